/*
 * One question with its author, content, counts, image URLs, comments and replies; creator and
 * user each have their own id, name and image fields.
 */
package com.crm.sankeshop.bean.wenda;

import com.crm.sankeshop.bean.community.CommentModel;

import java.util.List;

public class WenModel {

    public String id;
    public String createTime;
    public String createId;
    public String createName;
    public String createImg;
    public String userId;
    public String userName;
    public String userImg;
    public String content;
    public int commentNum;
    public int replayNum;
    public int userFensiQty;
    public int userJiedaQty;
    public List<String> urls;
    public List<CommentModel> commentList;

public List<DaModel> replayList;
}
