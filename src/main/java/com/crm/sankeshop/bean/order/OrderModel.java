/*
 * Serializable order record; money amounts are strings. getOrderStatusDes goes through
 * getOrderType2, which folds raw status codes into the list codes. getShouHouType combines
 * refundStatus with the string fields afterSaleType and returnType to give after-sale codes 20 to
 * 28. getChuFangStatusType adds state 3 for an order with no prescription number. getAllCount sums
 * the entry quantities.
 */
package com.crm.sankeshop.bean.order;

import com.crm.sankeshop.bean.shop.CartModel;

import java.io.Serializable;
import java.util.List;

public class OrderModel implements Serializable {
    public String id;
    public String totalPrice,payPrice,payAmount,deductionPrice, // 总金额 ， 最终支付的金额 , 抵扣价格（原价 - 最终金额）
            payType;
    public String createDate,  // 订单创建日期
            payTime,
            deliveryDate,
            prescriptionId;
    public String couponPrice,orderId,realName,userAddress,deliveryId,userPhone;

    public String returnType; // 退款类型
    public String refundId;
    public String refundPrice;// 退款金额
    public int refundStatus;//退款状态
    public String afterSaleType; // 售后类型
    public long remainingTime;// 剩余支付时间
    public long localEndTime;// 本地结束时间
    public int shippingType;// 物流方式
    public String mark;// （订单备注），
    public String refundReasonTime;// （退款原因时间），

    public List<OrderSkuModel> entryList;
    public List<CartModel> cartInfo; // 购物车商品信息
    public String prescriptionNo; // 处方笺编号
    public int isPrescription; // 是否含处方药 0否 1是
    public int prescriptionStatus; // 处方笺审核状态 0审核中 1不通过 2通过

    /**
     * Codes 7, 8, 9, 11 and 13 equal the raw status values that produce them. The after-sale codes
     * 20 to 28 lie above every order code, so the two sets never share a value.
     */
    public static final int
            TYPE_WAIT_PAY = 1, // 待支付
            TYPE_WAIT_SEND = 2, // 待发货
            TYPE_WAIT_GET = 3, // 待收货
            TYPE_WAIT_EVA = 9, // 待评价
            TYPE_COMPLETE = 11, // 已完成
            TYPE_CANCEL = 13, // 已取消
            TYPE_PART_RETURN = 7, //部分退货
            TYPE_ALL_RETURN = 8,//全部退货

            TYPE_AFTER_SALE_TK = 20, //售后-退款-进行中
            TYPE_AFTER_SALE_TKTH = 21, //售后-退款退货-进行中
            TYPE_AFTER_SALE_HH = 22, //售后-换货-进行中

            TYPE_COMPLETE_TK = 23, //售后-退款-已完成
            TYPE_COMPLETE_TKTH = 24, //售后-退货退款-已完成
            TYPE_COMPLETE_HH = 25, //售后-换货-已完成

            TYPE_REJECT_TK = 26, //售后-退款-已拒绝
            TYPE_REJECT_TKTH = 27, //售后-退货退款-已拒绝
            TYPE_REJECT_HH = 28 //售后-换货-已拒绝
    ;


    /**
     * Only 1 and 2 have labels. Status 3, which getShouHouType treats as rejected, and every other
     * value give "".
     */
    public String getRefundDes () {
        if (refundStatus == 1) {
            return "(退款中)";
        } else if (refundStatus == 2) {
            return "(已退款)";
        }

        return "";
    }

    /**
     * afterSaleType "1" is checked first and overrides returnType. After that, returnType "0"
     * selects the return-and-refund code and "1" the exchange code. Example: refundStatus 2,
     * afterSaleType "2", returnType "0" gives TYPE_COMPLETE_TKTH (24). Gives -1 when refundStatus
     * is not 1 to 3 or no string matches. The string constants sit on the left, so null fields
     * give -1 instead of throwing.
     */
    public int getShouHouType() {
        int type = -1;
        if (refundStatus == 1) {
            if ("1".equals(afterSaleType)) {
                // 退款
                type = TYPE_AFTER_SALE_TK;
            } else if ("0".equals(returnType)) {
                type = TYPE_AFTER_SALE_TKTH;
            } else if ("1".equals(returnType)) {
                type = TYPE_AFTER_SALE_HH;
            }
        } else if (refundStatus == 2) {
            if ("1".equals(afterSaleType)) {
                // 退款
                type = TYPE_COMPLETE_TK;
            } else if ("0".equals(returnType)) {
                type = TYPE_COMPLETE_TKTH;
            } else if ("1".equals(returnType)) {
                type = TYPE_COMPLETE_HH;
            }
        } else if (refundStatus == 3) {
            if ("1".equals(afterSaleType)) {
                // 退款
                type = TYPE_REJECT_TK;
            } else if ("0".equals(returnType)) {
                type = TYPE_REJECT_TKTH;
            } else if ("1".equals(returnType)) {
                type = TYPE_REJECT_HH;
            }
        }

        return type;
    }


    /**
     * Labels the code from getOrderType2. Example: raw status 10 or 11 shows the completed label.
     * -1 gives "".
     */
    public String getOrderStatusDes () {
        int state = getOrderType2();
        if (state == TYPE_WAIT_PAY) {
            return "待支付";
        } else if (state == TYPE_WAIT_SEND) {
            return "待发货";
        } else if (state == TYPE_WAIT_GET) {
            return "待收货";
        } else if (state == TYPE_WAIT_EVA) {
            return "待评价";
        } else if (state == TYPE_COMPLETE) {
            return "已完成";
        } else if (state == TYPE_CANCEL) {
            return "已取消";
        } else if (state == TYPE_PART_RETURN) {
            return "部分退货";
        } else if (state == TYPE_ALL_RETURN) {
            return "已退货";
        }

        return "";
    }


    /**
     * Several raw values collapse into one code: 2 and 4 become TYPE_WAIT_SEND, 5 and 6 become
     * TYPE_WAIT_GET, and 10 and 11 become TYPE_COMPLETE. Example: status 4 gives 2. Values 3, 12
     * and any unlisted value give -1.
     */
    public int getOrderType2 () {
        if (status == 1) {
            // 待支付
            return TYPE_WAIT_PAY;
        } else if (status == 2 || status == 4) {
            // 待发货
            return TYPE_WAIT_SEND;
        } else if (status == 5 || status == 6) {
            // 待收货
            return TYPE_WAIT_GET;
        } else if (status == 7) {
            // 部分退货
            return TYPE_PART_RETURN;
        } else if (status == 8) {
            // 全部退货
            return TYPE_ALL_RETURN;
        } else if (status == 9) {
            // 待评价
            return TYPE_WAIT_EVA;
        } else if (status == 10 || status == 11) {
            // 已完成
            return TYPE_COMPLETE;
        } else if (status == 13) {
            //已取消
            return TYPE_CANCEL;
        }

        return -1;
    }

    /**
     * Raw server code; its only reader in this class is getOrderType2.
     */
    public int status; // 订单状态

    /**
     * 处方笺状态：3未填写；0审核中；1不通过；2通过
     */
    public int getChuFangStatusType() {
        // A null or empty number gives 3 whatever prescriptionStatus holds, so such an order never
        // reports 0 to 2.
        if (prescriptionNo == null || prescriptionNo.length() == 0) {
            return 3;
        }
        return prescriptionStatus;
    }

    /**
     * Sums count over entryList. A null list gives 0.
     */
    public int getAllCount() {
        int count = 0;
        if (entryList != null) {
            for (OrderSkuModel info: entryList) {
                count += info.count;
            }
        }

        return count;
    }

}
