/*
 * Trade notification entry tied to one orderId, with an int isRead flag.
 */
package com.crm.sankeshop.bean.msg;

//交易消息
public class TradeMsgModel {
    public String id;
    public String title;
    public String content;
    public String time;
    public String pic;
    public String orderId;
    public int isRead;
}
