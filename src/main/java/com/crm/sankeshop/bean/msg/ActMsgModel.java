/*
 * Activity notification entry with text, picture, link targets and an int isRead flag.
 */
package com.crm.sankeshop.bean.msg;

//活动消息
public class ActMsgModel {
    public String id;
    public String title;
    public String content;
    public String time;
    public String pic;
    public String url;
    public int type;
    public String cateId;
    public String pid;
    public int isRead;
}
