/*
 * One cart entry: SKU, quantity, text prices, stock, selection state, and flash-sale and
 * prescription fields. isCanSelect is marked @Expose with serialize and deserialize both off, so a
 * Gson set up to honour @Expose neither writes nor reads it.
 */
package com.crm.sankeshop.bean.shop;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CartModel implements Serializable {
    public String id;
    public int count;
    public String image;
    public String name;
    public String skuAttribute;
    public String price;
    public int stock;
    public String skuId;
    public String skuNumber;
    public int isShow;
    public int isSelect;
    public String manufacturer;
    public String specModel;
    public String whenAddPrice;//加入购物车时单价
    //特殊字段
    @Expose(serialize = false, deserialize = false)
    public boolean isCanSelect;
    public int secKillState;//库存状态
    public long secKillId;
    public long time;//当前skuTime
    /**
     * Boxed, so an absent value stays null, unlike the int stock field.
     */
    public Integer seckKillStock;//剩余库存
    public int isPrescription; //是否是处方药 integer  0不是处方药，1处方药 -1不限制
    public String unitId;
    public String unitName;
}
