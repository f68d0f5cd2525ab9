/*
 * Builds the outgoing customer-service chat payloads. Each public factory gets a KFMessage from
 * createBaseInfo, already stamped with the current user, the agent's waiterId and the send time.
 * It then puts its own content into msg (plus size for audio) and wraps the message in a
 * KFMessageSender whose type is always 1. Order and goods cards are turned into JSON text with
 * Gson and stored in msg. The resend path skips createBaseInfo and reuses an existing KFMessage,
 * resetting only its receiver and sendState.
 */
package com.crm.sankeshop.ui.kefu.utils;

import com.crm.sankeshop.bean.kefu.AgentKefuInfo;
import com.crm.sankeshop.bean.kefu.KFMessage;
import com.crm.sankeshop.bean.kefu.KFMessageSender;
import com.crm.sankeshop.bean.kefu.MessageGoodsInfo;
import com.crm.sankeshop.bean.kefu.MessageOrderInfo;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.http.utils.UserCache;
import com.google.gson.Gson;

public class KFMessageUtils {

    /**
     * 创建一个文本消息发送的请求体
     * @param txt 文本内容
     */
    public static KFMessageSender createTextSendMessage(String txt, AgentKefuInfo agentKefuInfo){
        KFMessageSender messageSender = new KFMessageSender();
        // Message type 1 marks plain text; the image, audio, order and goods builders below use 2
        // to 5. The wrapper's own type stays 1 for every kind.
        KFMessage msg = createBaseInfo(1, agentKefuInfo);
        msg.msg = txt;
        messageSender.content = msg;
        messageSender.type = 1;
        return messageSender;
    }

    /**
     * 创建一个图片消息发送的请求体
     * @param imageUrl 图片地址
     */
    public static KFMessageSender createImageSendMessage(String imageUrl, AgentKefuInfo agentKefuInfo){
        KFMessageSender messageSender = new KFMessageSender();
        KFMessage msg = createBaseInfo(2, agentKefuInfo);
        msg.msg = imageUrl;
        messageSender.content = msg;
        messageSender.type = 1;
        return messageSender;
    }

    /**
     * 创建一个语音消息发送的请求
     */
    public static KFMessageSender createAudioSendMessage(String url, int size, AgentKefuInfo agentKefuInfo){
        KFMessageSender messageSender = new KFMessageSender();
        KFMessage msg = createBaseInfo(3, agentKefuInfo);
        msg.msg = url;
        // Only audio messages carry size, copied unchanged from the caller.
        msg.size = size;
        messageSender.content = msg;
        messageSender.type = 1;
        return messageSender;
    }

    /**
     * 创建订单消息发送的请求
     */
    public static KFMessageSender createOrderSendMessage(OrderModel orderInfo, AgentKefuInfo agentKefuInfo){
        KFMessageSender messageSender = new KFMessageSender();
        KFMessage msg = createBaseInfo(4, agentKefuInfo);
        // 将订单信息拼接到消息中
        MessageOrderInfo order = new MessageOrderInfo(orderInfo.id, orderInfo.orderId, orderInfo.cartInfo.get(0).image, orderInfo.cartInfo.get(0).name, orderInfo.payAmount);
        String orderInfoStr = new Gson().toJson(order);
        msg.msg = orderInfoStr;
        messageSender.content = msg;
        messageSender.type = 1;
        return messageSender;
    }

    /**
     * 创建商品发送消息
     */
    public static KFMessageSender createGoodsSendMessage(SimpleGoodsItem goodsInfo, AgentKefuInfo agentKefuInfo){
        KFMessageSender messageSender = new KFMessageSender();
        KFMessage msg = createBaseInfo(5, agentKefuInfo);
        // 将商品信息拼接到消息中
        MessageGoodsInfo goods = new MessageGoodsInfo(goodsInfo.id, goodsInfo.image, goodsInfo.name, goodsInfo.price);
        // The goods card is sent as Gson JSON text inside msg, not as a nested object.
        String goodsInfoStr = new Gson().toJson(goods);
        msg.msg = goodsInfoStr;
        messageSender.content = msg;
        messageSender.type = 1;
        return messageSender;
    }

    /**
     * 抽取消息公共体
     */
    private static KFMessage createBaseInfo(int type, AgentKefuInfo agentKefuInfo){
        KFMessage msg = new KFMessage();
        // With no agent the receiver becomes the empty string, never null.
        if(agentKefuInfo != null)
            msg.receiver = agentKefuInfo.waiterId;
        else
            msg.receiver = "";
        msg.type = type;
        // Sender id and nickname come from UserCache; if getUserInfo() returns null, the nickName
        // read throws.
        msg.send = UserCache.getInstance().getUserId();
        msg.customerName = UserCache.getInstance().getUserInfo().nickName;
        msg.createDate = System.currentTimeMillis(); // 发送时间(毫秒)
        // Every newly built message starts with sendState 1; createReSendMessage sets the same
        // value again.
        msg.sendState = 1;
        // The tag is the current millisecond count as a decimal string. It is read separately from
        // createDate, so the two values can differ slightly.
        msg.callbackTag = String.valueOf(System.currentTimeMillis());
        return msg;
    }


    /**
     * 重新发送消息
     */
    public static KFMessageSender createReSendMessage(KFMessage resendMsg, AgentKefuInfo agentKefuInfo){
        KFMessageSender messageSender = new KFMessageSender();
        // Changes the caller's message in place. Its type, msg, createDate and callbackTag are
        // kept, so the resent message carries its original tag.
        if(agentKefuInfo != null)
            resendMsg.receiver = agentKefuInfo.waiterId;
        else
            resendMsg.receiver = "";
        resendMsg.sendState = 1;
        messageSender.content = resendMsg;
        messageSender.type = 1;
        return messageSender;
    }

}
