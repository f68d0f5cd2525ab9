/*
 * Start-up screen that routes to the home tab of MainActivity. A repeated launcher start over an
 * existing task closes at once. Once the "AGREE_PRIVACY3" flag is stored, the title shows and a
 * background thread waits 1.5 s before routing. Otherwise a privacy dialog appears: agreeing
 * stores the flag, calls BaseApplication.initThreeSdk and routes right away, while declining opens
 * BaseModeActivity. The back key sends the user to the launcher instead of closing this screen.
 */
package com.crm.sankeshop.ui.login;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.crm.sankeshop.BaseApplication;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityWelcomeBinding;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.shop.BaseModeActivity;
import com.crm.sankeshop.utils.ResUtils;

public class WelcomeActivity extends BaseBindingActivity<ActivityWelcomeBinding> {

    @Override
    public void initView() {
        // When this activity is not the task root and was started as MAIN with the LAUNCHER
        // category, it finishes so the existing task shows instead of a second copy.
        if (!isTaskRoot()) {
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
                String action = getIntent().getAction();
                if (action.equals(Intent.ACTION_MAIN)) {
                    finish();
                    return;
                }
            }
        }
        if (AppCache.getInstance().getBoolean("AGREE_PRIVACY3", false)) {
            //已同意隐私协议，步入APP
            binding.ivTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Sleeps on a worker thread so the UI thread stays free during the 1.5 s
                    // splash, and handleRoute posts back to the UI thread.
                    SystemClock.sleep(1500);
                    handleRoute();
                }
            }).start();
        } else {
            transparentStatusBar();
            binding.ivTitle.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.clRoot.setBackground(ResUtils.getDrawable(R.mipmap.login_bg));
            //加遮罩层
            showPrivacy();
        }
    }
    
    private void showPrivacy() {
        PrivacyDialog clauseDialog = new PrivacyDialog(getContext());
        clauseDialog.setOnClickListener(new PrivacyDialog.OnClickListener() {
            @Override
            public void onAgreeClick() {
                // The flag is stored before routing, so later starts skip the dialog and take the
                // delayed path.
                AppCache.getInstance().putBoolean("AGREE_PRIVACY3", true);
                BaseApplication.initThreeSdk();
                handleRoute();
            }

            @Override
            public void onUnAgreeClick() {
               BaseModeActivity.launch(mContext);
               finish();
            }
        });
        clauseDialog.show();
    }


    /**
     * 路由
     */
    private void handleRoute() {
        // runOnUiThread is needed because handleRoute is also called from the worker thread in
        // initView.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                MainActivity.launch(mContext, MainActivity.HOME);
                finish();
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            // Returning true consumes the back press, so this activity is not closed by it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
