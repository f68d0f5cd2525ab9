/*
 * Serializable post detail that combines media (url, size, videoName, poster, images), author
 * info, per-user and total interaction counts, topics, mentioned users, comments and linked goods.
 */
package com.crm.sankeshop.bean.community;

import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.ui.community.at.bean.AtTopic;
import com.crm.sankeshop.ui.community.at.bean.AtUser;

import java.io.Serializable;
import java.util.List;

public class DtDetailModel implements Serializable {
    public String id;
    public String url;
    public int width;
    public int height;
    public String detail;

    public String createTime;
    public String createUserPic;
    public String createUsername;
    public String createUser;

    /**
     * These my* counts sit beside the totals shoucangCount, zhuanfaCount and dianzanCount; nothing
     * in this class ties the two sets together.
     */
    public int myDianzanCount;
    public int myShoucangCount;
    public int myZhuanfaCount;

    public int shoucangCount;
    public int zhuanfaCount;
    public int dianzanCount;
    public int commentsCount;

    public String city;

    /**
     * 视频地址
     */
    public String videoName;

    /**
     * 封面图
     */
    public String poster;

    /**
     * imageUrls holds images as one string while imageUrlsList holds them as a list; nothing here
     * keeps the two in step.
     */
    public List<String> imageUrlsList;
    public List<AtTopic> huatiList;
    public List<AtUser> atUserList;
    public List<CommentModel> commentList;
    public String imageUrls;

    public List<SimpleGoodsItem> productList;

    public int videoType;

    public boolean isJoinAssociation;

    public String aid; //协会ID
    public String aName; //协会名字

    public int isFocusOn; //是否关注了

    public int isAudit;

    public boolean localIsSelect;
}
