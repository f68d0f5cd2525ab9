// Stand-in for the JPush SDK's JPushInterface (SDK not served by the registry). A push service
// is not rebuilt: nothing is registered with a push server and no push arrives; the alias and the
// stopped flag are kept in memory for the running process.
package cn.jpush.android.api;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Push switches of the app.
 */
public final class JPushInterface {

    /** Action of the broadcast a JPushMessageReceiver turns into onNotifyMessageOpened. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** String extra: the notification's custom fields as a JSON object text. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** String extra: the notification title. */
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    /** String extra: the notification text. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** String extra: the message id. */
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static boolean stopped;
    private static String alias;

    private JPushInterface() {
    }

    /** No push server is reached here, so there is nothing to start. */
    public static void init(Context context) {
    }

    /** There is no SDK logging to switch. */
    public static void setDebugMode(boolean debug) {
    }

    /** Sets the alias pushes are addressed to; {@code sequence} tags the operation. */
    public static synchronized void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    /** Clears the alias, so pushes addressed to the user no longer reach this device. */
    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The current alias, or null when none is set. */
    public static synchronized String getAlias(Context context) {
        return alias;
    }

    /** The push registration id; empty, since no push server is reached here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    /** 1 when the app may show notifications (system setting), 0 when not. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }
}
