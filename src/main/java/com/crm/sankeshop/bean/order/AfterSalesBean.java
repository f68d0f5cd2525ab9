/*
 * Serializable after-sales record with its product lines. It sums product quantities and turns
 * returnType into a display label.
 */
package com.crm.sankeshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class AfterSalesBean implements Serializable {
    public String id,oid,createId,billKey,createDate,description,proofPics,
            returnName,handleMan,handleManId,handleDate,handleRefundMan,handleRefundManId,handleRefundDate,handleNote,
            orderId,orderAmount,returnAmount,reason;
    public String deliveryId,checkMan,billNo,checkManId,checkDate,billKeyName,cancelDate,productStatus;
    public int returnType, // 退货类型  1 退货退款，2仅退款
            status; // 状态
    public List<OrderSkuModel>product;



    /**
     * Adds up count over product. Example: counts 2 and 3 give 5. A null or empty list gives 0.
     */
    public int getAllCount() {
        int count = 0;
        if (product != null) {
            for (OrderSkuModel info: product) {
                count += info.count;
            }
        }

        return count;
    }


    /**
     * 1 gives the return-and-refund label and 2 the refund-only label. Any other value, including
     * the default 0, gives "".
     */
    public String getReturnTypeDes () {
        if (returnType == 1) {
            return "退货退款";
        } else if (returnType == 2) {
            return "仅退款";
        }

        return "";
    }

}
