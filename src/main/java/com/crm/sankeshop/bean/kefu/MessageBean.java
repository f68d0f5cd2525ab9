/*
 * A chat message that is also a multi-type list item. getItemType compares the cached current user
 * id with send and receiver, then maps the message type to a sent or received row type. System
 * tips always map to the received tip row. msg carries the payload: text, a file path for media,
 * or JSON. The typed getters decode that JSON only when type matches, and return null otherwise or
 * when parsing fails. The audio cache path is built from the file name found in msg.
 */
package com.crm.sankeshop.bean.kefu;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.bean.hospital.DoctorBean;
import com.crm.sankeshop.bean.hospital.PrescriptionBean;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.PathUtils;
import com.google.gson.Gson;

import java.io.File;

public class MessageBean implements MultiItemEntity {

    public final static int SEND_STATE_SUC = 0,
            SEND_STATE_ING = 1,
            SEND_STATE_ERROR = 2;//发送状态

    public int sendState;

    // 消息类型
    public final static int TYPE_TXT = 1,
            TYPE_IMG = 2,
            TYPE_AUDIO = 3,
            TYPE_ORDER = 4,//订单
            TYPE_GOODS = 5,//商品
            TYPE_CONSULT = 7,//咨询的问诊
            TYPE_PRES = 8,
            TYPE_DOCTOR = 9,
            TYPE_SYS_TIP = 6;//系统提示语

    // 列表条目类型
    public final static int TYPE_SEND_TXT = 1,
            TYPE_REC_TXT = 2,
            TYPE_SEND_IMG = 3,
            TYPE_REC_IMG = 4,
            TYPE_SEND_AUDIO = 5,//发送的声音
            TYPE_REC_AUDIO = 6,//接受的音频
            TYPE_SEND_ORDER = 7,//发送的订单
            TYPE_SEND_GOODS = 9,
            TYPE_REC_GOODS = 10, // 接受的药品
            TYPE_REC_SYS_TIP = 11,
            TYPE_REC_DOCTOR = 12,
            TYPE_REC_PRES = 13,
            TYPE_SEND_CONSULT = 14,
            TYPE_REC_UN_KNOW = -1,
            TYPE_SEND_UN_KNOW = -2;

    public String id;
    public String waiterName;
    public String createDate;
    public String waiterId;// 客服ID
    public String chatId;
    public int size;//语音消息大小
    /**
     * Holds a message-type value (TYPE_TXT..TYPE_DOCTOR), not a row value; the two constant sets
     * overlap numerically (TYPE_TXT and TYPE_SEND_TXT are both 1), so only getItemType converts
     * between them.
     */
    public int type;
    public String customerName;//消息人的名字
    public String msg; //消息体
    public final static int DIRECT_SEND = 1,
            DIRECT_RECEIVE = 2;
    /**
     * Compared with the cached user id by getItemType and getDirect to decide whether the current
     * user sent this message.
     */
    public String send; // 发送id
    public String receiver; // 接受者ID

    public String callbackTag;
    public String mid;



