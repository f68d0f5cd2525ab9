/*
 * Serializable category that can hold its own child categories in childCate, forming a tree of any
 * depth.
 */
package com.crm.sankeshop.bean.community;

import java.io.Serializable;
import java.util.List;

public class CommunityCategory implements Serializable {

    public String id;
    public String parentId;
    public String parentName;
    public String name;
    public List<CommunityCategory> childCate;
}
