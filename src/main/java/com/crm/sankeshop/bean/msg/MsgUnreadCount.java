/*
 * Serializable holder of three unread counters, one per message category.
 */
package com.crm.sankeshop.bean.msg;

import java.io.Serializable;

public class MsgUnreadCount implements Serializable {
    public int sysMessage;//系统消息
    public int commonMessage;//商圈消息
    public int tradeMessage;//交易消息
}
