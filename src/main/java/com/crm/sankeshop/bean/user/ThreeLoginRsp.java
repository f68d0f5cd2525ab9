/*
 * Login response with an access token, a code, an int status and a phone.
 */
package com.crm.sankeshop.bean.user;

public class ThreeLoginRsp {
    public String accessToken;
    public String code;
    public int status;
    public String phone;
}
