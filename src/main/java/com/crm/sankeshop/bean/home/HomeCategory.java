/*
 * Serializable first-level category reference: an id plus firstCategoryName and firstCategoryId.
 */
package com.crm.sankeshop.bean.home;

import java.io.Serializable;

public class HomeCategory implements Serializable {

    public String id;
    public String firstCategoryName;
    public String firstCategoryId;
}
