/*
 * Carries one keyword string, stored unchanged and possibly null.
 */
package com.crm.sankeshop.event;

public class MySearchEvent {

    public String keyword;

    public MySearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
