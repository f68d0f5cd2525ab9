/*
 * Two-outcome callback in which both success and error receive the affected MessageBean.
 */
package com.crm.sankeshop.websocket.callback;

import com.crm.sankeshop.bean.kefu.MessageBean;

/**
 * 类描述：用于判断消息是否发送成功
 */
public interface MsgStateCallBack {

    void onSuccess(MessageBean msg);

    void onError(MessageBean msg);
}
