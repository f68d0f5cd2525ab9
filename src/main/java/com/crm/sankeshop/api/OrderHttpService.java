/*
 * Wraps the shop backend's order endpoints as static helpers: each method builds one POST with
 * SimpleRequest, binds it to the caller's context with with(), adds body fields with put() and
 * hands the typed callback to execute(). No state is kept between calls, so every request carries
 * all of its own inputs. Three confirm methods yield a ConfirmOrder, and so does orderComputed.
 * orderCreate takes the same key and couponId parameters as orderComputed but yields an
 * OrderModel. The prescription methods use a path prefix without api/v1, unlike the rest.
 */
package com.crm.sankeshop.api;

import android.content.Context;

import com.crm.sankeshop.bean.order.ChuFangGoodsReq;
import com.crm.sankeshop.bean.order.ChuFangModel;
import com.crm.sankeshop.bean.order.ConfirmOrder;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.bean.order.OrderCount;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.AbsCallback;

import java.util.List;

public class OrderHttpService {

    /**
     * Confirms a single purchase through the skuConfirm path instead of the shared confirm path.
     * distributionId and videoId are always put as null, so a caller cannot set them through this
     * method.
     */
    public static void orderConfirmForBuyNow(Context mContext, List<String> id, String price, int count, AbsCallback<ConfirmOrder> callback) {
        SimpleRequest.post("healthy/api/v1/order/skuConfirm")
                .with(mContext)
                .put("id", id)
                .put("count", count)
                .put("price", price)
                .put("distributionId", null)
                .put("videoId", null)
                .execute(callback);
    }

    /**
     * Shares the confirm path with orderConfirmForPres. The hard-coded type 1 marks a cart
     * checkout, and the CartModel list goes under the priceInfo key.
     */
    public static void orderConfirmForCart(Context mContext, List<String> cartId, List<CartModel> priceInfoList, AbsCallback<ConfirmOrder> callback) {
        SimpleRequest.post("healthy/api/v1/order/confirm")
                .with(mContext)
                .put("cartId", cartId)
                .put("priceInfo", priceInfoList)
                .put("type", 1)
                .execute(callback);
    }

    /**
     * Uses the same confirm path as the cart version but sends type 2 and only a prescriptionId,
     * with no cart ids or price list.
     */
    public static void orderConfirmForPres(Context mContext, String prescriptionId, AbsCallback<ConfirmOrder> callback) {
        SimpleRequest.post("healthy/api/v1/order/confirm")
                .with(mContext)
                .put("prescriptionId", prescriptionId)
                .put("type", 2)
                .execute(callback);
    }

    /**
     * Posts only the key and couponId to the computed path, and the callback receives another
     * ConfirmOrder.
     */
    public static void orderComputed(Context mContext, String key, String couponId, AbsCallback<ConfirmOrder> callback) {
        SimpleRequest.post("healthy/api/v1/order/computed")
                .with(mContext)
                .put("key", key)
                .put("couponId", couponId)
                .execute(callback);
    }

    /**
     * Only couponId, shippingType, key, addressId and mark vary per call. payType is always an
     * empty string, useIntegral is always false, and bargainId, combinationId, pinkId and
     * seckill_id are always 0.
     */
    public static void orderCreate(Context mContext, String key, int shippingType, String addressId, String mark, String couponId, AbsCallback<OrderModel> callback) {
        SimpleRequest.post("healthy/api/v1/order/create").with(mContext)
                .put("couponId", couponId)
                .put("payType", "")
                .put("useIntegral", false)
                .put("bargainId", 0)
                .put("combinationId", 0)
                .put("pinkId", 0)
                .put("seckill_id", 0)
                .put("shippingType", shippingType)
                .put("key", key)
                .put("addressId", addressId)
                .put("mark", mark)
                .execute(callback);
    }

    /**
     * Page size is fixed by SanKeConstant.PAGE_SIZE, while pageIndex, type and keyWord are passed
     * through unchanged, so the caller owns page counting.
     */
    public static void queryOrderList(Context mContext, int pageIndex, int type, String keyWord, AbsCallback<List<OrderModel>> callback) {
        SimpleRequest.post("healthy/api/v1/order/list")
                .with(mContext)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("type", type)
                .put("keyWord", keyWord)
                .execute(callback);
    }

    public static void queryOrderDetail(Context mContext, String orderId, AbsCallback<OrderModel> callback) {
        SimpleRequest.post("healthy/api/v1/order/detail")
                .with(mContext)
                .put("orderId", orderId)
                .execute(callback);
    }

