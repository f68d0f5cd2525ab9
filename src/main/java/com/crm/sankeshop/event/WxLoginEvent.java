/*
 * Carries one code string from the constructor, with no null check.
 */
package com.crm.sankeshop.event;

public class WxLoginEvent {

    public String code;

    /**
     * 微信登录事件
     *
     * @param wxCode 微信登录认证码
     */
    public WxLoginEvent(String wxCode) {
        code = wxCode;
    }
}
