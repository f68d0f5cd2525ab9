package com.crm.sankeshop.bean.shop;

/**
 * A label/value pair, both held as free text.
 */
public class GoodsParamsModel{
    public String value; //宝宝年龄 用户年龄 药品作用 是否处方
    public String label;
}
