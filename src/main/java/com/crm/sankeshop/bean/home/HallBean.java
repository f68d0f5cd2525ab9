/*
 * Serializable venue with id, name, two image fields, a colour string, a type, and the goods
 * listed under it in venueProductList.
 */
package com.crm.sankeshop.bean.home;

import com.crm.sankeshop.bean.shop.SimpleGoodsItem;

import java.io.Serializable;
import java.util.List;

public class HallBean implements Serializable {

    public String id; // 场馆id
    public String name;
    public String image;

    /**
     * 场馆颜色值
     */
    public String colour;

    public String image1;

    public List<SimpleGoodsItem> venueProductList;

    public int type;
}
