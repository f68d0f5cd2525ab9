/*
 * Limited-time sale item with prices kept as strings, stock and sales counts as ints, and time as
 * a long.
 */
package com.crm.sankeshop.bean.shop;

//限时购商品item
public class SeckillGoodsItemModel {
    public String id;
    public String productId;
    public String image;
    public String name;
    public String price;
    public String otprice;
    public int stock;
    public int sales;
    public int status;
    public long time;
    public String state;
}
