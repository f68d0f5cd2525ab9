/*
 * Serializable response with a message, chat id, AgentInfo and auto-response text.
 */
package com.crm.sankeshop.bean.kefu;

import java.io.Serializable;

public class AgentKefuRsp implements Serializable {
    public String msg;
    public String chatId;
    public AgentInfo chat;
    public String autoResponse;
}
