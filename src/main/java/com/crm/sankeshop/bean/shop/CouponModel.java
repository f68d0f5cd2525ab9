/*
 * Coupon data with prices and dates kept as strings; isUse and isSelect are boolean flags that
 * default to false.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class CouponModel implements Serializable {


    public String id;
    public String cid;
    public String couponTitle;
    public String couponPrice;
    public int smallType;
    public String startDate;
    public String endDate;
    public String title;
    public boolean isUse;
    public boolean isSelect;
    public String useMinPrice;
    public int type; //优惠券类型
}
