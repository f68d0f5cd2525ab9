/*
 * Plain data holder with public, mutable fields and no behavior: free-text strings, lists of
 * AtUser and AtTopic objects, lists of id and URL strings, and integer width, height and type
 * values.
 */
package com.crm.sankeshop.ui.community.publish.bean;

import com.crm.sankeshop.ui.community.at.bean.AtTopic;
import com.crm.sankeshop.ui.community.at.bean.AtUser;

import java.util.List;

public class PublishDtReq {

    public String aid;
    public String detail;
    public String city;
    public List<AtUser> atUserList;
    public List<AtTopic> huatiList;
    public List<String> productIdList;
    public String aName;
    public String url;
    public String poster;
    public String videoName;
    public int width;
    public int height;
    public int videoType;
    public String bgm;
    public List<String> imageUrlsList;
}
