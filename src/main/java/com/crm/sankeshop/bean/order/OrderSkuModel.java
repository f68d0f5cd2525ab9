package com.crm.sankeshop.bean.order;

import java.io.Serializable;

public class OrderSkuModel implements Serializable {
    public String id ,
            skuNumber,// 药品编号
            skuName, // 药品名称
            skuSpecModel,// 药品规格
            manufacturer, // 厂商
            unitId, // 单位ID
            unitName, // 单位名称
            skuId, // skuId
            taxPrice; // 单价
    public int count;
    public int isPrescription; // 是否为处方药
    // 是否已回复
    public int isReply;

    public String image; // 图片
}
