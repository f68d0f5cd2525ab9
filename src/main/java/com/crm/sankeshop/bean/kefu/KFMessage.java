/*
 * One-to-one customer-service chat message used as a multi-type list item. getItemType and
 * getDirect compare the cached current user id with send and receiver to find the message's side,
 * and getItemType combines that with the server type code to pick a view type. Other helpers
 * derive data from msg: an audio cache file name and path, or order and goods objects parsed from
 * JSON.
 */
package com.crm.sankeshop.bean.kefu;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.PathUtils;
import com.google.gson.Gson;

import java.io.File;

//单聊消息
public class KFMessage implements MultiItemEntity {
    //*****************************本地加入的数据***************************************

    //消息类型
    public static final int TYPE_SEND_TXT = 0x01; //发送文本
    public static final int TYPE_SEND_IMG = 0x03; //发送图片
    public static final int TYPE_SEND_ORDER = 0x07; //发送订单
    public static final int TYPE_REC_TXT = 0x02; //接收文本
    public static final int TYPE_REC_IMG = 0x04; //接收图片
    public static final int TYPE_REC_UN_KNOW = -0x01; //无法识别类型

    //发送商品
    public static final int TYPE_SEND_GOODS = 0x09; //发送商品
    public static final int TYPE_REC_GOODS = 10; //接收商品
    public static final int TYPE_SEND_AUDIO = 0x05; //发送音频
    public static final int TYPE_REC_AUDIO = 0x06; //接收音频
    /**
     * Server type codes, matching the values getItemType tests on type: 1 text, 2 image, 3 audio,
     * 4 order, 5 goods.
     */
    public static final int TYPE_AUDIO = 0x0003;
    public static final int TYPE_IMG = 0x0002;
    public static final int TYPE_TXT = 0x0001;
    public static final int TYPE_ORDER = 0x04; //订单
    public static final int TYPE_GOODS = 0x05; //商品消息
    public static final int TYPE_SEND_UN_KNOW = -0x02; //无法识别类型

    //消息方向标志
    public static final int DIRECT_SEND = 0x01;
    public static final int DIRECT_RECEIVE = 0x02;

    //发送状态
    public static final int SEND_STATE_SUC = 0;
    public static final int SEND_STATE_ING = 1;
    public static final int SEND_STATE_ERROR = 2;


    /**
     * 消息ID
     **/
    public String id;
    //单聊标识
    public String mid;
    public String chatId;
    /**
     * 创建消息时间
     **/
    public long createDate;
    /**
     * 发送者
     **/
    public String send;
    /**
     * 接受者
     **/
    public String receiver;
    /**
     * 消息消息具体内容
     **/
    public String msg;
    /**
     * 消息类型
     * 1:文字
     * 2:图片
     * 3:语音
     * 4:订单
     * 5:商品
     **/
    public int type;

    /**
     * 时长
     **/
    public int size;
    //发送回调标志，可以由此判断那条消息发送失败
    public String callbackTag;

    //本地保存状态
    public int sendState;
    public String waiterName;//员工名
    public String customerName;//客服名

    /**
     * Sender is checked first, so a message whose send and receiver both equal the current user
     * counts as sent. On the receiving side type 4 has no view type and, like any unmatched code,
     * gives TYPE_REC_UN_KNOW, as does a message naming neither side. Example: send equal to the
     * user id and type 3 gives TYPE_SEND_AUDIO.
     */
    @Override
    public int getItemType() {
        if (TextUtils.equals(UserCache.getInstance().getUserId(), send)
        ) {//发送
            if (type == 1) return TYPE_SEND_TXT;
            else if (type == 2) return TYPE_SEND_IMG;
            else if (type == 3) return TYPE_SEND_AUDIO;
            else if (type == 4) return TYPE_SEND_ORDER;
            else if (type == 5) return TYPE_SEND_GOODS;
            else return TYPE_SEND_UN_KNOW;
        } else if (TextUtils.equals(UserCache.getInstance().getUserId(), receiver)
        ) {//接收
            if (type == 1) return TYPE_REC_TXT;
            else if (type == 2) return TYPE_REC_IMG;
            else if (type == 3) return TYPE_REC_AUDIO;
            else if (type == 5) return TYPE_REC_GOODS;
            else return TYPE_REC_UN_KNOW;
        } else {
            return TYPE_REC_UN_KNOW;
        }
    }

    /**
     * Only send is checked, so any message not sent by the current user counts as received.
     */
    public int getDirect() {
        if (TextUtils.equals(UserCache.getInstance().getUserId(), send)
        ) {//发送
            return DIRECT_SEND;
        } else {//接收
            return DIRECT_RECEIVE;
        }
    }

    /**
     * Takes the text after the last separator in msg and drops it up to its first underscore:
     * "a/b/12_x.amr" gives "x.amr", "a/1_2_x.amr" gives "2_x.amr". Empty msg or no separator gives
     * an empty string.
     */
    public String getLocalCacheFileName() {
        if (TextUtils.isEmpty(this.msg)) return "";
        int index = this.msg.lastIndexOf(File.separator);
        if (index != -1) {
            String temp = this.msg.substring(index + 1);
            int inTemp = temp.indexOf("_");
            if (inTemp != -1) {
                temp = temp.substring(inTemp + 1);
            }
            return temp;
        }
        return "";
    }

    /**
     * An empty cache name leaves the path ending in the separator alone.
     */
    public String getAudioCacheFilePath() {
        String name = getLocalCacheFileName();
        return PathUtils.getInstance().getAudioPath() + File.separator + name;
    }

    /**
     * 获取订单信息
     *
     * @return
     */
    public MessageOrderInfo getOrderInfo() {
        // Any type other than 4, or a msg Gson cannot parse, yields null.
        if (type == 4) {
            try {
                Gson gson = new Gson();
                MessageOrderInfo info = gson.fromJson(msg, MessageOrderInfo.class);
                return info;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 获取商品信息
     *
     * @return
     */
    public MessageGoodsInfo getGoodsInfo() {
        if (type == 5) {
            try {
                Gson gson = new Gson();
                MessageGoodsInfo info = gson.fromJson(msg, MessageGoodsInfo.class);
                return info;
            } catch (Exception e) {
            }
        }
        return null;
    }
}
