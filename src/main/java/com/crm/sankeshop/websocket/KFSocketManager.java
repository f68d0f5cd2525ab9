/*
 * Holds the app's single customer service WebSocket, builds it from the cached token, and routes
 * each server JSON frame by its "type" field to ChatManager. A Handler on the main looper runs a
 * recurring check. It is first posted two seconds after a close or error, reconnects a closed
 * client or rebuilds a missing one, and then reposts itself every ten seconds. The
 * isForceDisconnect flag is set by closeConnect and cleared by initSocketClient. It decides
 * whether a close or error schedules that check.
 */
package com.crm.sankeshop.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.crm.sankeshop.bean.kefu.AgentKefuInfo;
import com.crm.sankeshop.bean.kefu.KFMessage;
import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.handshake.ServerHandshake;

public class KFSocketManager {
    private KFWebSocketClient client;
    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    private static KFSocketManager instance = new KFSocketManager();
    private Gson gson;
    private boolean isForceDisconnect;
    /**
     * Adds the cType=1 query parameter, but only when initSocketClient next builds a client.
     */
    private boolean isVipLine;
    private Handler mHandler;
    //websocket断开后，再重连时间
    private static final long CLOSE_RECON_TIME = 2 * 1000;
    // 每隔10秒进行一次对长连接的心跳检测
    private static final long HEART_BEAT_RATE = 10 * 1000;

    public static synchronized KFSocketManager getInstance() {
        return instance;
    }

    private KFSocketManager() {
        gson = new Gson();
        // The main looper makes the check runnable execute on the UI thread, while connecting runs
        // on separate threads.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void setVipLine(boolean vipLine) {
        isVipLine = vipLine;
    }

    public KFWebSocketClient getClient() {
        return client;
    }

    public void closeConnect() {
        // The flag is set before close so the onClose fired by that close does not schedule a
        // reconnect.
        isForceDisconnect = true;
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The client is cleared even if close throws, so a later initSocketClient can build a
            // new one.
            client = null;
        }
    }

    public void initSocketClient() {
        // Does nothing when a client already exists or there is no token, so switching lines needs
        // closeConnect first.
        if (client != null || TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            return;
        }
        isForceDisconnect = false;
        URI uri;

        if (isVipLine) {
            uri = URI.create(ServerCommCfg.getWebSocketServerUrl() + "ws/customer?token=" + UserCache.getInstance().getToken() + "&cType=1");
        } else {
            uri = URI.create(ServerCommCfg.getWebSocketServerUrl() + "ws/customer?token=" + UserCache.getInstance().getToken());
        }
        // 不输出带token的查询参数
        LogUtils.e("连接：" + uri.getScheme() + "://" + uri.getRawAuthority() + uri.getRawPath());
        client = new KFWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                LogUtils.e("WebSocketService收到的消息：" + message);
                try {
                    if (!TextUtils.isEmpty(message)) {
                        // A frame that is not a JSON object throws here and is logged by the catch
                        // below.
                        JsonObject jsonMsg = JsonParser.parseString(message).getAsJsonObject();
                        int type = -1;
                        KFMessage msg0;
                        if (jsonMsg.has("type")) {
                            // Only types 1, 2, 4, 5 and 13 are acted on; any other type, or a
                            // frame without "type", is ignored.
                            type = jsonMsg.get("type").getAsInt();
                            JsonElement jsonElement = jsonMsg.get("content");
                            //接收服务器返回的数据
                            switch (type) {
                                case 1:
                                    // The content element is serialized back to a string and
                                    // parsed again into the bean.
                                    msg0 = gson.fromJson(jsonElement.toString(), KFMessage.class);
                                    ChatManager.getInstance().onMessage(msg0);
                                    break;
                                case 2:
                                    LogUtils.e("客服切换了");
                                    AgentKefuInfo agentKefuInfo = gson.fromJson(jsonElement.toString(), AgentKefuInfo.class);
                                    ChatManager.getInstance().changKeFu(agentKefuInfo);
                                    break;
                                case 4:
                                    LogUtils.e("客服结束了会话");
                                    ChatManager.getInstance().onEndSession();
                                    break;
                                case 5:
                                    LogUtils.e("强制断线");
                                    // closeConnect runs first so the force flag is already set
                                    // when the resulting onClose arrives, which stops any
                                    // reconnect.
                                    closeConnect();
                                    ChatManager.getInstance().forceDisconnect();
                                    break;

                                case 13:
                                    msg0 = gson.fromJson(jsonElement.toString(), KFMessage.class);
                                    ChatManager.getInstance().callBackMsg(msg0);
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or handler exception is swallowed so one bad frame does not escape
                    // the callback.
                    LogUtils.e("解析错误：" + e.toString());
                }
            }

            @Override
            public void onOpen(ServerHandshake handShakeData) {
                LogUtils.e("WebSocket 连接成功");
                ChatManager.getInstance().onOpen();
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtils.e("onClose() 连接断开_reason：" + reason + " remote:" + remote);
                if (!isForceDisconnect) {
                    //重连、心跳
                    mHandler.removeCallbacks(heartBeatRunnable);
                    mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
                }
            }

            @Override
            public void onError(Exception ex) {
                LogUtils.e("onError() 连接出错：" + ex.getMessage());
                if (!isForceDisconnect) {
                    //重连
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
        // The library pings on this interval in seconds and treats a connection with no reply as
        // lost.
        client.setConnectionLostTimeout(30);
        connect();
    }

    /**
     * connectBlocking waits for the handshake, so it runs on its own thread instead of the
     * caller's.
     */
    private void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    LogUtils.e("开启重连");
                    // Reconnects the existing client object, which keeps the URI and token it was
                    // built with.
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // A closed client is reconnected; an open one is left alone; any other state, such as
            // connecting, is only logged.
            if (null != client) {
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
}
