/*
 * Serializable session row: avatar, unread count, message, waiter and date strings, plus two type
 * codes.
 */
package com.crm.sankeshop.bean.kefu;

import java.io.Serializable;

public class MessageSessionBean implements Serializable {
    public String avatar;
    public int unRead;
    public String msg, id, waiterName, createDate,waiterId;
    public int type,msgType;
}
