/*
 * Token response with snake_case field names; expiry, token type, scope, access and refresh tokens
 * are all strings.
 */
package com.crm.sankeshop.bean.user;

public class TokenInfo {

    public String expires_date;
    public String expires_in;
    public String token_type;
    public String scope;
    public String access_token;
    public String refresh_token;
    public String login_id;
    public String code;
}
