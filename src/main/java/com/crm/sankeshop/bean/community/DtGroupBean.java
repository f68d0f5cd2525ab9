/*
 * Serializable group record with creator, name, keyword, cover url, member and new-video counts,
 * review status with rejectReason, join settings, and an optional members list of DtGroupUserBean.
 */
package com.crm.sankeshop.bean.community;

import java.io.Serializable;
import java.util.List;

public class DtGroupBean implements Serializable {
    public String id;
    public String createId;
    public String createTime;
    public String name;
    public String keyword;
    public String url;
    public int memberCount;
    public int newVideoCount;
    public int status;
    public String rejectReason;
    public int isJoinCheck;
    public int joinStatus;
    public int enablingStatus;

    public String createName;

    public List<DtGroupUserBean> members;
}
