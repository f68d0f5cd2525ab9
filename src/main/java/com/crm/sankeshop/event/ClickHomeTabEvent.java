package com.crm.sankeshop.event;

/**
 * 点击底部tab的首页按钮，发送此事件
 */
public class ClickHomeTabEvent {
}
