/*
 * Builds outgoing customer-service chat messages. Each factory calls createBaseInfo with a numeric
 * kind (1 text, 2 image, 3 audio, 4 order, 5 goods). It then puts the payload in msg, which is
 * plain text, an image URL, a file path, or Gson JSON for orders and goods. Every result is
 * wrapped in a MessageSender whose type is 1. createBaseInfo fills in the sender from UserCache
 * and stamps the time, sendState 1 and a callbackTag. createReSendMessage reuses an existing bean
 * instead, re-targets it and resets its sendState.
 */
package com.crm.sankeshop.ui.kefu.utils;

import com.crm.sankeshop.bean.kefu.AgentInfo;
import com.crm.sankeshop.bean.kefu.MessageBean;
import com.crm.sankeshop.bean.kefu.MessageGoodsInfo;
import com.crm.sankeshop.bean.kefu.MessageSender;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.TimeUtils;
import com.google.gson.Gson;

public class MessageUtils {
    /**
     * 创建文本类型的消息
     */
    public static MessageSender createTextSendMessage(String text, AgentInfo agentInfo) {
        MessageSender sender = new MessageSender();
        MessageBean messageBean = createBaseInfo(1, agentInfo);
        messageBean.msg = text;
        sender.content = messageBean;
        sender.type = 1;
        return sender;
    }

    /**
     * 创建图片类型的消息
     */
    public static MessageSender createImageSendMessage(String imageUrl, AgentInfo agentInfo) {
        MessageSender sender = new MessageSender();
        MessageBean messageBean = createBaseInfo(2, agentInfo);
        messageBean.msg = imageUrl;
        sender.content = messageBean;
        sender.type = 1;
        return sender;
    }

    /**
     * 创建语音类型的消息
     */
    public static MessageSender createAudioSendMessage(String filePath, int size, AgentInfo agentInfo) {
        MessageSender sender = new MessageSender();
        MessageBean messageBean = createBaseInfo(3, agentInfo);
        messageBean.msg = filePath;
        // The size travels next to the file path. Its unit is not set here and is passed through
        // as given.
        messageBean.size = size;
        sender.content = messageBean;
        sender.type = 1;
        return sender;
    }

    /**
     * 创建订单类型的消息
     */
    public static MessageSender createOrderSendMessage(OrderModel orderModel, AgentInfo agentInfo) {
        MessageSender sender = new MessageSender();
        MessageBean messageBean = createBaseInfo(4, agentInfo);
        // The whole OrderModel is serialized into msg, so its fields become the message body.
        messageBean.msg = new Gson().toJson(orderModel);
        sender.content = messageBean;
        sender.type = 1;
        return sender;
    }

    /**
     * 创建商品类型的消息
     */
    public static MessageSender createGoodsSendMessage(SimpleGoodsItem goodsInfoEntity, AgentInfo agentInfo) {
        MessageSender sender = new MessageSender();
        MessageBean messageBean = createBaseInfo(5, agentInfo);
        // Only id, image, name and price are copied into a smaller object before serializing,
        // which keeps the goods message body small.
        MessageGoodsInfo goodsInfo = new MessageGoodsInfo(goodsInfoEntity.id,goodsInfoEntity.image,goodsInfoEntity.name,goodsInfoEntity.price);
        messageBean.msg = new Gson().toJson(goodsInfo);
        sender.content = messageBean;
        sender.type = 1;
        return sender;
    }

    private static MessageBean createBaseInfo(int type, AgentInfo agentInfo) {
        MessageBean messageBean = new MessageBean();
        // With no agent, receiver becomes an empty string and chatId stays at its default.
        if (agentInfo != null) {
            messageBean.receiver = agentInfo.waiterId;
            messageBean.chatId = agentInfo.chatId;
        } else {
            messageBean.receiver = "";
        }
        messageBean.type = type;
        messageBean.send = UserCache.getInstance().getUserId();
        // getUserInfo() is dereferenced directly, so user info must already be cached before any
        // message is built.
        messageBean.customerName = UserCache.getInstance().getUserInfo().nickName;
        messageBean.createDate = TimeUtils.getToday("yyyy-MM-dd HH:mm:ss");
        messageBean.sendState = 1;
        // The tag is the current time in milliseconds. Two messages built in the same millisecond,
        // such as both at 1700000000000, get the same tag.
        messageBean.callbackTag = String.valueOf(System.currentTimeMillis());
        return messageBean;
    }

    /**
     * 重发消息
     */
    public static MessageSender createReSendMessage(MessageBean messageBean, AgentInfo agentInfo) {
        // The passed bean is changed in place. Its createDate, callbackTag, type and msg keep
        // their earlier values, and only the receiver, chatId and sendState are reset.
        MessageSender sender = new MessageSender();
        if (agentInfo != null) {
            messageBean.receiver = agentInfo.waiterId;
            messageBean.chatId = agentInfo.chatId;
        } else {
            messageBean.receiver = "";
        }
        messageBean.sendState = 1;
        sender.content = messageBean;
        sender.type = 1;
        return sender;
    }
}
