/*
 * Shows a system notification for each incoming customer-service chat message, and tapping it
 * opens SessionActivity for the agent who sent it. notificationHandle raises a shared id counter
 * and hands the message to sendNotify, which registers the channel on Android O and later, builds
 * the tap intent and posts the notification. clearNotify cancels whichever id the counter holds at
 * that moment, which is the most recently posted notification. Callers reach the one eagerly
 * created instance through getInstance.
 */
package com.crm.sankeshop.ui.kefu;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.kefu.AgentInfo;
import com.crm.sankeshop.bean.kefu.MessageBean;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.websocket.SocketManager;

public class KFNotifyManager {

    private static KFNotifyManager instance = new KFNotifyManager();
    /**
     * Raised before every post, so the first notification uses 99902, the next 99903, and earlier
     * ones stay on screen.
     */
    private int notifyId = 99901;
    /**
     * The same id is used to register the channel and to bind each builder to it.
     */
    public String kf_message_channel = "kf_message_channel";

    public static synchronized KFNotifyManager getInstance() {
        return instance;
    }

    /**
     * Any exception from building or posting is caught and printed here, so a failed notification
     * never reaches the caller.
     */
    public void notificationHandle(MessageBean messageBean) {
        LogUtils.e("显示通知");
        try {
            // Must run before sendNotify so that clearNotify later sees the id that was actually
            // posted.
            notifyId++;
            sendNotify(kf_message_channel, messageBean, messageBean.waiterName, "发来一条消息", notifyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendNotify(String channel_id, MessageBean messageBean, String title, String message, int notifyMgrId) {
        Notification notify = null;
        NotificationManager notifyMgr = (NotificationManager) Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Running this for every message does no harm, because registering an existing channel
            // id does not reset the settings the user already has.
            createNotifyChannel(notifyMgr, Utils.getContext(), channel_id);
        }

        Intent intent = null;

        Bundle bundle = new Bundle();
        // Only the sender id is copied into this AgentInfo. Every other field keeps its default
        // value when SessionActivity receives it.
        AgentInfo agent = new AgentInfo();
        agent.waiterId = messageBean.send;
        bundle.putSerializable("agentInfo", agent);
        // The message came over the socket opened for this session type.
        bundle.putString("connectType", SocketManager.getInstance().getConnectType());
        intent = new Intent(Utils.getContext(), SessionActivity.class);
        intent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent, and each new message overwrites its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(Utils.getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O onward a notification with no channel is not shown, so the builder without a
            // channel is replaced here.
            builder = new Notification.Builder(Utils.getContext(), channel_id);
        }
        builder.setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(message)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(message);

        // Priority only applies before O. From O onward the channel importance set below decides
        // how the notification appears.
        builder.setPriority(Notification.PRIORITY_MAX);

        notify = builder.build();
        notifyMgr.notify(notifyMgrId, notify);
    }

    private void createNotifyChannel(NotificationManager notifyMgr, Context context, String channel_id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channel_id, "客服消息通知", NotificationManager.IMPORTANCE_MAX);
            // The channel plays no sound but vibrates, and its content is hidden on the lock
            // screen.
            channel.setSound(null, null);
            channel.setShowBadge(true);
            channel.canBypassDnd();
            channel.enableLights(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.getGroup();
            channel.shouldShowLights();
            notifyMgr.createNotificationChannel(channel);
        }
    }

    public void clearNotify() {
        NotificationManager notifyMgr = (NotificationManager) Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the latest id is cancelled. Notifications posted under earlier ids are left in
        // place.
        notifyMgr.cancel((int) this.notifyId);
    }


}