    /**
     * The cancel reason is sent as given under refundReasonWapExplain, and the callback gets the
     * reply as a plain String.
     */
    public static void orderCancel(Context mContext, String orderId, String refundReasonWapExplain, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/order/cancel")
                .with(mContext)
                .put("orderId", orderId)
                .put("refundReasonWapExplain", refundReasonWapExplain)
                .execute(callback);
    }

    /**
     * 申请售后，type：1-申请退款；2-退货退款；3-换货
     */
    public static void orderSaleAfter(Context mContext, String orderId, int type, String description, String proofPics, AbsCallback<String> callback) {
        // The type value goes through to the refund/verify path with no range check here.
        // proofPics is a single String and is not split or checked.
        SimpleRequest.post("healthy/api/v1/order/refund/verify")
                .with(mContext)
                .put("orderId", orderId)
                .put("type", type)
                .put("description", description)
                .put("proofPics", proofPics)
                .execute(callback);
    }

    /**
     * Sends only the orderId to the take path.
     */
    public static void orderTake(Context mContext, String orderId, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/order/take")
                .with(mContext)
                .put("orderId", orderId)
                .execute(callback);
    }

    /**
     * Posts no body fields at all, so which pending reviews come back depends only on the
     * request's context.
     */
    public static void queryWaitEvaluateList(Context mContext, AbsCallback<List<EvaluateModel>> callback) {
        SimpleRequest.post("healthy/api/v1/order/waitEvaluate")
                .with(mContext)
                .execute(callback);
    }

    /**
     * Unlike the waiting list, this finished-review query is narrowed to a single order by
     * orderId.
     */
    public static void queryFinishEvaluateList(Context mContext, String orderId, AbsCallback<List<EvaluateModel>> callback) {
        SimpleRequest.post("healthy/api/v1/order/alreadyEvaluate")
                .with(mContext)
                .put("orderId", orderId)
                .execute(callback);
    }

    /**
     * Each call reviews one skuId of one order, so an order with several items needs one call per
     * item. productScore is sent without any bounds check.
     */
    public static void evaluateSend(Context mContext, String orderId, String skuId, int productScore, String comment, String pics, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/api/v1/order/productComment")
                .with(mContext)
                .put("orderId", orderId)
                .put("skuId", skuId)
                .put("productScore", productScore)
                .put("comment", comment)
                .put("pics", pics)
                .execute(callback);

    }

    /**
     * This is the only request in this class that calls disableToast() before execute.
     */
    public static void queryOrderCount(Context mContext, AbsCallback<OrderCount> callback) {
        SimpleRequest.post("healthy/api/v1/order/orderCount")
                .with(mContext)
                .disableToast()
                .execute(callback);
    }

    /**
     * The image string is put under the key img, not imgs, and the item list under entryList.
     */
    public static void chuFangAdd(Context mContext, String orderId, String userName, String userPhone, String userCard, String symptom, String imgs, int isUseMedicine, List<ChuFangGoodsReq> chuFangGoodsReqList, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/order/prescription/add")
                .with(mContext)
                .put("orderId", orderId)
                .put("userName", userName)
                .put("userPhone", userPhone)
                .put("userCard", userCard)
                .put("symptom", symptom)
                .put("img", imgs)
                .put("isUseMedicine", isUseMedicine)
                .put("entryList", chuFangGoodsReqList)
                .execute(callback);
    }

    /**
     * Identifies the record by its own id rather than by orderId, and always resets billStatus to
     * 0 along with the edited fields.
     */
    public static void chuFangUpdate(Context mContext, String id, String userName, String userPhone, String userCard, String symptom, String imgs, int isUseMedicine, List<ChuFangGoodsReq> chuFangGoodsReqList, AbsCallback<String> callback) {
        SimpleRequest.post("healthy/order/prescription/update")
                .with(mContext)
                .put("id", id)
                .put("userName", userName)
                .put("userPhone", userPhone)
                .put("userCard", userCard)
                .put("billStatus", 0)
                .put("symptom", symptom)
                .put("img", imgs)
                .put("isUseMedicine", isUseMedicine)
                .put("entryList", chuFangGoodsReqList)
                .execute(callback);
    }

    /**
     * Looks the prescription up by its prescriptionNo, not by an order id.
     */
    public static void chuFangDetail(Context mContext, String prescriptionNo, AbsCallback<ChuFangModel> callback) {
        SimpleRequest.post("healthy/order/prescription/getByBill")
                .with(mContext)
                .put("prescriptionNo", prescriptionNo)
                .execute(callback);
    }
}
