/*
 * Serializable pair of a MessageBean content and an int type.
 */
package com.crm.sankeshop.bean.kefu;

import java.io.Serializable;

public class MessageSender implements Serializable {
    public MessageBean content;
    public int type;

}
