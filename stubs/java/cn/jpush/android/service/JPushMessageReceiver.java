// Stand-in for the JPush SDK's JPushMessageReceiver (SDK not served by the registry).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Base of the app's push receiver. A broadcast with action
 * {@link JPushInterface#ACTION_NOTIFICATION_OPENED} (the user tapped a push notification) is
 * turned into {@link #onNotifyMessageOpened}, with the message read from the string extras
 * {@link JPushInterface#EXTRA_EXTRA} (JSON), {@link JPushInterface#EXTRA_NOTIFICATION_TITLE},
 * {@link JPushInterface#EXTRA_ALERT} and {@link JPushInterface#EXTRA_MSG_ID}.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        onNotifyMessageOpened(context, message);
    }

    /** The user tapped a push notification. Does nothing unless overridden. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
