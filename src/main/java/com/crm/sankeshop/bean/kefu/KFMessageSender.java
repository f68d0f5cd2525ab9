/*
 * Serializable wrapper pairing a feedback type code with one chat message.
 */
package com.crm.sankeshop.bean.kefu;

import java.io.Serializable;

//单聊反馈内容消息
public class KFMessageSender implements Serializable {
    public int type;//反馈类型
    public KFMessage content;
}
