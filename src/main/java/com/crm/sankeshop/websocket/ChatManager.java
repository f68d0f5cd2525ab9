/*
 * Routes chat traffic between the socket layer and UI listeners. send serializes a MessageSender
 * with Gson, stores its state callback under the content's callbackTag, queues a ten-second
 * timeout on the main looper, then writes to the client held by SocketManager. A receipt passed to
 * callBackMsg resolves that callback with onSuccess, while the delayed message resolves it with
 * onError. Whichever of the two finds the entry first removes it, so the later one finds nothing.
 * Other incoming events are fanned out to every registered MsgListener.
 */
package com.crm.sankeshop.websocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.crm.sankeshop.bean.kefu.MessageBean;
import com.crm.sankeshop.bean.kefu.MessageSender;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.websocket.callback.MsgListener;
import com.crm.sankeshop.websocket.callback.MsgStateCallBack;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * WebSocket数据处理管理类
 */
public class ChatManager {

    /**
     * 消息发送超时时间
     */
    private static final long SEND_TIME_OUT = 1000 * 10;

    private static ChatManager instance = new ChatManager();
    //key:返回的tag    Value：状态变化的回调
    private HashMap<String, MsgStateCallBack> stateCallBackMap = new HashMap<>();
    //消息监听回调
    private List<MsgListener> msgListeners = new ArrayList<>();

    private Gson gson = new Gson();

    public static synchronized ChatManager getInstance() {
        return instance;
    }


    /**
     * 用于发送聊天消息
     *
     * @param sendMsg          发送的消息内容
     * @param msgStateCallBack 发送消息的回调
     */
    public void send(MessageSender sendMsg,
                     MsgStateCallBack msgStateCallBack) {

        // The client is null before any connection or after SocketManager.closeConnect; both the
        // null and not-open cases fail at once through onError, with no map entry and no timeout
        // queued.
        SessionWebSocketClient client = SocketManager.getInstance().getClient();
        if (client != null) {
            boolean isOpen = client.isOpen();
            if (isOpen) {
                String content = gson.toJson(sendMsg);
                LogUtils.e("发送的内容：" + content);
                //根据回调的tag找到回调，和发送消息关联起来
                stateCallBackMap.put(sendMsg.content.callbackTag, msgStateCallBack);
                //发送超时的判断
                checkSendTimeout(sendMsg.content);
                // Written last so that a receipt coming back immediately already finds its
                // callback in the map and the timeout is already queued. A second send reusing the
                // same callbackTag overwrites the earlier callback.
                client.send(content);
            } else {
                msgStateCallBack.onError(sendMsg.content);
            }
        } else {
            msgStateCallBack.onError(sendMsg.content);
        }
    }


    /**
     * 添加消息监听
     */
    public void addMsgListener(MsgListener listener) {
        if (listener == null)
            return;
        // Stops one listener from being added twice, which would deliver every event to it twice.
        if (!msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    /**
     * 移除消息监听
     */
    public void removeMessageListener(MsgListener listener) {
        if (listener == null)
            return;
        if (msgListeners.contains(listener)) {
            msgListeners.remove(listener);
        }
    }

    /**
     * 重新连接或退出时，清掉所有的回调
     */
    public void removeAllCallBack() {
        if (!stateCallBackMap.isEmpty()) {
            stateCallBackMap.clear();
        }
        // A null token removes every pending timeout message, so messages sent before the
        // reconnect or exit never get a late onError.
        sendTimeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 收取消息
     *
     * @param newMsg
     */
    public void onMessage(MessageBean newMsg) {
        // Listeners run on the caller's thread, which for SocketManager is the socket's message
        // callback rather than the main thread.
        for (MsgListener msgListener : msgListeners) {
            msgListener.onMessage(newMsg);
        }
    }

    /**
     * 客服切换
     *
     * @param changKeFu
     */
    public void changKeFu(MessageBean changKeFu) {
        for (MsgListener msgListener : msgListeners) {
            msgListener.onChangKeFu(changKeFu);
        }
    }

    /**
     * 结束会话
     */
    public void onEndSession() {
        for (MsgListener msgListener : msgListeners) {
            msgListener.onEndSession();
        }
    }

    /**
     * 被迫下线
     */
    public void forceDisconnect() {
        for (MsgListener msgListener : msgListeners) {
            msgListener.onForceDisconnect();
        }
    }

    /**
     * 问诊单状态改变
     */
    public void consultationChange() {
        for (MsgListener msgListener : msgListeners) {
            msgListener.onConsultationChange();
        }
    }


    /**
     * 回调收到的消息
     *
     * @param callbackMsg
     */
    public void callBackMsg(MessageBean callbackMsg) {
        // Messages without a tag are ignored, as are tags with no entry, such as ones that already
        // timed out.
        if (!TextUtils.isEmpty(callbackMsg.callbackTag)) {
            MsgStateCallBack callBack = stateCallBackMap.get(callbackMsg.callbackTag);
            if (callBack != null) {
                callBack.onSuccess(callbackMsg);
                //移除
                stateCallBackMap.remove(callbackMsg.callbackTag);
            }
        }
    }

    public void onOpen() {
        for (MsgListener msgListener : msgListeners) {
            msgListener.onOpen();
        }
    }


    /**
     * 计算消息发送是否超时
     */
    private Handler sendTimeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the MessageBean queued by checkSendTimeout. The timeout message is not
            // cancelled on success: a message sent at 0 s whose receipt arrives at 3 s gets
            // onSuccess, and at 10 s this lookup returns null and nothing happens.
            MessageBean obj = (MessageBean) msg.obj;
            //从map中找
            MsgStateCallBack callBack = stateCallBackMap.get(obj.callbackTag);
            if (callBack != null) {
                //回调错误
                callBack.onError(obj);
                //移除
                stateCallBackMap.remove(obj.callbackTag);
            }
        }
    };

    private void checkSendTimeout(MessageBean messageBean) {
        Message message = Message.obtain();
        message.obj = messageBean;
        // 1000 * 10 = 10000 ms after sending, handleMessage checks whether the callback is still
        // waiting.
        sendTimeoutHandler.sendMessageDelayed(message, SEND_TIME_OUT);
    }
}
