/*
 * Banner entry data with image fields and an optional embedded HallBean venue; unlike HallBean, it
 * is not Serializable.
 */
package com.crm.sankeshop.bean.comm;

import com.crm.sankeshop.bean.home.HallBean;

public class BannerModel {

    public String entityId;
    public int type;
    public String entityName;
    public String imgSrc;
    public String image;
    public HallBean pageVenue;
}
