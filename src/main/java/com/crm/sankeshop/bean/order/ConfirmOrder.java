/*
 * Serializable confirmation data: cart items, usable and unusable coupon lists. Prices, coupon id,
 * order key and message are all kept as strings.
 */
package com.crm.sankeshop.bean.order;

import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.bean.shop.CouponModel;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrder implements Serializable {
    public List<CartModel> cartInfo; // 购物车商品信息

    public List<CouponModel>couponList; // 可用优惠券
    public List<CouponModel>unUsecouponList; // 不可用优惠券
    public String totalPrice,couponPrice,payAmount,couponId,orderKey,message; //商品原价 ，优惠券价格，需付款金额

}
