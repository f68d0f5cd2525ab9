/*
 * Serializable community user profile: identity and introduction, follow and fan counts, creator
 * level with current and next-level points, and activity totals.
 */
package com.crm.sankeshop.bean.user;

import java.io.Serializable;

//社区用户
public class SheQuUser implements Serializable {
    public String id;
    public String name;
    public String selfIntroduction;
    public String goodsRecordCount;
    public String goodsCollectCount;
    public int addTime;
    public int guanzhuQty;
    public int fensiQty;
    /**
     * Follow state stored as an int rather than a boolean.
     */
    public int isguanzhu;// 社区用户是否关注
    public int questionCount; //提问数
    public int creatorLevel;//社区等级

    /**
     * Current points and the points needed for the next level, both as ints.
     */
    public int creatorCurIntegral;//社区当前积分
    public int creatorNextIntegral;//社区升级积分
    public int shoucangQty;//收藏数
    public int jiedaQty;//解答数
    public int dianzanQty;//点赞数
    public int tieziQty;//贴子数
    public String img;
    public String area;
}
