/*
 * Serializable article item with title, url, read count, description, time and id, and it holds
 * both a single imgUrl and an imgUrls list.
 */
package com.crm.sankeshop.bean.community;

import java.io.Serializable;
import java.util.List;

public class ZiXunModel implements Serializable {

    public String title;
    public String url;
    public int readNum;
    public String description;
    public String createTime;
    public String id;
    public String imgUrl;
    public List<String> imgUrls;

}
