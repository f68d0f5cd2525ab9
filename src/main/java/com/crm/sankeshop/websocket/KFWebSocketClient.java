/*
 * Base WebSocket client whose four required callbacks only log their arguments. A subclass that
 * overrides a callback without calling super replaces its logging.
 */
package com.crm.sankeshop.websocket;

import com.crm.sankeshop.utils.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class KFWebSocketClient extends WebSocketClient {
    public KFWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // For a successful WebSocket upgrade, the handshake status is 101.
        LogUtils.e("socket onOpen：" + handshakedata.getHttpStatus() + "  " + handshakedata.getHttpStatusMessage());
    }

    @Override
    public void onMessage(String message) {
        LogUtils.e("socket onMessage：" + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // The remote flag tells whether the server or the local side started the close.
        LogUtils.e("socket onClose：" + code + " reason:" + reason + " remote:" + remote);
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.e("socket onError：" + ex.toString());
    }
}
