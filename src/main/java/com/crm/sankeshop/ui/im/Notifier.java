/*
 * Turns incoming chat messages into status-bar notifications, vibration and a ringtone. After init
 * stores the context and system services, onNewMesg drops empty, silent or disallowed batches. It
 * posts one notification for the batch's last message when any message comes from someone other
 * than the open chat, then calls viberateAndPlayTone for that last message. Each sender gets a
 * stable notification id from chatNameNotifyIdMap, so a new message replaces that sender's earlier
 * notification and clearNotify can cancel it. sendNotification instead counts messages and senders
 * and builds locale-based text that a NotificationInfoProvider may override. It posts under a
 * random id after cancelling the previous one.
 */
package com.crm.sankeshop.ui.im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.ui.im.util.ImUserUtil;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.Utils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.model.AgentInfo;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * new message notifier class
 *
 * this class is subject to be inherited and implement the relative APIs
 */
public class Notifier {
    /**
     * Hooks that a caller sets through setNotificationInfoProvider. Only sendNotification consults
     * them, and a null or zero return keeps the default text, title, intent or icon.
     */
    public interface NotificationInfoProvider {

        /**
         * 获到chat界面是的 intent，如果返回null将启动默认的intent
         *
         * 返回null，进入程序的启动Activity
         * @param message
         * @return
         */
        Intent getLaunchIntent(Message message);

        /**
         * 返回新消息的提示， 多行多列展示，比如: "你收到了2条消息，3个联系人发来消息"
         *
         * @param fromUsersNum: number of different contacts who send messages
         * @param messageNum:     number of messages now
         * @return
         */
        String getLatestText(Message message, int fromUsersNum, int messageNum);

        /**
         * 回每条新消息的提醒, like: 张三 : 发来一条语音消息
         *
         * @param message
         * @return
         */
        String getDisplayedText(Message message);

        /**
         *
         * @param message
         * @return 返回通知的title
         */
        String getTitle(Message message);

        /**
         * 返回通知上的icon的Id，不定义使用应用程序图标
         *
         * @param message
         * @return
         */
        int getSmallIcon(Message message);
    }
    private static final String TAG = "notify";
    /**
     * Entries 0 to 5 match the message types text, image, voice, location, video and file. Entry 6
     * is the summary template, whose %1 and %2 are replaced by the sender count and the message
     * count.
     */
    protected final static String[] msg_eng = {
            "sent a message",
            "sent a picture",
            "sent a voice",
            "sent location message",
            "sent a video",
            "sent a file",
            "%1 contacts sent %2 messages"
    };

    /**
     * Same order as msg_eng. notificationHandle always selects this array, while sendNotification
     * selects it only when the locale's language contains "zh".
     */
    protected final static String[] msg_ch = {
            "发来一条消息",
            "发来一张图片",
            "发来一段语音",
            "发来位置信息",
            "发来一个视频",
            "发来一个文件",
            "%1个联系人发来%2条消息"
    };
    /**
     * Static, so all Notifier instances share it. sendNotification overwrites it with a random
     * value from 0 to 99 on each call.
     */
    protected static int notifyID = 525; // start notification id
    /**
     * Fixed id under which sendNotification posts, and at once cancels, a notification while in
     * the foreground.
     */
    protected static int foregroundNotifyID = 555;

    protected Context appContext;
    protected String[] msgs;
    /**
     * Time in milliseconds of the last alert attempt. viberateAndPlayTone skips any alert that
     * comes within 1000 ms of it.
     */
    protected long lastNotifiyTime;
    protected AudioManager audioManager;
    protected Vibrator vibrator;
    protected NotificationManager notificationManager = null;
    /**
     * Distinct senders counted since the last reset. Together with notificationNum it fills the
     * summary text.
     */
    protected HashSet<String> fromUsers = new HashSet<String>();
    protected int notificationNum = 0;
    protected String packageName;

    /**
     * Id of the notification last posted in the background by sendNotification. The next
     * background post and cancelNotificaton both remove it.
     */
    protected int oldNotifyID = notifyID;

    private final String banner_channel_id;
    private final String default_channel_id;
    protected NotificationInfoProvider notificationInfoProvider;

    /**
     * Looked up on first use and then kept, so later alerts reuse the same ringtone object.
     */
    Ringtone ringtone = null;

    public Notifier() {
        banner_channel_id = "banner_channel_id";
        default_channel_id = "default_channel_id";
    }

    /**
     * Stores the context and the notification, audio and vibrator services that clearNotify,
     * viberateAndPlayTone and sendNotification rely on. Returns this for chaining.
     */
    public Notifier init(Context context) {
        appContext = context;
        notificationManager = (NotificationManager)
                appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        packageName = appContext.getApplicationInfo().packageName;
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);

