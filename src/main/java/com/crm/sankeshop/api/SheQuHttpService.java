/*
 * Wraps the community endpoints as static helpers, covering feeds, item detail, publishing,
 * comments, likes, favourites, topics, articles and share counts. Many requests read the current
 * user's id, and some the nickname, from the UserCache singleton when the call is made, so those
 * values follow whoever is logged in then. Every paged query sends the page number under both page
 * and pageIndex, and SanKeConstant.PAGE_SIZE under both pageSize and rows. Two dianZan overloads
 * and addZhuanFaCount pass an HttpCallback whose onSuccess is empty, so the result is dropped.
 * ziXunList builds its filter as a Gson JSON string.
 */
package com.crm.sankeshop.api;

import android.content.Context;

import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.AdvanceFilterDto;
import com.crm.sankeshop.bean.comm.HotSearchModel;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.community.CommunityCategory;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.community.TopicModel;
import com.crm.sankeshop.bean.community.ZiXunModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.publish.bean.PublishDtReq;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SheQuHttpService {

    public static void queryCategory(Context mContext, AbsCallback<List<CommunityCategory>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/category")
                .with(mContext)
                .execute(callback);
    }

    /**
     * categoryId is passed through as given. The same page value fills both page and pageIndex, so
     * page 2 is sent as page=2 and pageIndex=2.
     */
    public static void queryRecommendList(Context mContext, String categoryId, int page, AbsCallback<PageRsp<DtDetailModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/list")
                .with(mContext)
                .put("userId", UserCache.getInstance().getUserId())
                .put("categoryId", categoryId)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * keyWord, sort and type are passed through without checks, together with the current user's
     * id and the doubled paging fields.
     */
    public static void queryList(Context mContext, int page, String keyWord, int sort, int type, AbsCallback<PageRsp<DtDetailModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/searchList")
                .with(mContext)
                .put("userId", UserCache.getInstance().getUserId())
                .put("keyWord", keyWord)
                .put("sort", sort)
                .put("type", type)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Sends no filter of its own besides the current user's id and paging, so the results depend
     * on that id.
     */
    public static void queryFollowDtList(Context mContext, int page, AbsCallback<PageRsp<DtDetailModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/platGuanzhuList")
                .with(mContext)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Fetches one item by id and also sends the current user's id with it.
     */
    public static void getPicDetail(Context context, String id, AbsCallback<DtDetailModel> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/get")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("id", id)
                .execute(callback);
    }

    /**
     * The parameter named excludeId is sent under the key id. disableToast() is called before the
     * fields are added.
     */
    public static void getRandomVideoList(Context context, String excludeId, AbsCallback<List<DtDetailModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/getVedioList")
                .with(context)
                .disableToast()
                .put("userId", UserCache.getInstance().getUserId())
                .put("id", excludeId)
                .execute(callback);
    }

    /**
     * Hands the whole PublishDtReq to the one-argument put rather than naming fields, so the
     * body's shape follows that object.
     */
    public static void publish(Context context, PublishDtReq publishDtReq, AbsCallback<String> callback){
        SimpleRequest.post("healthy/plat/content/add")
                .with(context)
                .put(publishDtReq)
                .execute(callback);
    }

    public static void deleteDt(Context context, String id, AbsCallback<String> callback){
        // The id is appended verbatim to the URL as the idsList query value, and no body fields
        // are added.
        SimpleRequest.post("healthy/plat/content/del?idsList="+id)
                .with(context)
                .execute(callback);
    }

    public static void selectGoodsList(Context context, int page, String category, String key, AbsCallback<PageRsp<SimpleGoodsItem>> callback){
        // Null category or key is swapped for an empty string before being put, so a null category
        // goes out as "".
        category = category==null ? "" : category;
        key = key==null ? "" : key;
        // The product search sends category and key as strings, never null, along with the doubled
        // paging fields.
        SimpleRequest.post("healthy/api/v1/plat/video/searchProduct")
                .with(context)
                .put("category", category)
                .put("key", key)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * A top-level comment always sends sourceId 0 and replayId 0. ownerId and createId are both
     * the current user's id, and userName is the current nickname.
     */
    public static void sendComment(Context mContext, String targetId, String content, String pic, List<AtUser> atUserList, AbsCallback<CommentModel> callback) {
        SimpleRequest.post("healthy/plat/comment/add")
                .with(mContext)
                .put("sourceId", 0)
                .put("targetId", targetId)
                .put("content", content)
                .put("comTargetType", 0)
                .put("photo", pic)
                .put("atUserList", atUserList)
                .put("replayId", 0)
                .put("ownerId", UserCache.getInstance().getUserId())
                .put("createId", UserCache.getInstance().getUserId())
                .put("userName", UserCache.getInstance().getNickName())
                .execute(callback);
    }

    /**
     * Posts to the same add path as sendComment, but the caller supplies sourceId, sourceReplayId
     * and replayId instead of the zeros used for a top-level comment.
     */
    public static void sendCommentReply(Context mContext, String targetId, String sourceId, String sourceReplayId, String replayId, String content, String pic, List<AtUser> atUserList, AbsCallback<CommentModel> callback) {
        SimpleRequest.post("healthy/plat/comment/add")
                .with(mContext)
                .put("sourceId", sourceId)
                .put("sourceReplayId", sourceReplayId)
                .put("targetId", targetId)
                .put("content", content)
                .put("comTargetType", 0)
                .put("photo", pic)
                .put("atUserList", atUserList)
                .put("replayId", replayId)
                .put("ownerId", UserCache.getInstance().getUserId())
                .put("createId", UserCache.getInstance().getUserId())
                .put("userName", UserCache.getInstance().getNickName())
                .execute(callback);
    }

    /**
     * The item id is sent under the key pid, not id.
     */
    public static void queryComment(Context mContext, String id, int page, AbsCallback<PageRsp<CommentModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/getComments")
                .with(mContext)
                .put("pid", id)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Shares the dianzan path with dianZanComment; comTargetType 0 here targets an item, where
     * dianZanComment sends 1.
     */
    public static void dianZanDt(Context context, String id, AbsCallback<String> callback){
        SimpleRequest.post("healthy/api/v1/plat/video/dianzan")
                .with(context)
                .put("targetId", id)
                .put("userId", UserCache.getInstance().getUserId())
                .put("userName", UserCache.getInstance().getNickName())
                .put("comTargetType", 0)
                .execute(callback);
    }

    /**
     * Fire-and-forget form: the empty onSuccess throws the reply away.
     */
    public static void dianZanDt(Context context, String id){
        dianZanDt(context, id, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    /**
     * Identical to dianZanDt except that comTargetType is 1, which makes the target a comment
     * rather than an item.
     */
    public static void dianZanComment(Context context, String id, AbsCallback<String> callback){
        SimpleRequest.post("healthy/api/v1/plat/video/dianzan")
                .with(context)
                .put("targetId", id)
                .put("userId", UserCache.getInstance().getUserId())
                .put("userName", UserCache.getInstance().getNickName())
                .put("comTargetType", 1)
                .execute(callback);
    }

    /**
     * Like the item overload, this passes an HttpCallback with an empty onSuccess, so the outcome
     * is not used.
     */
    public static void dianZanComment(Context context, String id){
        dianZanComment(context, id, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    /**
     * Same fields as dianZanDt with comTargetType 0, but posted to the shoucang path.
     */
    public static void shouchangDt(Context context, String id, AbsCallback<String> callback){
        SimpleRequest.post("healthy/api/v1/plat/video/shoucang")
                .with(context)
                .put("targetId", id)
                .put("userId", UserCache.getInstance().getUserId())
                .put("userName", UserCache.getInstance().getNickName())
                .put("comTargetType", 0)
                .execute(callback);
    }

    /**
     * The keyword parameter is sent under the key keyWord, beside the doubled paging fields.
     */
    public static void queryTopicList(Context mContext, int page, String keyword, AbsCallback<PageRsp<TopicModel>> callback) {
        SimpleRequest.post("healthy/plat/huati/findPage")
                .with(mContext)
                .put("keyWord", keyword)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Posts no body fields, only the context.
     */
    public static void queryTopicHotList(Context mContext,  AbsCallback<List<TopicModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/PersonalDetail/huatiList")
                .with(mContext)
                .execute(callback);
    }

    /**
     * Uses GET instead of POST. The topic id is appended to the URL and also put as an id field.
     */
    public static void queryTopicDetail(Context mContext, String topicId, AbsCallback<TopicModel> callback) {
        SimpleRequest.get("healthy/plat/huati/get?id="+topicId)
                .with(mContext)
                .put("id", topicId)
                .execute(callback);
    }

    /**
     * The topic name is sent under the key content, together with the creator's user id and
     * comTargetType 0.
     */
    public static void createTopic(Context mContext, String topicName, AbsCallback<TopicModel> callback) {
        SimpleRequest.post("healthy/plat/huati/add")
                .with(mContext)
                .put("userId", UserCache.getInstance().getUserId())
                .put("content", topicName)
                .put("comTargetType", 0)
                .execute(callback);
    }

    /**
     * targetId carries the profile owner's id and type carries the sort choice, while userId is
     * the current user.
     */
    public static void queryDtListForUser(Context mContext, String targetUserId, int sorType, int page, AbsCallback<PageRsp<DtDetailModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/userVideoList")
                .with(mContext)
                .put("targetId", targetUserId)
                .put("type", sorType)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Same body as queryDtListForUser, but targetId holds a topic id and the request goes to the
     * huatiVideoList path.
     */
    public static void queryDtListForTopic(Context mContext, String targetTopicId, int sorType, int page, AbsCallback<PageRsp<DtDetailModel>> callback) {
        SimpleRequest.post("healthy/api/v1/plat/video/huatiVideoList")
                .with(mContext)
                .put("targetId", targetTopicId)
                .put("type", sorType)
                .put("userId", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * Calls disableToast() and posts no fields.
     */
    public static void queryHotKeyword(Context mContext, AbsCallback<List<HotSearchModel>> callback){
        SimpleRequest.post("healthy/api/v1/home/hotSearch")
                .with(mContext)
                .disableToast()
                .execute(callback);
    }

    /**
     * Takes its context as an Object instead of a Context. Filters are added only for non-blank
     * inputs, so a blank categoryId and a blank key send an empty filter list.
     */
    public static void ziXunList(Object mContext, int page, String key, String categoryId, AbsCallback<PageRsp<ZiXunModel>> callback) {
        List<AdvanceFilterDto> list = new ArrayList<>();
        if(StringUtils.isNotBlank(categoryId)){
            // "-1" selects the pinned articles instead of a category
            if("-1".equals(categoryId)){
                // For example, categoryId "-1" with key "x" yields two entries: isTop equal "1",
                // and title contains "x".
                list.add(new AdvanceFilterDto("and", "", "isTop", "equal", "1", ""));
            }else {
                // Any other non-blank categoryId becomes an equal filter on classifyId.
                list.add(new AdvanceFilterDto("and", "", "classifyId", "equal", categoryId, ""));
            }
        }
        // A non-blank key adds a contains filter on title, whether or not a category filter was
        // added.
        if(StringUtils.isNotBlank(key)){
            list.add(new AdvanceFilterDto("and", "", "title", "contains", key, ""));
        }
        // The filter list is turned into a JSON string with Gson and sent under advanceFilter, so
        // an empty list is sent as "[]".
        SimpleRequest.post("healthy/api/v1/plat/world/list")
                .with(mContext)
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("advanceFilter", new Gson().toJson(list))
                .execute(callback);
    }

    /**
     * Needs no caller context because it uses Utils.getContext(). It calls disableToast(), and its
     * empty onSuccess means the caller never learns the outcome.
     */
    public static void addZhuanFaCount(String targetId){
        SimpleRequest.post("healthy/api/v1/plat/video/zhuanfa")
                .with(Utils.getContext())
                .disableToast()
                .put("targetId", targetId)
                .put("userId", UserCache.getInstance().getUserId())
                .put("comTargetType", 0)
                .execute(new HttpCallback<String>(){
                    @Override
                    public void onSuccess(String data) {

                    }
                });
    }
}
