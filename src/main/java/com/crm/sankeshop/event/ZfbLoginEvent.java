/*
 * Carries one code string, stored as passed without any checks.
 */
package com.crm.sankeshop.event;

public class ZfbLoginEvent {

    public String code;

    public ZfbLoginEvent(String code) {
        this.code = code;
    }
}