        return this;
    }

    /**
     * Zeroes the counters and removes the notification last posted by sendNotification. Per-sender
     * notifications from onNewMesg have separate ids and stay in place.
     */
    public void reset() {
        resetNotificationCount();
        cancelNotificaton();

    }

    void resetNotificationCount() {
        notificationNum = 0;
        fromUsers.clear();
    }

    void cancelNotificaton() {
        if (notificationManager != null) {
            notificationManager.cancel(oldNotifyID);
        }
    }

    // 当前 id
    int startNotifyId = 0;

    // 每个会话对应的通知 id
    private HashMap<String, Integer> chatNameNotifyIdMap = new HashMap<>();

    /**
     * 取消某个会话在通知栏的消息提示
     */
    public void clearNotify(String imService) {
        // Ids are assigned per sender in notificationHandle. An unknown key cancels nothing, and
        // the mapping is kept, so the sender reuses the same id later.
        Integer integer = chatNameNotifyIdMap.get(imService);
        if (integer != null) {
            notificationManager.cancel(integer);
        }

    }


    /**
     * Holds the instance lock while it reads and updates the sender-to-id map and counter. Only
     * the batch's last message decides silence, the notification content and the sound.
     */
    public synchronized void onNewMesg(List<Message> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Silence is judged by the last message alone. If that message is silent, the whole batch
        // gets neither a notification nor a sound.
        boolean isSilent = ChatClient.getInstance().chatManager().isSilentMessage(messages.get(messages.size() - 1));
        if (isSilent) {
            return;
        }
        //是否允许有消息提醒
        if (!UIProvider.getInstance().getSettingsProvider().isMsgNotifyAllowed(null)) {
            return;
        }
        // 如果不在聊天页面通知栏显示消息
        for (Message m : messages) {
            // At most one notification is posted per batch. The first message whose sender is
            // non-null and differs from the chat now open triggers it, for the last message, and
            // the loop then ends. If no sender qualifies, nothing is posted, but sound and
            // vibration still run below.
            String chatUsername = m.from();
            if (chatUsername != null) {
                if (!chatUsername.equals(ChatFragment.toChatUsername)) {
                    notificationHandle(messages.get(messages.size() - 1));// 最后一条
                    break;
                }
            }
        }
        // Runs whether or not the loop posted anything, subject to viberateAndPlayTone's own
        // silence, timing and settings checks.
        viberateAndPlayTone(messages.get(messages.size() - 1));// 最后一条

    }


    private void notificationHandle(Message message){
        LogUtils.e("发送通知");
        String fromUsername = message.from();
        AgentInfo agentInfo = MessageHelper.getAgentInfo(message);
        // 标题优先显示客服昵称，没有则显示发送者
        String ticker = fromUsername;
        // The title is the agent's nickname when the message carries agent info, and otherwise the
        // raw sender name.
        if(agentInfo != null){
            ticker = agentInfo.getNickname();
        }
        msgs = msg_ch;
        try {
            // A sender's first message takes the next id from startNotifyId, which counts 1, 2, 3
            // and so on. Later messages reuse that id, so each sender keeps one notification that
            // is replaced in place.
            Integer integer = chatNameNotifyIdMap.get(fromUsername);
            if (integer == null) {
                startNotifyId = startNotifyId + 1;
                chatNameNotifyIdMap.put(fromUsername, startNotifyId);
                integer = startNotifyId;
            }
            // The MSG_PUSH preference, which defaults to true when unset, picks the
            // high-importance banner channel over the default one. The body text is fixed whatever
            // the message type.
            if(AppCache.getInstance().getBoolean("MSG_PUSH",true)){
                //横幅通知模式
                sendNotify(banner_channel_id, ticker, "发来一条消息", fromUsername, integer);
            }else{
                //通知模式
                sendNotify(default_channel_id, ticker, "发来一条消息", fromUsername, integer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a tap intent for ChatActivity that carries the sender as the service number plus
     * fresh visitor info. It posts under notifyId, so reusing an id replaces the earlier
     * notification.
     */
    private void sendNotify(String channel_id,String title,String message,String imService,int notifyId){
        NotificationManager notifyMgr = (NotificationManager) Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        createNotifyChannel(notifyMgr, Utils.getContext(),channel_id);
        Bundle extras = new Bundle();
        extras.putString("extra_service_im_number", imService);
        extras.putParcelable("extra_visitor_info", ImUserUtil.createVisitorInfo());

        Intent msg_intent = new Intent(Utils.getContext(), ChatActivity.class);
        msg_intent.putExtras(extras);

        int pendingFlags;
        PendingIntent pIntent ;
        pendingFlags =  PendingIntent.FLAG_UPDATE_CURRENT;
        // The request code is the per-sender id, so different senders get separate PendingIntents.
        // FLAG_UPDATE_CURRENT refreshes the extras when the same sender posts again.
        pIntent = PendingIntent.getActivity(Utils.getContext(), notifyId , msg_intent, pendingFlags);

        Notification.Builder builder = new Notification.Builder(Utils.getContext());
        // From Android O a notification must name a channel or the system does not show it. Older
        // versions keep the builder without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(Utils.getContext(), channel_id);
        }
        //创建通知
        builder.setContentIntent(pIntent) // 该通知要启动的Intent
                //点击启动的Intent后删除
                .setAutoCancel(true)
                //设置状态栏图标
                .setSmallIcon(R.mipmap.ic_launcher)
                //设置状态栏提示文字
                .setTicker(message)
                //设置通知出现的时间
                .setWhen(System.currentTimeMillis())
                //设置通知左边图标
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher))
                //设置显示标题
                .setContentTitle(title)
                //设置通知内容
                .setContentText(message);

        // Priority takes effect only below Android O. On later versions the channel importance
        // chosen in createNotifyChannel decides instead.
        if(channel_id.equals(banner_channel_id)){
            builder.setPriority(Notification.PRIORITY_MAX);
        }else{
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        Notification notification = builder.build();
        notifyMgr.notify(notifyId, notification);
    }


    /**
     * Creating a channel whose id already exists keeps the user's settings for it, so calling this
     * on every post does not reset them. The banner id gets maximum importance and any other id
     * gets default importance.
     */
    private void createNotifyChannel(NotificationManager notifyMgr, Context ctx, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            if(channelId.equals(banner_channel_id)){
                channel = new NotificationChannel(channelId, "横幅消息通知", NotificationManager.IMPORTANCE_MAX);
            }else{
                channel = new NotificationChannel(channelId, "普通消息通知", NotificationManager.IMPORTANCE_DEFAULT);
            }
            // Configure the notification channel.
            channel.setSound(null, null); //关闭声音
            channel.setShowBadge(true); //设置图标未读数
            channel.canBypassDnd();
            channel.enableLights(false);
            // VISIBILITY_SECRET keeps these notifications off a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.canShowBadge();
            channel.enableVibration(false);//关闭震动
            channel.getGroup();
            channel.shouldShowLights();
            notifyMgr.createNotificationChannel(channel);
        }
    }

    /**
     * 处理声音和震动
     * @param message
     */
    public void viberateAndPlayTone(Message message) {
        // A null message skips the silence check and goes straight on to the timing and settings
        // checks.
        if (message != null) {
            // 静默消息不提醒
            boolean isSilent = ChatClient.getInstance().chatManager().isSilentMessage(message);
            if (isSilent) {
                return;
            }
        }


        // 如果距离上次响铃和震动时间太短, 则跳过他
        if (System.currentTimeMillis() - lastNotifiyTime < 1000) {
            return;
        }
        try {
            // The time is stored before the ringer check, so even a muted attempt starts the 1000
            // ms quiet window. For example, alerts at 0 ms and 600 ms give one alert, and one at
            // 1200 ms alerts again.
            lastNotifiyTime = System.currentTimeMillis();

            // 静音模式
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                Log.e(TAG,"in slient mode now");
                return;
            }

            UIProvider.SettingsProvider settingsProvider = UIProvider.getInstance().getSettingsProvider();

            if (settingsProvider.isMsgVibrateAllowed(message)) {
                // The pattern waits 0 ms, vibrates 180 ms, pauses 80 ms and vibrates 120 ms. The
                // repeat index -1 plays it once.
                long[] pattern = new long[]{0, 180, 80, 120};
                vibrator.vibrate(pattern, -1);
            }

            if (settingsProvider.isMsgSoundAllowed(message)) {
                if (ringtone == null) {
                    Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    ringtone = RingtoneManager.getRingtone(appContext, notificationUri);
                    // With no default notification sound available, the method returns silently.
                    // Because ringtone stays null, the next call looks it up again.
                    if (ringtone == null) {
                        Log.d(TAG, "cant find ringtone at:" + notificationUri.getPath());
                        return;
                    }
                }

                // An alert that arrives while the tone is still playing does not restart it.
                if (!ringtone.isPlaying()) {
                    String vendor = Build.MANUFACTURER;

                    ringtone.play();
                    // 三星机型上 3 秒后如果铃声仍在播放则停止
                    if (vendor != null && vendor.toLowerCase().contains("samsung")) {
                        // On devices whose manufacturer name contains "samsung", a helper thread
                        // waits 3000 ms and stops the tone if it is still playing. Any exception
                        // there, including interruption, is swallowed.
                        Thread ctlThread = new Thread() {
                            public void run() {
                                try {
                                    Thread.sleep(3000);
                                    if (ringtone.isPlaying()) {
                                        ringtone.stop();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        };
                        ctlThread.start();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shorthand that always lets the counters grow.
     */
    protected void sendNotification(Message message, boolean isForeground) {
        sendNotification(message, isForeground, true);
    }

    /**
     * send it to notification bar
     * This can be override by subclass to provide customer implementation
     */
    protected void sendNotification(Message message, boolean isForeground, boolean numIncrease) {
        LogUtils.e("发送通知");
        // Picks per-type text by locale and lets the provider override the ticker, title, summary,
        // icon and tap intent. The result is posted as one summary notification.
        String fromUsername = message.from();

        String notifyText = fromUsername + " ";
        // notify text
        // 根据系统语言选择提示文字
        if (Locale.getDefault().getLanguage().contains("zh")) {
            // Any default language code containing "zh" selects the Chinese texts, and all others
            // get the English ones.
            msgs = msg_ch;
        } else {
            msgs = msg_eng;
        }
        try {
            // Types outside the six listed leave notifyText as just the sender name followed by a
            // space.
            switch (message.getType()) {
                case TXT:
                    notifyText += msgs[0];
                    break;
                case IMAGE:
                    notifyText += msgs[1];
                    break;
                case VOICE:
                    notifyText += msgs[2];
                    break;
                case LOCATION:
                    notifyText += msgs[3];
                    break;
                case VIDEO:
                    notifyText += msgs[4];
                    break;
                case FILE:
                    notifyText += msgs[5];
                    break;
                default:
                    break;
            }
            // The title defaults to the app's label unless the provider returns one.
            String appLabel = (String) appContext.getPackageManager().getApplicationLabel(
                    appContext.getApplicationInfo());
            String ticker = notifyText;

            String title = appLabel;

            if (notificationInfoProvider != null) {
                String customTicker = notificationInfoProvider.getDisplayedText(message);
                String customTitle = notificationInfoProvider.getTitle(message);
                if (customTicker != null) {
                    ticker = customTicker;
                }
                if (customTitle != null) {
                    title = customTitle;
                }
            }

            // create and send notificaiton
            NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(appContext)
                    .setSmallIcon(appContext.getApplicationInfo().icon)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true);

            // The default tap target is the app's launch intent. It is replaced when the provider
            // returns a non-null intent.
            Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
            if (notificationInfoProvider != null) {
                Intent i = notificationInfoProvider.getLaunchIntent(message);
                if (i != null) {
                    intent = i;
                }
            }

            // A random value from 0 to 99 serves as both the PendingIntent request code and the
            // notification id. Because notifyID is static, this also changes the value seen by
            // every other Notifier.
            notifyID = new Random().nextInt(100);

            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notifyID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Counts grow only on background posts with numIncrease set. Foreground posts show the
            // current counts unchanged.
            if (numIncrease && !isForeground) {
                // prepare latest event info section
                notificationNum++;
                fromUsers.add(message.from());
            }

            int fromUsersNum = fromUsers.size();
            // With two distinct senders and five counted messages, "%1 contacts sent %2 messages"
            // becomes "2 contacts sent 5 messages".
            String summaryBody = msgs[6].replaceFirst("%1", Integer.toString(fromUsersNum)).replaceFirst("%2", Integer.toString(notificationNum));
            if (notificationInfoProvider != null) {
                // use latest text anyway
                String customSummaryBody = notificationInfoProvider.getLatestText(message, fromUsersNum,
                        notificationNum);
                if (customSummaryBody != null) {
                    summaryBody = customSummaryBody;
                }
                int customSmallIcon = notificationInfoProvider.getSmallIcon(message);
                if (customSmallIcon != 0) {
                    notificationCompat.setSmallIcon(customSmallIcon);
                }
            }

            notificationCompat.setContentTitle(title);
            notificationCompat.setTicker(ticker);

            // The body shows the running summary, while the per-message text goes only to the
            // ticker.
            notificationCompat.setContentText(summaryBody);

            notificationCompat.setContentIntent(pendingIntent);
            Notification notification = notificationCompat.build();

            // In the foreground the notification is posted and cancelled at once under the fixed
            // id, so it does not stay in the bar. In the background the previous notification is
            // removed first, and the new id is remembered for the next call.
            if (isForeground) {
                notificationManager.notify(foregroundNotifyID, notification);
                notificationManager.cancel(foregroundNotifyID);
            } else {
                notificationManager.cancel(oldNotifyID);
                notificationManager.notify(notifyID, notification);
                oldNotifyID = notifyID;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read only by sendNotification. Passing null restores the default texts, icon and launch
     * intent.
     */
    public void setNotificationInfoProvider(NotificationInfoProvider provider) {
        this.notificationInfoProvider = provider;
    }

}
