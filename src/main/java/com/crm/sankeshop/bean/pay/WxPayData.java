/*
 * Holds a signed payment request's fields; every value, the timestamp included, is kept as text.
 */
package com.crm.sankeshop.bean.pay;

public class WxPayData {

    public String partnerId;
    public String timestamp;
    public String sign;
    public String prepayId;
    public String appid;
    public String noncestr;
}
