/*
 * One browsing-history group: a time label, its goods, and a check flag.
 */
package com.crm.sankeshop.bean.shop;

import java.util.List;

//看过XX后商品根据时间分组
public class SeeGoodsRecordModel {
    public String time;
    public List<SimpleGoodsItem> product;
    public boolean isCheck;
}
