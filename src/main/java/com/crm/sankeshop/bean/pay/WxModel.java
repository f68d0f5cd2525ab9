/*
 * WeChat Pay request fields; every value, including timestamp, is kept as a string.
 */
package com.crm.sankeshop.bean.pay;

//微信支付数据
public class WxModel {
    public String prepayid;
    public String partnerid;
    public String sign;

    public String appid;
    public String noncestr;
    public String timestamp;
}