    /**
     * Order matters: the system-tip check runs before any sender test. TextUtils.equals treats two
     * nulls as equal, so with no cached user id a message whose send is null is classed as sent.
     * The sender branch has no doctor or prescription rows, and the receiver branch has no order
     * or consult rows. Example: type 2 (TYPE_IMG) sent by the user gives row 3 (TYPE_SEND_IMG).
     */
    @Override
    public int getItemType() {
        if (type == TYPE_SYS_TIP)
            return TYPE_REC_SYS_TIP;
        // The sender test wins, so a message whose send and receiver both equal the user gets a
        // send row.
        if (TextUtils.equals(UserCache.getInstance().getUserId(), send)) {
            // 发出去的
            switch (type) {
                case TYPE_TXT:
                    return TYPE_SEND_TXT;
                case TYPE_IMG:
                    return TYPE_SEND_IMG;
                case TYPE_AUDIO:
                    return TYPE_SEND_AUDIO;
                case TYPE_ORDER:
                    return TYPE_SEND_ORDER;
                case TYPE_GOODS:
                    return TYPE_SEND_GOODS;
                case TYPE_CONSULT:
                    return TYPE_SEND_CONSULT;
                default:
                    return TYPE_SEND_UN_KNOW;
            }
        } else if (TextUtils.equals(UserCache.getInstance().getUserId(), receiver)) {
            // 接收的
            switch (type) {
                case TYPE_TXT:
                    return TYPE_REC_TXT;
                case TYPE_IMG:
                    return TYPE_REC_IMG;
                case TYPE_AUDIO:
                    return TYPE_REC_AUDIO;
                case TYPE_GOODS:
                    return TYPE_REC_GOODS;
                case TYPE_DOCTOR:
                    return TYPE_REC_DOCTOR;
                case TYPE_PRES:
                    return TYPE_REC_PRES;
            }
        }
        // Reached when the user is neither party, or for a received type with no row, e.g.
        // TYPE_ORDER (4).
        return TYPE_REC_UN_KNOW;
    }

    /**
     * Any message not sent by the current user counts as received, even when they are not the
     * receiver; system tips are not special-cased here.
     */
    public int getDirect() {
        if (TextUtils.equals(UserCache.getInstance().getUserId(), send)) {
            return DIRECT_SEND;
        }

        return DIRECT_RECEIVE;
    }

    /**
     * Takes the segment after the last separator, then drops everything up to and including the
     * first underscore. Example: "a/b/123_voice.amr" gives "voice.amr". A msg with no separator
     * gives "" even when msg is non-empty.
     */
    public String getLocalCacheFileName() {
        if (TextUtils.isEmpty(msg)) return "";
        int index = msg.lastIndexOf(File.separator);
        if (index != -1) {
            String name = msg.substring(index + 1);
            int indexStart = name.indexOf("_");
            if (indexStart != -1)
                name = name.substring(indexStart + 1);
            return name;
        }
        return "";
    }

    public String getAudioCacheFilePath() {
        String name = getLocalCacheFileName();
        // When the name is empty, the result is the audio directory followed by a trailing
        // separator.
        return PathUtils.getInstance().getAudioPath() + File.separator + name;
    }

    /**
     * Builds a new Gson per call. Returns null when type is not TYPE_ORDER or when parsing throws,
     * so callers must null-check.
     */
    public OrderModel getOrderInfo() {
        if (type == TYPE_ORDER) {
            try {
                return new Gson().fromJson(msg, OrderModel.class);
            } catch (Exception e) {}
        }

        return null;
    }

    /**
     * Same decode pattern as getOrderInfo, gated on TYPE_GOODS.
     */
    public MessageGoodsInfo getGoodsInfo() {
        if (type == TYPE_GOODS) {
            try {
                return new Gson().fromJson(msg, MessageGoodsInfo.class);
            } catch (Exception e) {}
        }

        return null;
    }

    /**
     * Same decode pattern, gated on TYPE_CONSULT.
     */
    public ConsultationBean getConsultationBean() {
        if (type == TYPE_CONSULT) {
            try {
                return new Gson().fromJson(msg, ConsultationBean.class);
            } catch (Exception e) {}
        }

        return null;
    }

    /**
     * Same decode pattern, gated on TYPE_DOCTOR.
     */
    public DoctorBean getDoctorBean() {
        if (type == TYPE_DOCTOR) {
            try {
                return new Gson().fromJson(msg, DoctorBean.class);
            } catch (Exception e) {}
        }

        return null;
    }

    /**
     * Same decode pattern, gated on TYPE_PRES.
     */
    public PrescriptionBean getPresBean() {
        if (type == TYPE_PRES) {
            try {
                return new Gson().fromJson(msg, PrescriptionBean.class);
            } catch (Exception e) {}
        }

        return null;
    }
}
