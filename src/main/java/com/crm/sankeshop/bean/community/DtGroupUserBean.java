/*
 * Serializable group member entry: ids, picture, nickname and status.
 */
package com.crm.sankeshop.bean.community;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DtGroupUserBean implements Serializable {

    public String id;
    public String uid;
    public String userImg;
    public String nickName;

    public int status;
    public String aid;

    @Expose(serialize = false, deserialize = false)
    public boolean localIsCheck;
}
