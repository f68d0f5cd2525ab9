package com.crm.sankeshop.service.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.crm.sankeshop.utils.LogUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Receives JPush callbacks. A tapped notification opens the screen its extras name, through
 * JPushMessageManager.route.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.e("push opened: " + message);
        if (message == null || TextUtils.isEmpty(message.notificationExtras)) {
            return;
        }
        try {
            JPushMessageManager.route(context, message.notificationExtras);
        } catch (RuntimeException e) {
            // Extras that are not a JSON object cannot be routed; the tap then opens nothing.
            LogUtils.e("push route failed: " + e);
        }
    }
}
