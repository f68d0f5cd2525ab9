/*
 * Event carrying the keyword of a community search.
 */
package com.crm.sankeshop.event;

public class SheQuSearchEvent {
    public String keyword;

    public SheQuSearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
