/*
 * Sends message-centre requests: trade, offer and system notices, activity pushes, the message
 * home summary, social notices (follows, questions, likes and favourites, comments and mentions)
 * and marking all as read. Every method reads the current user id from UserCache at call time,
 * sends it as "userId" and forwards the reply to the caller's callback. Methods that take pageNum
 * send it as both "page" and "pageIndex", with SanKeConstant.PAGE_SIZE as both "pageSize" and
 * "rows". queryMsgAct, queryMsgHome and updateMsgAllRead send no paging keys.
 */
package com.crm.sankeshop.api;

import android.content.Context;

import com.crm.sankeshop.bean.msg.ActMsgModel;
import com.crm.sankeshop.bean.msg.MsgHome;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.utils.UserCache;

import java.util.List;

public class MsgHttpService {

    /**
     * 查询交易通知列表
     *
     * @param context
     * @param pageNum
     * @param callback
     */
    public static void queryMsgTrade(Context context, int pageNum, AbsCallback<List<PushMsgModel>> callback) {
        // userId is read when the request is built, so the list is requested for whoever is logged
        // in at that moment.
        SimpleRequest.post("healthy/api/sysMessage/getTradeMessage")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 查询优惠活动列表
     *
     * @param context
     * @param pageNum
     * @param callback
     */
    public static void queryHd(Context context, int pageNum, AbsCallback<List<PushMsgModel>> callback) {
        // Same request shape as queryMsgTrade; only the endpoint differs.
        SimpleRequest.post("healthy/api/sysMessage/getCommonMessage")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 查询系统通知列表
     *
     * @param context
     * @param pageNum
     * @param callback
     */
    public static void querySys(Context context, int pageNum, AbsCallback<List<PushMsgModel>> callback) {
        // Same request shape as queryMsgTrade and queryHd, sent to the system message endpoint.
        SimpleRequest.post("healthy/api/sysMessage/getSysMessage")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 查询优惠推送列表
     *
     * @param context
     * @param callback
     */
    public static void queryMsgAct(Context context, AbsCallback<List<ActMsgModel>> callback) {
        // Sends no paging keys, only the user id, and the reply is typed as a list of ActMsgModel
        // rather than PushMsgModel.
        SimpleRequest.post("healthy/api/sysMessage/getActMessage")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * 查询消息页数据汇总
     *
     * @param context
     * @param callback
     */
    public static void queryMsgHome(Context context, AbsCallback<MsgHome> callback) {
        // Returns a single MsgHome summary object rather than a list, keyed only by the user id.
        SimpleRequest.post("healthy/api/v1/member/getMessageHome")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * 查询关注我的列表
     */
    public static void queryMsgFollowMe(Context context, int pageNum, AbsCallback<List<PushMsgModel>> callback) {
        // Paged like the sysMessage lists but sent to a member endpoint, as are the three methods
        // that follow.
        SimpleRequest.post("healthy/api/v1/member/getGuanzhuMessage")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 查询问我的列表
     */
    public static void queryMsgAskMe(Context context, int pageNum, AbsCallback<List<PushMsgModel>> callback) {
        // Same paging and userId as queryMsgFollowMe, sent to the expert questions endpoint.
        SimpleRequest.post("healthy/api/v1/member/getExpertQuestions")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 查询赞和收藏的列表
     */
    public static void queryMsgZanAndCollect(Context context, int pageNum, AbsCallback<List<PushMsgModel>> callback) {
        // Same paging and userId as queryMsgFollowMe, sent to the collection endpoint.
        SimpleRequest.post("healthy/api/v1/member/getCollection")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 查询评论和@列表
     */
    public static void queryMsgCommentAndAt(Context context, int pageNum, AbsCallback<List<PushMsgModel>> callback) {
        // Same paging and userId as queryMsgFollowMe, sent to the comment endpoint.
        SimpleRequest.post("healthy/api/v1/member/getComment")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 将全部消息设为已读
     */
    public static void updateMsgAllRead(Context context, AbsCallback<String> callback) {
        // Takes no message ids; the user id is the only parameter sent.
        SimpleRequest.post("healthy/api/v1/member/setIsRead")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .execute(callback);
    }
}
