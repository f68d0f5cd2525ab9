package com.crm.sankeshop.websocket;

import com.crm.sankeshop.utils.LogUtils;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * WebSocket client of the chat session, opened with the given HTTP headers (token, connection
 * type, tenant mark). The base only logs each event; SocketManager overrides the callbacks with
 * the actual handling.
 */
public class SessionWebSocketClient extends WebSocketClient {

    public SessionWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
        super(serverUri, httpHeaders);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.e("socket onOpen：" + handshakedata.getHttpStatus() + "  " + handshakedata.getHttpStatusMessage());
    }

    @Override
    public void onMessage(String message) {
        LogUtils.e("socket onMessage：" + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.e("socket onClose：" + code + " reason:" + reason + " remote:" + remote);
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.e("socket onError：" + ex.toString());
    }
}
