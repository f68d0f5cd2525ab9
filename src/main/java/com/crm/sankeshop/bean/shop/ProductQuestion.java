/*
 * Serializable product question: its text, the product id, and the merchant's reply text.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class ProductQuestion implements Serializable {
    public String id;
    public String productId;
    public String comment;
    public String merchantReplyContent;
}
