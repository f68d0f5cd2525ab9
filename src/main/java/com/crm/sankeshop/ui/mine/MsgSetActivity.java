/*
 * Shows message settings. The notify switch mirrors whether the system allows notifications for
 * the app and is refreshed on every resume. The recommend switch is stored locally under
 * MSG_RECOMMEND. Tapping the notify area opens the app's system settings page, since the switch
 * itself is disabled.
 */
package com.crm.sankeshop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.JPushInterface;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityMsgSetBinding;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.utils.LogUtils;

public class MsgSetActivity extends BaseBindingActivity<ActivityMsgSetBinding> {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgSetActivity.class));
    }

    @Override
    public void initData() {
        boolean msgPush = AppCache.getInstance().getBoolean("MSG_PUSH", true);
        // This defaults to true when nothing has been saved yet.
        boolean msgRecommend = AppCache.getInstance().getBoolean("MSG_RECOMMEND", true);

        boolean pushStopped = JPushInterface.isPushStopped(mContext);
        int notificationEnabled = JPushInterface.isNotificationEnabled(mContext);
        LogUtils.e("pushStopped:" + pushStopped);
        LogUtils.e("notificationEnabled:" + notificationEnabled);

        // Disabled so the user cannot flip it directly; its state comes from the system in
        // onResume.
        binding.switchNotify.setEnabled(false);
        binding.switchRecommend.setChecked(msgRecommend);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume so the switch updates after the user returns from the system settings
        // page.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        binding.switchNotify.setChecked(areNotificationsEnabled);
    }

    @Override
    public void initEvent() {
        binding.swClick.setOnClickListener(view -> {
            //跳转到应用详情设置页
            Intent localIntent = new Intent();
            // This opens the app details page for this package, where the user can change
            // notification permission.
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(localIntent);
        });

        binding.switchRecommend.setOnClickListener(view -> {
            // A switch has already toggled when its click listener runs, so isChecked gives the
            // new state that gets saved.
            AppCache.getInstance().putBoolean("MSG_RECOMMEND", binding.switchRecommend.isChecked());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_set;
    }
}
