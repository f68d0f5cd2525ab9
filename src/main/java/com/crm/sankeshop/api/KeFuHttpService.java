/*
 * Sends customer-service chat requests: opening a chat, marking a chat read, loading message
 * history by user or by chat, and fetching the scheduled exclusive agent. Each method builds one
 * SimpleRequest and passes the reply to a callback, taking the user id from UserCache where it is
 * sent.
 */
package com.crm.sankeshop.api;

import android.content.Context;

import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.kefu.AgentKefuRsp;
import com.crm.sankeshop.bean.kefu.MessageBean;
import com.crm.sankeshop.bean.kefu.VipKFInfo;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.Utils;

public class KeFuHttpService {

    public static void open(Context context, AbsCallback<AgentKefuRsp> callback) {
        SimpleRequest.post("im/api/chat/open")
                .with(context)
                .execute(callback);
    }

    /**
     * Fire-and-forget: it uses the context from Utils rather than one from the caller, disables
     * toasts and supplies its own callback whose onSuccess does nothing, so callers never see the
     * result.
     */
    public static void read(String chatId) {
        SimpleRequest.post("im/api/chat/customerRead")
                .with(Utils.getContext())
                .disableToast()
                .put("id", chatId)
                .put("customerId", UserCache.getInstance().getUserId())
                .execute(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }
                });
    }

    /**
     * 查询客服消息历史
     *
     * @param context
     * @param callback
     */
    public static void queryKfMsgHistory(Context context, String timeFlag, AbsCallback<PageRsp<MessageBean>> callback) {
        // History is requested by the caller's timeFlag plus a page size; no page index is sent.
        // The current user id goes out as "customerId".
        SimpleRequest.post("im/api/chat/historyPage")
                .with(context)
                .put("timeFlag", timeFlag)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("customerId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    public static void queryMsgHistory(Context context, String timeFlag, String id, AbsCallback<PageRsp<MessageBean>> callback) {
        // Same request shape as queryKfMsgHistory, narrowed to one chat by "chatId".
        SimpleRequest.post("im/api/chat/historyPageByChatId")
                .with(context)
                .put("chatId", id)
                .put("timeFlag", timeFlag)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("customerId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    public static void getScheduleExclusiveKF(Context context, AbsCallback<VipKFInfo> callback) {
        SimpleRequest.post("im/api/chat/scheduleExclusive")
                .with(context)
                .execute(callback);
    }
}
