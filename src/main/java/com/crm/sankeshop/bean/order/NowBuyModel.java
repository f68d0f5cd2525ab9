/*
 * Serializable order id and price string for an immediate purchase.
 */
package com.crm.sankeshop.bean.order;

import java.io.Serializable;

public class NowBuyModel implements Serializable {
    public String orderId;
    public String price;
}
