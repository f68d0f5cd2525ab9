package com.crm.sankeshop.api;

import android.content.Context;

import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.bean.wenda.WenDaHomeWrap;
import com.crm.sankeshop.bean.wenda.WenModel;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.at.bean.AtUser;

import java.util.List;

/**
 * Questions to experts (wen) and their answers (da). Comments and likes on a question share the
 * community comment and like endpoints with SheQuHttpService: comTargetType 2 marks a question,
 * 1 a comment (0 is a community post).
 */
public class WenDaHttpService {

    /**
     * Home block of the Q&A tab: latest questions and expert users.
     */
    public static void queryHomeList(Context context, AbsCallback<WenDaHomeWrap> callback) {
        SimpleRequest.post("healthy/api/v1/plat/expert/questions/list")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * Questions page. Each filter is left out when null: userId = the expert asked, status "0"
     * unanswered / "1" answered, askerId = the user who asked (sent as createId).
     */
    public static void queryWenList(Context context, int page, String userId, String status, String askerId, AbsCallback<PageRsp<WenModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/expert/questions/findPage")
                .with(context)
                .put("userId", userId)
                .put("status", status)
                .put("createId", askerId)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    public static void getDetail(Context context, String id, AbsCallback<WenModel> callback) {
        SimpleRequest.post("healthy/api/v1/plat/expert/questions/get")
                .with(context)
                .put("id", id)
                .put("userId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * Comments of a question (pid), with the current user's like flags.
     */
    public static void queryComment(Context context, String questionId, int page, AbsCallback<PageRsp<CommentModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/expert/questions/getComments")
                .with(context)
                .put("pid", questionId)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Asks expertUserId a question; urls are the uploaded image URLs.
     */
    public static void ask(Context context, String expertUserId, String content, List<String> images, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/plat/expert/questions/add")
                .with(context)
                .put("userId", expertUserId)
                .put("content", content)
                .put("urls", images)
                .put("createId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * The current user's (an expert's) answer to question askId (sent as targetId).
     */
    public static void answer(Context context, String askId, String content, List<String> images, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/plat/expert/questions/answer")
                .with(context)
                .put("targetId", askId)
                .put("content", content)
                .put("urls", images)
                .put("createId", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * Deletes the current user's own question.
     */
    public static void deleteQuestion(Context context, String id, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/plat/expert/questions/del")
                .with(context)
                .put("id", id)
                .execute(callback);
    }

    /**
     * Expert users, filtered by keyWord (empty = all).
     */
    public static void queryExpertUser(Context context, String keyword, int page, AbsCallback<PageRsp<SheQuUser>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/expert/questions/getProfessionList")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("keyWord", keyword)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Like of a question comment: the community like endpoint with comTargetType 1 (a comment).
     */
    public static void dianZanComment(Context context, String commentId, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/dianzan")
                .with(context)
                .put("targetId", commentId)
                .put("userId", UserCache.getInstance().getUserId())
                .put("userName", UserCache.getInstance().getNickName())
                .put("comTargetType", 1)
                .execute(callback);
    }

    /**
     * Top-level comment on a question: sourceId and replayId are 0, comTargetType 2.
     */
    public static void sendComment(Context context, String questionId, String content, String pic, List<AtUser> atUserList, AbsCallback<CommentModel> callback) {
        SimpleRequest.post("healthy/plat/comment/add")
                .with(context)
                .put("sourceId", 0)
                .put("targetId", questionId)
                .put("content", content)
                .put("comTargetType", 2)
                .put("photo", pic)
                .put("atUserList", atUserList)
                .put("replayId", 0)
                .put("ownerId", UserCache.getInstance().getUserId())
                .put("createId", UserCache.getInstance().getUserId())
                .put("userName", UserCache.getInstance().getNickName())
                .execute(callback);
    }

    /**
     * Reply under comment sourceCommentId of a question; replyUserId is the user answered, "0"
     * when replying to the comment itself.
     */
    public static void sendCommentReply(Context context, String questionId, String sourceCommentId, String replyUserId, String content, String pic, List<AtUser> atUserList, AbsCallback<CommentModel> callback) {
        SimpleRequest.post("healthy/plat/comment/add")
                .with(context)
                .put("sourceId", sourceCommentId)
                .put("targetId", questionId)
                .put("content", content)
                .put("comTargetType", 2)
                .put("photo", pic)
                .put("atUserList", atUserList)
                .put("replayId", replyUserId)
                .put("ownerId", UserCache.getInstance().getUserId())
                .put("createId", UserCache.getInstance().getUserId())
                .put("userName", UserCache.getInstance().getNickName())
                .execute(callback);
    }
}
