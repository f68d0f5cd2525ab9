/*
 * Issues the shop-side requests for goods, cart, seckill, coupons, reviews, favourites and
 * browsing history. Each method sends one SimpleRequest and passes the result straight to the
 * caller's callback. Many calls read the current user id from the UserCache singleton at call time
 * and send it under "uid", "id" or "cartId", so they depend on login state held there. Paged lists
 * send the page number as both "page" and "pageIndex", and SanKeConstant.PAGE_SIZE as both
 * "pageSize" and "rows". queryCartCount is the only method that checks login first, and it may
 * answer without a request.
 */
package com.crm.sankeshop.api;

import android.content.Context;

import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.bean.shop.CartCountBean;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.bean.shop.GoodsModel;
import com.crm.sankeshop.bean.shop.ProductQuestion;
import com.crm.sankeshop.bean.shop.SeckillGoodsModel;
import com.crm.sankeshop.bean.shop.SeckillSubModel;
import com.crm.sankeshop.bean.shop.SeeGoodsRecordModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;

import java.util.List;

public class GoodsHttpService {

    public static void queryRecommendGoods(Context context, int pageNum, final AbsCallback<PageRsp<SimpleGoodsItem>> callback) {
        // One page of the home recommendation list per call; pageNum goes out under both page keys
        // and the constant size under both size keys.
        SimpleRequest.post("healthy/api/v1/home/recommendList")
                .with(context)
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    public static void queryHotGoodsList(Context context, int pageNum, final AbsCallback<PageRsp<SimpleGoodsItem>> callback) {
        // Same paging as queryRecommendGoods, sent to the hot list endpoint; only the path
        // differs.
        SimpleRequest.post("healthy/api/v1/home/hotList")
                .with(context)
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    public static void queryCategoryList(Context context, AbsCallback<PageRsp<CategoryModel>> callback) {
        // Sends no parameters, though the reply is typed as a PageRsp of categories.
        SimpleRequest.post("healthy/api/v1/home/getCategory")
                .with(context)
                .execute(callback);
    }

    public static void queryAuxiliaryList(Context context, String url, AbsCallback<List<AuxiliaryModel>> callback) {
        // The endpoint path comes from the caller, so which list is fetched is decided outside
        // this class; no parameters are added.
        SimpleRequest.post(url)
                .with(context)
                .execute(callback);
    }

    public static void queryGoodsList2(Object context, int pageNum, int sort, String minPrice, String maxPrice, String categoryIds, String drugModels, List<String> merchantIds, String key, AbsCallback<PageRsp<SimpleGoodsItem>> callback) {
        // categoryIds goes out as "cateId", merchantIds as the list "brandIdList" and the search
        // key as "storeName"; the price bounds stay strings. As in queryCartList, context is typed
        // Object here.
        SimpleRequest.post("healthy/api/v1/home/searchList")
                .with(context)
                .put("sort", sort)
                .put("minPrice", minPrice)
                .put("maxPrice", maxPrice)
                .put("cateId", categoryIds)
                .put("drugModels", drugModels)
                .put("brandIdList", merchantIds)
                .put("storeName", key)
                .put("page", pageNum)
                .put("pageIndex", pageNum)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 查询商品详情
     *
     * @param id
     * @param context
     * @param callback
     */
    public static void queryGoodsDetailInfo(Context context, String id, String drugModels, AbsCallback<GoodsModel> callback) {
        // drugModels is sent under "type", and "uid" is read from UserCache when the request is
        // built, so a logged-out user sends whatever getUserId returns at that moment.
        SimpleRequest.post("healthy/api/v1/home/getProductInfo")
                .with(context)
                .put("id", id)
                .put("type", drugModels)
                .put("uid", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * 商品问答列表
     *
     * @param context
     * @param id
     * @param callback
     */
    public static void queryQuestionList(Context context, String id, AbsCallback<List<ProductQuestion>> callback) {
        // The only request in this class that calls postQuery() after putting its parameters; the
        // product id is its single parameter.
        SimpleRequest.post("healthy/api/v1/home/getQuestion")
                .with(context)
                .put("id", id)
                .postQuery()
                .execute(callback);
    }

    public static void submitQuestion(Context context, String id, String question, AbsCallback<String> callback) {
        // The product id goes out as "productId" and the question text as "comment", along with
        // the current user id as "uid".
        SimpleRequest.post("healthy/api/product/question/add")
                .with(context)
                .put("productId", id)
                .put("comment", question)
                .put("uid", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    public static void addCart2(Context context, String productId, int goodsNum, String priceJson, String stcVideoId, String dtVideoId, AbsCallback<String> callback) {
        // The current user id is sent as "cartId", priceJson as "whenAddPrice", and stcVideoId and
        // dtVideoId as "videoId" and "distributionId". status and the combination, pink, bargain
        // and seckill ids are always sent as 0 from this method.
        SimpleRequest.post("healthy/api/product/cart/add")
                .with(context)
                .put("cartId", UserCache.getInstance().getUserId())
                .put("productId", productId)
                .put("whenAddPrice", priceJson)
                .put("count", goodsNum)
                .put("status", 0)
                .put("combinationId", 0)
                .put("pinkId", 0)
                .put("bargainId", 0)
                .put("secKillId", 0)
                .put("videoId", stcVideoId)
                .put("distributionId", dtVideoId)
                .execute(callback);
    }

    /**
     * 查询购物车列表
     *
     * @param context
     * @param isPrescribeCart
     * @param callback
     */
    public static void queryCartList(Object context, int isPrescribeCart, AbsCallback<List<CartModel>> callback) {
        // The user id is sent as "id", and isPrescribeCart is passed through unchanged as
        // "isPrescription".
        SimpleRequest.post("healthy/api/product/cart/list")
                .with(context)
                .put("id", UserCache.getInstance().getUserId())
                .put("isPrescription", isPrescribeCart)
                .execute(callback);
    }

    public static void queryCartCount(Context context, final HttpCallback<CartCountBean> callback) {
        // Without a logged-in user no request is made: the callback gets a fresh CartCountBean at
        // once on the calling thread, so logged-out callers still receive onSuccess.
        if (UserCache.getInstance().isLogin()) {
            // For logged-in users the request disables toasts and passes false to
            // setTokenExpireShowLoginPage; these two settings set this background count call apart
            // from the rest of the class.
            SimpleRequest.post("healthy/api/product/cart/count")
                    .with(context)
                    .disableToast()
                    .setTokenExpireShowLoginPage(false)
                    .execute(callback);
        } else {
            callback.onSuccess(new CartCountBean());
        }
    }

    public static void deleteCart(Context context, List<String> cartIds, AbsCallback<String> callback) {
        // The id list is put without a key; this is the only put call in this class that takes no
        // key.
        SimpleRequest.post("healthy/api/product/cart/delete")
                .with(context)
                .put(cartIds)
                .execute(callback);
    }

    /**
     * 修改购物车数量
     *
     * @param context
     * @param id
     * @param quantity
     * @param callback
     */
    public static void updateCartCount(Context context, String id, int quantity, AbsCallback<String> callback) {
        // Sends the cart line id as "id" and the quantity as "count".
        SimpleRequest.post("healthy/api/product/cart/update")
                .with(context)
                .put("id", id)
                .put("count", quantity)
                .execute(callback);
    }

    /**
     * 批量修改购物车选中
     *
     * @param context
     * @param ids
     * @param selectType
     * @param callback
     */
    public static void updateCartSelect(Context context, String ids, int selectType, AbsCallback<String> callback) {
        // ids is a single string rather than a list as in deleteCart, and selectType is sent as
        // "type".
        SimpleRequest.post("healthy/api/product/cart/select")
                .with(context)
                .put("ids", ids)
                .put("type", selectType)
                .execute(callback);
    }

    /**
     * 查询秒杀列表
     *
     * @param context
     * @param callback
     */
    public static void querySeckillList(Context context, String dateStr, int isToday, AbsCallback<List<SeckillGoodsModel>> callback) {
        // dateStr is sent as "key" and isToday as "status", and toasts are disabled for this list.
        SimpleRequest.post("healthy/api/v1/activity/seckill/list")
                .with(context)
                .put("key", dateStr)
                .put("status", isToday)
                .disableToast()
                .execute(callback);
    }

    /**
     * 查询秒杀预约列表
     *
     * @param context
     * @param callback
     */
    public static void querySubSeckillList(Context context, AbsCallback<List<SeckillSubModel>> callback) {
        SimpleRequest.post("healthy/api/storeSeckill/findReservationAll")
                .with(context)
                .execute(callback);
    }

    /**
     * 查询可领取优惠券列表
     *
     * @param context
     * @param callback
     */
    public static void queryCanReceiveCouponList(Context context, String productId, AbsCallback<List<CouponModel>> callback) {
        // productId is sent as "id", together with the current user id as "uid".
        SimpleRequest.post("healthy/api/v1/coupon/list")
                .with(context)
                .put("id", productId)
                .put("uid", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    public static void queryCanReceiveCouponList2(Context context, int page, String key, AbsCallback<List<CouponModel>> callback) {
        // A paged variant filtered by a search word: key goes out as "keyWord" and page under both
        // page keys. The reply is typed as a plain List, not a PageRsp.
        SimpleRequest.post("healthy/api/v1/coupon/canReceive")
                .with(context)
                .put("keyWord", key)
                .put("uid", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    /**
     * 查询用户优惠券列表
     *
     * @param context
     * @param callback
     */
    public static void queryUserCouponList(Context context, int page, int couponType, AbsCallback<List<CouponModel>> callback) {
        // couponType is sent as "status"; the paging keys are the same as in
        // queryCanReceiveCouponList2.
        SimpleRequest.post("healthy/api/v1/coupon/userCoupons")
                .with(context)
                .put("status", couponType)
                .put("uid", UserCache.getInstance().getUserId())
                .put("page", page)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }

    public static void receiveCoupon(Context context, CouponModel model, AbsCallback<String> callback) {
        // model must be non-null, since both its id and cid fields are read and sent along with
        // the current user id.
        SimpleRequest.post("healthy/api/v1/coupon/receive")
                .with(context)
                .put("id", model.id)
                .put("cid", model.cid)
                .put("uid", UserCache.getInstance().getUserId())
                .execute(callback);
    }

    public static void queryProductEvaluateList(Context context, String productId, int commentType, String id, AbsCallback<List<EvaluateModel>> callback) {
        // Argument names and keys differ: productId goes out as "id", the id argument as "order"
        // and commentType as "type".
        SimpleRequest.post("healthy/api/v1/home/getProductReplyInfo")
                .with(context)
                .put("id", productId)
                .put("order", id)
                .put("type", commentType)
                .execute(callback);
    }

    public static void collectGoods(Context context, String productId, AbsCallback<String> callback) {
        // A single product id is sent under the plural key "ids"; cancelCollectGoods sends the
        // same key to the delete endpoint.
        SimpleRequest.post("healthy/api/v1/store/collect/all")
                .with(context)
                .put("ids", productId)
                .execute(callback);
    }

    public static void cancelCollectGoods(Context context, String productId, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/store/collect/del")
                .with(context)
                .put("ids", productId)
                .execute(callback);
    }

    public static void queryCollectList(Context context, AbsCallback<List<SimpleGoodsItem>> callback) {
        // Sends no parameters; the list is requested without an explicit user id.
        SimpleRequest.post("healthy/api/v1/store/collect/user")
                .with(context)
                .execute(callback);
    }

    /**
     * 查询商品浏览记录（按日期分组）
     *
     * @param context
     * @param callback
     */
    public static void querySeeGoodsRecordList(Context context, AbsCallback<List<SeeGoodsRecordModel>> callback) {
        SimpleRequest.post("healthy/api/v1/home/findProductRecordList")
                .with(context)
                .execute(callback);
    }

    /**
     * 删除商品浏览记录
     *
     * @param context
     * @param productId
     * @param callback
     */
    public static void deleteSeeGoodsRecord(Context context, String productId, AbsCallback<String> callback) {
        // productId is sent under "ids"; deleteSeeDtRecord does the same for the video record
        // endpoint.
        SimpleRequest.post("healthy/api/v1/home/delRecordList")
                .with(context)
                .put("ids", productId)
                .execute(callback);
    }

    /**
     * 删除点诊浏览记录
     *
     * @param context
     * @param productId
     * @param callback
     */
    public static void deleteSeeDtRecord(Context context, String productId, AbsCallback<String> callback) {
        // Although the argument is named productId, it is posted under "ids" to the video record
        // deletion endpoint.
        SimpleRequest.post("healthy/api/v1/home/delPlatVideoRecordList")
                .with(context)
                .put("ids", productId)
                .execute(callback);
    }
}
