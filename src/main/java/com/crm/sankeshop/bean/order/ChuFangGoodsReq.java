/*
 * Plain request line with sku, unit and price strings and an int quantity.
 */
package com.crm.sankeshop.bean.order;

public class ChuFangGoodsReq {
    public String manufacturer,unitId,unitName,skuId,skuName,skuSpecModel,skuNumber,actSalePrice,taxPrice,taxTotalAmount;
    public int qty;
}
