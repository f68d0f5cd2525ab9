/*
 * Wraps one SeckillGoodsModel in storeSeckill, which stays null until assigned.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class SeckillSubModel implements Serializable {

    public SeckillGoodsModel storeSeckill;
}
