/*
 * Shows a voice screen that can appear over the lock screen, turning the screen on and keeping it
 * on. Tapping tv_narrow runs the floating-window permission check in FloatWindowController. Once
 * that check passes, it starts VoiceFloatService and closes the activity, so the voice UI carries
 * on outside this screen.
 */
package com.crm.sankeshop.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity;
import com.crm.sankeshop.service.VoiceFloatService;
import com.crm.sankeshop.utils.FloatWindowController;

public class VoiceActivity extends BaseActivity {

    public static void launch(Context context){
        context.startActivity(new Intent(context,VoiceActivity.class));
    }

    private TextView tv_narrow;

    @Override
    public void initView() {
        tv_narrow = findViewById(R.id.tv_narrow);
        //在锁屏上显示，点亮并保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initEvent() {

        // The service is started only from onPass. If the check never calls it, nothing starts and
        // the activity stays open.
        tv_narrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                FloatWindowController.checkSuspendedWindowPermission(mContext, new FloatWindowController.PermissionListener() {
                    @Override
                    public void onPass() {
                        startService(new Intent(mContext, VoiceFloatService.class));
                        //finish掉当前的Activity 添加到系统的window
                        finish();
                    }

                });
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice;
    }

}
