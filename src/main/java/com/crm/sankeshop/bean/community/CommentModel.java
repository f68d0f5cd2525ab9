/*
 * Serializable comment node that can nest replies in child. It also has a separate showChild list,
 * @-mentioned users, like counts and the replied-to user's name and picture. Java serialization
 * also needs every AtUser in atUserList to be serializable.
 */
package com.crm.sankeshop.bean.community;

import com.crm.sankeshop.ui.community.at.bean.AtUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentModel implements Serializable {
    public String id;
    public String replayId;
    public String targetId;
    public String content;
    public String createId;
    public String createTime;

    public boolean isOpenReplay;

    public int dianzanCount;

    /**
     * Starts as an empty list at construction, so a new instance has no null here until it is
     * reassigned; showChild starts the same way.
     */
    public List<CommentModel> child = new ArrayList<>();

    public List<AtUser> atUserList;

    public String nickname;

    public String photo;

    public String ownerpic;

    public String isAudit;

    public List<CommentModel> showChild = new ArrayList<>();

    // 回复了谁
    public String replyName;
    public String replyOwnerPic;

    public int myDianzanCount;

}
