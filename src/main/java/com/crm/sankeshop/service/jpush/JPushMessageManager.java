/*
 * Turns the extras JSON of a tapped push notification into navigation. route reads the string
 * field mesType plus optional targetId and targetUserId. A switch then either starts a message
 * screen with one shared intent or hands off to a UiUtils helper for chat and customer service.
 * Codes not listed in the switch, or a payload without mesType, open nothing.
 */
package com.crm.sankeshop.service.jpush;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.ui.msg.HdMsgActivity;
import com.crm.sankeshop.ui.msg.MsgAskMeActivity;
import com.crm.sankeshop.ui.msg.MsgCommentAndAtActivity;
import com.crm.sankeshop.ui.msg.MsgFollowMeActivity;
import com.crm.sankeshop.ui.msg.MsgZanAndCollectActivity;
import com.crm.sankeshop.ui.msg.SysMsgActivity;
import com.crm.sankeshop.ui.msg.TradeActivity;
import com.crm.sankeshop.utils.UiUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JPushMessageManager {

    /**
     * 处理接收到点击了通知消息
     *
     * @param context
     * @param notificationExtras
     */
    public static void route(Context context, String notificationExtras) {

        // The extras string must be a JSON object, since getAsJsonObject throws for any other JSON
        // before the check below runs.
        JsonObject jObject = JsonParser.parseString(notificationExtras).getAsJsonObject();

        if (jObject != null && jObject.has("mesType")) {
            String mesType = jObject.get("mesType").getAsString();

            // Both ids default to an empty string when the key is missing or holds JSON null, and
            // only message type 20 uses them.
            String targetId = "";
            if (jObject.has("targetId")) {
                JsonElement jsonElement = jObject.get("targetId");
                if (!jsonElement.isJsonNull()) {
                    targetId = jsonElement.getAsString();
                }
            }

            String targetUserId = "";
            if (jObject.has("targetUserId")) {
                JsonElement jsonElement = jObject.get("targetUserId");
                if (!jsonElement.isJsonNull()) {
                    targetUserId = jsonElement.getAsString();
                }
            }

            Intent iHome = new Intent();
            // NEW_TASK lets startActivity work when context is not an Activity. CLEAR_TOP, when
            // the target screen is already in the task, clears the activities above it instead of
            // stacking another copy.
            iHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Codes are compared as strings, but a JSON number also matches because getAsString
            // turns 5 into "5".
            switch (mesType) {
                case "5": {
                    //  关注我的
                    iHome.setClass(context, MsgFollowMeActivity.class);
                    context.startActivity(iHome);
                    break;
                }
                case "9":
                case "10": {
                    //  赞和收藏
                    iHome.setClass(context, MsgZanAndCollectActivity.class);
                    context.startActivity(iHome);
                    break;
                }
                case "13":
                case "14":
                case "15":
                case "16":
                case "17":
                case "18": {
                    //  评论我的
                    iHome.setClass(context, MsgCommentAndAtActivity.class);
                    context.startActivity(iHome);
                    break;
                }
                case "19": {
                    //  问我的
                    iHome.setClass(context, MsgAskMeActivity.class);
                    context.startActivity(iHome);
                    break;
                }
                case "20": {
                    //  会话消息
                    UiUtils.goDocChat(context, targetId, targetUserId, "", "");
                    break;
                }
                case "21": {
                    //  客服
                    UiUtils.goOnlineKeFu2(context);
                    break;
                }
                case "22":
                case "26": {
                    //  系统消息
                    iHome.setClass(context, SysMsgActivity.class);
                    context.startActivity(iHome);
                    break;
                }
                case "4": {
                    //  交易记录
                    iHome.setClass(context, TradeActivity.class);
                    context.startActivity(iHome);
                    break;
                }
                case "6":
                case "7":
                case "8":
                case "11":
                case "12":
                case "23":
                case "24":
                case "25": {
                    // Eight codes share this screen, and the code itself is not passed on, so the
                    // screen cannot tell which one triggered it.
                    iHome.setClass(context, HdMsgActivity.class);
                    context.startActivity(iHome);
                    break;
                }
            }

        }

    }

}
