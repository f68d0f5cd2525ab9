// Stand-in for the JPush SDK's NotificationMessage (SDK not served by the registry).
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * A push notification as handed to a JPushMessageReceiver.
 */
public class NotificationMessage implements Serializable {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's custom fields as a JSON object text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
