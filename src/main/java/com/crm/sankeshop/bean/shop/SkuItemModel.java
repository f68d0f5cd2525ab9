/*
 * One product SKU with text prices and flash-sale timing fields.
 */
package com.crm.sankeshop.bean.shop;

public class SkuItemModel {

    public String id;
    public String name;
    public String price;
    public String image;
    public String actPrice;

    /**
     * Starts as an empty string rather than null.
     */
    public String skuAttribute = "";//属性值组合  "64g,红色"

    //-----------------------秒杀新增字段
    public long time;//当前时间
    public long endTimeDate;
    public long secKillId;

    @Override
    public String toString() {
        return "SkuItemModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", skuAttribute='" + skuAttribute + '\'' +
                ", price='" + price + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
