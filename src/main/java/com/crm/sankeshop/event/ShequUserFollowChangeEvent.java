/*
 * Carries a user id string and the int isguanzhu, both stored unchanged.
 */
package com.crm.sankeshop.event;

public class ShequUserFollowChangeEvent {

    public String userId;
    public int isguanzhu;

    public ShequUserFollowChangeEvent(String userId, int isguanzhu) {
        this.userId = userId;
        this.isguanzhu = isguanzhu;
    }
}
