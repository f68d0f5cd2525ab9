/*
 * Serializable holder for a chat id, image, waiter id and waiter name.
 */
package com.crm.sankeshop.bean.kefu;

import java.io.Serializable;

public class AgentInfo implements Serializable {
    public String chatId;
    public String img;
    public String waiterId;
    public String waiterName;
}
