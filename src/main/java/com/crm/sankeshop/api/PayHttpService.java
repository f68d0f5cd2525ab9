/*
 * Starts a payment for an order through one of three requests. wxPay and zbfPay post orderId,
 * price and the fixed type "android" to two basic endpoints and return a WxPayData and a String.
 * wxPay2 posts to a separate unifiedOrders path with no price and returns a PayBean.
 */
package com.crm.sankeshop.api;

import android.content.Context;

import com.crm.sankeshop.bean.pay.PayBean;
import com.crm.sankeshop.bean.pay.WxPayData;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.net.ServerCommCfg;

public class PayHttpService {

    public static void wxPay(Context mContext, String orderId, String price, AbsCallback<WxPayData> callback){
        SimpleRequest.post("healthy/api/v1/basic/appWechatPay")
                .with(mContext)
                .put("orderId", orderId)
                .put("price", price)
                .put("type", "android")
                .execute(callback);
    }

    public static void wxPay2(Context mContext, String orderId, HttpCallback<PayBean> callback) {
        // The mark value is read from ServerCommCfg at call time, while wayCode and osType are
        // fixed strings.
        SimpleRequest.post("auth/store/unifiedOrders")
                .with(mContext)
                .put("orderId", orderId)
                .put("mark", ServerCommCfg.getTalentMark())
                .put("wayCode", "WX_APP")
                .put("osType", "ANDROID")
                .execute(callback);
    }

    public static void zbfPay(Context mContext, String orderId, String price, AbsCallback<String> callback){
        SimpleRequest.post("healthy/api/v1/basic/appAliPay")
                .with(mContext)
                .put("orderId", orderId)
                .put("price", price)
                .put("type", "android")
                .execute(callback);
    }
}
