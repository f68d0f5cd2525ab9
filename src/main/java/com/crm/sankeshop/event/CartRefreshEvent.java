package com.crm.sankeshop.event;

/**
 * 购物车页面刷新事件
 */
public class CartRefreshEvent {
}
