/*
 * Owns the single chat WebSocket client. initSocketClient builds one only when none exists and a
 * token is cached, passing token, connection type and tenant mark as headers, and connects on a
 * background thread. Incoming text frames are JSON objects with an integer "type" and a "content"
 * element, dispatched to ChatManager. Reconnection rests on heartBeatRunnable on the main looper:
 * onClose and onError queue it 2 s later unless isForceDisconnect is set. Each run reconnects a
 * closed client, rebuilds a missing one or only logs, then reschedules itself every 10 s until
 * closeConnect cancels it.
 */
package com.crm.sankeshop.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.crm.sankeshop.bean.kefu.MessageBean;
import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.handshake.ServerHandshake;

/**
 * WebSocket数据处理管理类
 */
public class SocketManager {

    private static final long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测
    private static final long CLOSE_RECON_TIME = 2000;//连接关闭后，多久进行重连。
    private static SocketManager instance = new SocketManager();
    private Gson gson = new Gson();
    private SessionWebSocketClient client;
    /**
     * Sent as the conn-type header; a change only takes effect for the next client built.
     */
    private String connectType="1";
    /**
     * Set by closeConnect and cleared when a new client is built; while set, onClose and onError
     * do not queue the reconnect runnable.
     */
    private boolean isForceDisconnect;

    private SocketManager() {
    }

    public static synchronized SocketManager getInstance() {
        return instance;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public String getConnectType() {
        return connectType;
    }

    public SessionWebSocketClient getClient() {
        return client;
    }

    public void closeConnect() {
        // Set before close() so that the onClose or onError caused by this close sees it and
        // schedules no reconnect.
        isForceDisconnect = true;
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (client != null)
                client.close();//断开连接
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even if close() throws, so a later initSocketClient can build a fresh
            // client.
            client = null;
        }
    }

    public void initSocketClient() {
        //client == null 来判断是防止重复连接
        if (client == null && !TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            isForceDisconnect = false;

            URI uri = URI.create(ServerCommCfg.getWebSocketServerUrl() + "im_ws/customer");
            LogUtils.e("连接：" + uri.toString());

            Map<String, String> map = new HashMap<>();
            map.put("token", UserCache.getInstance().getToken());
            map.put("conn-type",connectType);
            map.put("fix_tenant_mark",ServerCommCfg.getTalentMark());

            client = new SessionWebSocketClient(uri, map) {
                @Override
                public void onMessage(String s) {
                    LogUtils.e("WebSocketService收到的消息：" + s);
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JsonObject jsonObject1 = JsonParser.parseString(s).getAsJsonObject();
                            if (jsonObject1.has("type")) {
                                // A non-numeric type throws and is caught below. Types not listed
                                // (3, 6 to 11, others) fall through the switch and are ignored.
                                int type = jsonObject1.get("type").getAsInt();
                                JsonElement content = jsonObject1.get("content");
                                switch (type) {
                                    case 1://收到消息
                                        // A missing "content" makes content null, and the toString
                                        // call then throws into the catch below.
                                        MessageBean newMsg = gson.fromJson(content.toString(), MessageBean.class);
                                        ChatManager.getInstance().onMessage(newMsg);
                                        break;
                                    case 2://客服切换
                                        LogUtils.e("客服切换了");
                                        MessageBean changKeFu = gson.fromJson(content.toString(), MessageBean.class);
                                        ChatManager.getInstance().changKeFu(changKeFu);
                                        break;
                                    case 4://客服结束会话
                                        LogUtils.e("客服结束了会话");
                                        ChatManager.getInstance().onEndSession();
                                        break;
                                    case 5://强制退出
                                        LogUtils.e("强制断线");
                                        // Closed before notifying, so the close triggers no
                                        // reconnect and listeners already see getClient() return
                                        // null.
                                        closeConnect();
                                        ChatManager.getInstance().forceDisconnect();
                                        break;
                                    case 12://问诊单状态改变了
                                        LogUtils.e("问诊单状态改变了");
                                        ChatManager.getInstance().consultationChange();
                                        break;
                                    case 13://给某消息的回执
                                        MessageBean callbackMsg = gson.fromJson(content.toString(), MessageBean.class);
                                        ChatManager.getInstance().callBackMsg(callbackMsg);
                                        break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.e("解析错误：" + e.toString());
                    }
                }

                @Override
                public void onOpen(ServerHandshake serverHandshake) {
                    LogUtils.e("WebSocket 连接成功");
                    ChatManager.getInstance().onOpen();
                }

                @Override
                public void onClose(int i, String s, boolean remote) {
                    LogUtils.e("onClose() 连接断开_reason：" + s + " remote:" + remote);
                    if (!isForceDisconnect) {
                        // Removed first so that when both onError and onClose fire for one
                        // failure, only one copy of the runnable stays queued.
                        mHandler.removeCallbacks(heartBeatRunnable);
                        mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
                    }
                }

                @Override
                public void onError(Exception e) {
                    LogUtils.e("onError() 连接出错：" + e.getMessage());
                    if (!isForceDisconnect) {
                        mHandler.removeCallbacks(heartBeatRunnable);
                        mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
                    }
                }

                @Override
                public PingFrame onPreparePing(WebSocket conn) {
                    LogUtils.e("onPreparePing");
                    return super.onPreparePing(conn);
                }

                @Override
                public void onWebsocketPing(WebSocket conn, Framedata f) {
                    super.onWebsocketPing(conn, f);
                    LogUtils.e("收到ping帧：" + f.toString());
                }

                @Override
                public void onWebsocketPong(WebSocket conn, Framedata f) {
                    LogUtils.e("收到pong帧：" + f.toString());
                }
            };
            // The library pings and treats the connection as lost after 30 seconds without a
            // response.
            client.setConnectionLostTimeout(30);
            connect();
        }
    }

    private void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // connectBlocking waits for the handshake, which is why it runs on its own
                    // thread rather than the caller's.
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Bound to the main looper, so heartBeatRunnable always runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {

            if (client != null) {
                // Neither closed nor open means the client is still connecting or closing, so it
                // is only logged and checked again next time.
                if (client.isClosed()) {
                    reconnectWs();
                    LogUtils.e("检测WebSocket连接状态：已关闭");
                } else if (client.isOpen()) {
                    LogUtils.e("检测WebSocket连接状态：已连接");
                } else {
                    LogUtils.e("检测WebSocket连接状态：已断开");
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
                LogUtils.e("心跳包检测WebSocket连接状态：client已为空，重新初始化连接");
            }

            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Removing the queued runs does not end the loop: the run() that called this still posts
     * itself again at its end, so the 10 s check continues.
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    LogUtils.e("开启重连");
                    // Reuses the existing client object and blocks until the new handshake ends,
                    // hence the separate thread.
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }
}
