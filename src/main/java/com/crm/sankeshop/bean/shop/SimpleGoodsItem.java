/*
 * Compact product data; otPrice and otprice, and id and productId, are separate fields, each null
 * until filled.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class SimpleGoodsItem implements Serializable {
    public String recordId;//浏览记录删除用到的id

    public String id;
    public String name;
    public String image;
    public String price;
    public String otPrice;
    public String specModel;
    public String actprice;
    public String otprice;
    public String image1;
    public int type;
    public String productId;
    public String storeInfo;
    /**
     * Defaults to false until set.
     */
    public boolean isCheck;

    public int isPrescription; //0
}
