package com.crm.sankeshop.bean.msg;

@Deprecated
public class MsgHome {


    public PushMsgModel comment; // 评论
    public PushMsgModel questions; // 问答
    public PushMsgModel guanzhu; // 关注消息
    public PushMsgModel collection; // 点赞消息
    public PushMsgModel actMessage; // 活动消息
    public PushMsgModel tradeMessage; //交易消息
}
