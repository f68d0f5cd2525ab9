/*
 * Callback contract whose implementers receive six notifications, two of them carrying a
 * MessageBean.
 */
package com.crm.sankeshop.websocket.callback;

import com.crm.sankeshop.bean.kefu.MessageBean;

public interface MsgListener {

    void onOpen();

    void onChangKeFu(MessageBean msg);

    void onMessage(MessageBean msg);

    void onForceDisconnect();

    void onEndSession();

    void onConsultationChange();
}
