/*
 * Serializable pair of id and name identifying an agent's customer-service waiter.
 */
package com.crm.sankeshop.bean.kefu;

import java.io.Serializable;

//代理客服信息
public class AgentKefuInfo implements Serializable {
    public String waiterId;
    public String waiterName;
}
