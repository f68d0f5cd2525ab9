package com.crm.sankeshop;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.crm.sankeshop.base.callback.EmptyCallback;
import com.crm.sankeshop.base.callback.ErrorCallback;
import com.crm.sankeshop.base.callback.LoadingCallback;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.net.ServerConfigManager;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.utils.Utils;
import com.hyphenate.chat.ChatClient;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: app-wide context and main-thread handler, the default LoadSir states, and the
 * third-party SDKs, which start only once the user has agreed to the privacy policy
 * (AppCache "AGREE_PRIVACY3").
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static Handler handler;
    private static boolean sdkStarted;

    static {
        // Every refresh layout gets the material pull-down header (HomeFragment2 styles it) and a
        // footer, without which no paged list loads its next page.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        sdkStarted = false;
        Utils.init(this);
        initLoadSir();
        ServerConfigManager.init();
        if (AppCache.getInstance().getBoolean("AGREE_PRIVACY3", false)) {
            initThreeSdk();
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Handler of the main looper; runnables posted to it run in order on the UI thread.
     */
    public static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Loading / error / empty states for every screen that registers a view with LoadSir; a
     * registered view starts out loading.
     */
    private void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    /**
     * Starts the third-party SDKs. Called after the privacy consent is stored, and at start when
     * it was stored before; runs once per process.
     */
    public static void initThreeSdk() {
        if (sdkStarted || instance == null) {
            return;
        }
        sdkStarted = true;
        JPushInterface.init(instance);
        ChatClient.getInstance().init(instance, new ChatClient.Options()
                .setAppkey(SanKeConstant.HUAN_XIN_KF_APP_KEY)
                .setTenantId(SanKeConstant.HUAN_XIN_KF_TENAN_ID));
        DouYinOpenApiFactory.init(new DouYinOpenConfig(SanKeConstant.DOU_YIN_CLIENT_KEY));
        try {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(instance, SanKeConstant.WEI_XIN_APP_ID, true);
            wxApi.registerApp(SanKeConstant.WEI_XIN_APP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
