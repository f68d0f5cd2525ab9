/*
 * Holds a single title string for one hot-search entry.
 */
package com.crm.sankeshop.bean.comm;

public class HotSearchModel {

    public String title;
}
