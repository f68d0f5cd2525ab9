/*
 * Serializable user profile with area, the isguanzhu flag, picture, name, activity counters,
 * creator level with current and next integral, and a self-introduction.
 */
package com.crm.sankeshop.bean.community;

import java.io.Serializable;

public class SheQuUser implements Serializable {

    public String area;
    public String id;
    public int isguanzhu;
    public String img;
    public String name;

    public int questionCount;
    public int dianzanQty;
    public int shoucangQty;
    public int tieziQty;
    public int fensiQty;
    public int addTime;
    public int guanzhuQty;
    /**
     * Unlike the int counters above, these two counts are strings.
     */
    public String goodsRecordCount;
    public String goodsCollectCount;

    public int creatorLevel;
    public int creatorCurIntegral;
    public int creatorNextIntegral;

    public String selfIntroduction;
}
