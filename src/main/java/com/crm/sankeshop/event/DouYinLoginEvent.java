package com.crm.sankeshop.event;

/**
 * Posted only after a successful Douyin authorization, carrying its authCode.
 */
public class DouYinLoginEvent {

    public String code;

    /**
     * 抖音登录事件
     *
     * @param douYinCode 抖音登录认证码 auth_code
     */
    public DouYinLoginEvent(String douYinCode) {
        code = douYinCode;
    }
}
