package com.crm.sankeshop.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.crm.sankeshop.BaseApplication;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.callback.EmptyCallback;
import com.crm.sankeshop.base.callback.ErrorCallback;
import com.crm.sankeshop.base.callback.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the app's activities: status bar styling, LoadSir page states (loading / error / empty
 * / content) and an RxLifecycle provider, so requests made with(this) stop at onDestroy.
 */
public abstract class AbsActivity2 extends RxAppCompatActivity {

    protected Activity mContext = this;
    protected LoadService mLoadService;

    /**
     * Whether onCreate styles the status bar (white, dark icons).
     */
    protected boolean isUseImmer() {
        return true;
    }

    /**
     * Status bar in white (darkFont) or black, with dark or light icons.
     */
    protected void compatStatusBar(boolean darkFont) {
        compatStatusBar(darkFont, darkFont ? android.R.color.white : android.R.color.black);
    }

    /**
     * Status bar in the colour resource colorRes, with dark icons when darkFont is true. The
     * content layout (below or under the bar) is left as it is.
     */
    protected void compatStatusBar(boolean darkFont, int colorRes) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Transparent status bar with the content drawn under it (screens pad their title bar).
     */
    protected void transparentStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setLoadSir(View view) {
        // Only the first call registers; the view starts in the loading state.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    showLoading();
                    reTry();
                }
            });
            mLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ImageView imageView = view.findViewById(R.id.ivEmpty);
                    TextView tv = view.findViewById(R.id.tipTv);
                    emptyViewTransport(imageView, tv);
                }
            });
        }
    }

    /**
     * Adjust the empty view's image and tip.
     */
    protected void emptyViewTransport(ImageView emptyImageView, TextView tvTip) {
    }

    /**
     * Called when the error view is tapped, after the loading state is shown.
     */
    public void reTry() {
    }

    // State switches are posted to the main handler, so they run in call order and do nothing
    // before setLoadSir.
    public void showContent() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(() -> mLoadService.showSuccess());
        }
    }

    public void showError() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(() -> mLoadService.showCallback(ErrorCallback.class));
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(() -> mLoadService.showCallback(EmptyCallback.class));
        }
    }

    public void showLoading() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(() -> mLoadService.showCallback(LoadingCallback.class));
        }
    }
}
