package com.crm.sankeshop.event;

/**
 * 订单列表页面刷新事件
 */
public class OrderRefreshEvent {
}
