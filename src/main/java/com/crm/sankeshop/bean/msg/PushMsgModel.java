/*
 * Push message record used directly as a multi-type list item. getItemType returns mesType
 * unchanged, so each push type value is also the row layout key.
 */
package com.crm.sankeshop.bean.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.crm.sankeshop.ui.community.at.bean.AtUser;

import java.util.List;

public class PushMsgModel implements MultiItemEntity {
    public String id,userId,content , time , title ,platId,sourceId,targetId;

    public String pic,questionId,sourceContent,isAudit,orderId;
    public int isDelete;// 是否被删除了
    public int isRead;// 是否已读
    // 推送消息的类型，同时作为列表条目类型
    public int mesType;

    public String photo,name;

    public int replayNum;
    public int commentNum;
    public List<String> urls;
    public List<AtUser> atUserList;


    // 视频封面
    public String img;
    // 视频类型
    public int videoType;


    /**
     * No mapping and no fallback: whatever mesType the data holds becomes the row type.
     */
    @Override
    public int getItemType() {
        return mesType;
    }
}
