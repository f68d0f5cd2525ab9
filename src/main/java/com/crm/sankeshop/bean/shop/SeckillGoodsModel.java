/*
 * Flash-sale item data: prices stay text, counts are ints, times are longs; state is free text,
 * while status and isReservation are int codes.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class SeckillGoodsModel implements Serializable {
    /**
     * id
     */
    public String id;
    public String images;
    public String image;
    public String name;

    public String price;//秒杀价格

    public int sales;//已售

    public int stock;

    public int status;

    public long localEndTime;

    public String otprice;

    //新属性
    public String state; //是否预约 是否售清等 ;
    public String productId;
    public int isPrescription;
    public long time;

    public int isReservation;//0false，1true
}
