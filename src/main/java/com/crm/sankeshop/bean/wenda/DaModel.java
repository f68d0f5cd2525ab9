/*
 * One answer: content, author name and picture, time, like counts as ints, and attached image
 * URLs.
 */
package com.crm.sankeshop.bean.wenda;

import java.util.List;

public class DaModel {

    public String id;

    public String content;

    public String targetId;

    public String createId;

    public String nickname;
    public String ownerpic;
    public String createTime;
    public int dianzanCount;
    public int myDianzanCount;
    public List<String> urls;

}
