package com.crm.sankeshop.global;

/**
 * 辅助变量key
 */
public class AuxiliaryKeys {
    /**
     * 咨询使用的分类id
     * 健康大厅 type 必传，必须是 assist_health_hall_type 里的
     */
    public static final String ZI_XUN_CATEGORY = "assist_health_hall_type";
    /**
     * 配置项：获取互联网医院页面URL
     */
    public static final String ASSIST_INTERNET_HOSPITALS = "assist_internet_hospitals";
    /**
     * 购物反馈
     */
    public static final String ASSIST_SHOPPING_FEEDBOOK = "assist_shopping_feedbook";
    /**
     * 订单取消原因
     */
    public static final String ASSIST_ORDER_CANCEL_REASON = "assist_order_cancel_reason";
    /**
     * 退货原因
     */
    public static final String ASSIST_AFTER_SALE_REASON = "assist_shopmall_order_return_reason";
    /**
     * 退货商品状态
     */
    public static final String ASSIST_AFTER_SALE_GOODS_STATE = "assist_shopmall_return_product_status";
}
