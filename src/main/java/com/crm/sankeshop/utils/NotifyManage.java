/*
 * Posts a chat notification that opens the customer service session screen when tapped. A static
 * counter goes up once per call and serves as the extra, the PendingIntent request code and the
 * notification id, so each call shows a separate notification. On API 26 and later, a channel with
 * a fixed id is created before the builder is bound to it.
 */
package com.crm.sankeshop.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.kefu.KFSessionActivity;

public class NotifyManage {
    /**
     * Starts at 0 and is shared by all calls, so the first notification gets id 1 and later ones
     * never replace it.
     */
    static int count ;
    public static String  channel_id = "channel_id1";

    /**
     * 【功能】
     * 发送通知
     */
    public static void sendSimpleNotify(String title, String content) {
        count++;
        NotificationManager manager = (NotificationManager)
                Utils.getContext().getSystemService(
                        Context.NOTIFICATION_SERVICE);
        createNotifyChannel(manager, Utils.getContext(),channel_id);

        Intent startIntent = new Intent(Utils.getContext(), KFSessionActivity.class);
        // The session screen receives the counter value under the key "flag".
        startIntent.putExtra("flag",count);

        // Extras do not make two PendingIntents distinct, so a fresh request code per call keeps
        // FLAG_UPDATE_CURRENT from overwriting the extra held by earlier notifications.
        PendingIntent pi = PendingIntent.getActivity(Utils.getContext(), count, startIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder=new Notification.Builder(Utils.getContext());
        // A builder tied to the channel id is needed from API 26; older versions keep the
        // constructor that has no channel.
        if(Build.VERSION.SDK_INT>=26){
            builder=new Notification.Builder(Utils.getContext(),channel_id);
        }

        builder
                .setContentIntent(pi)
                .setAutoCancel(true) //设置点击之后通知自动消失
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("提示消息来啦")
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setPriority(Notification.PRIORITY_MAX) //设置最高级别，增加悬挂显示的几率
                .setContentText(content);
        if(Build.VERSION.SDK_INT<16){
            return;
        }

        Notification notification= builder.build();
        manager.notify(count,notification);
    }


    /**
     * 【功能】
     * 创建NotificationChannel
     * id        渠道id
     */
    private static void createNotifyChannel(NotificationManager mNotificationManager, Context ctx,String id) {
        // Notification channels exist only from API 26, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel(id,
                    "channel消息通知", NotificationManager.IMPORTANCE_MAX);
            //由于已经创建了channel，改变channel等级是无效的
            mChannel.setSound(null, null);
            mChannel.setShowBadge(true);
            mChannel.canBypassDnd();
            mChannel.enableLights(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            mChannel.setLightColor(Color.RED);
            mChannel.canShowBadge();
            mChannel.enableVibration(true);
            mChannel.getGroup();
            // The pattern waits 100 ms, vibrates for 100 ms, then pauses for 200 ms.
            mChannel.setVibrationPattern(new long[]{100, 100, 200});
            mChannel.shouldShowLights();
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

}
