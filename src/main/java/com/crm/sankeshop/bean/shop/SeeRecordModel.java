/*
 * One browsing record: an id, a time as text, a product and a platVideo entry, plus an edit-mode
 * check flag.
 */
package com.crm.sankeshop.bean.shop;

import com.crm.sankeshop.bean.community.DtDetailModel;

public class SeeRecordModel {

    /**
     * id
     */
    public String id;

    /**
     * 浏览时间
     */
    public String time;

    /**
     * 商品信息
     */
    public SimpleGoodsItem product;

    /**
     * 编辑是否有被选择
     */
    public boolean isCheck;

    public DtDetailModel platVideo;
}
