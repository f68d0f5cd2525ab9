/*
 * Lets the user turn notification banners, sound and vibration on or off, each stored as a boolean
 * in AppCache under the key constants below. initData copies the stored values, defaulting to
 * true, onto the three switches, and each user click writes that switch's new state back under its
 * key.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.utils.AppCache;

/**
 * The three public keys are the shared contract for reading these settings from AppCache.
 */
public class MsgSetActivity extends BaseActivity2 implements View.OnClickListener {
    //通知是否允许横幅弹出提醒
    public static final String NOTIFY_BANNER = "NOTIFY_BANNER";
    //声音
    public static final String NOTIFY_VOICE = "NOTIFY_VOICE";
    //震动
    public static final String NOTIFY_VIBRATOR = "NOTIFY_VIBRATOR";

    private Switch switchNotify;
    private Switch switchVoice;
    private Switch switchShock;


    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgSetActivity.class));
    }

    @Override
    public void initView() {
        switchNotify = findViewById(R.id.switch_notify);

        switchVoice = findViewById(R.id.switch_voice);
        switchShock = findViewById(R.id.switch_shock);

    }

    @Override
    public void initData() {
        // A key that has never been written reads as true, so all three options start on.
        boolean notify = AppCache.getInstance().getBoolean(NOTIFY_BANNER, true);
        boolean voice = AppCache.getInstance().getBoolean(NOTIFY_VOICE, true);
        boolean vibrator = AppCache.getInstance().getBoolean(NOTIFY_VIBRATOR, true);

        switchNotify.setChecked(notify);
        switchVoice.setChecked(voice);
        switchShock.setChecked(vibrator);

    }

    @Override
    public void initEvent() {
        // A click listener rather than a checked-change listener is used, so the setChecked calls
        // in initData do not write back to AppCache; only user taps save.
        switchNotify.setOnClickListener(this);
        switchVoice.setOnClickListener(this);
        switchShock.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // By the time onClick runs the switch has already toggled, so isChecked() gives the value
        // the user just chose.
        switch (v.getId()) {
            case R.id.switch_notify:
                AppCache.getInstance().putBoolean(NOTIFY_BANNER,switchNotify.isChecked());
                break;
            case R.id.switch_voice:
                AppCache.getInstance().putBoolean(NOTIFY_VOICE,switchVoice.isChecked());

                break;
            case R.id.switch_shock:
                AppCache.getInstance().putBoolean(NOTIFY_VIBRATOR,switchShock.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_set;
    }
}
