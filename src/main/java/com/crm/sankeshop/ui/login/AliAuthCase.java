/*
 * Runs Alipay authorization off the main thread and reports a successful login code through the
 * event bus. auth starts a new thread that calls AuthTask.authV2, which blocks, and posts the
 * result map to mHandler. The handler wraps the map in AliAuthResult and posts a ZfbLoginEvent
 * with the auth code only when the status is "9000" and the result code is "200". release clears
 * pending messages and drops the handler, so a result that arrives later is discarded.
 */
package com.crm.sankeshop.ui.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.crm.sankeshop.bean.user.AliAuthResult;
import com.crm.sankeshop.event.ZfbLoginEvent;
import com.crm.sankeshop.utils.EventManager;

import java.util.Map;

public class AliAuthCase {
    Activity activity;
    private static final int SDK_AUTH_FLAG = 2;

    public AliAuthCase(Activity activity) {
        this.activity = activity;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this object, so the
     * object must be created on the main thread for handleMessage to run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliAuthResult authResult = new AliAuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Failure or cancellation posts nothing, so subscribers receive no event
                        // at all in that case.
                        EventManager.post(new ZfbLoginEvent(authResult.getAuthCode()));
                    }
                    break;
                }
            }
        }
    };

    public void release() {
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * 支付宝授权
     *
     * @param body 请求参数
     */
    public void auth(final String body) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(body, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // The field is read once into a local, so a release() between the null check and
                // sendMessage cannot cause a NullPointerException.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
