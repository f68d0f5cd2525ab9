/*
 * Serializable wallet summary; every amount and count, coupon quantity included, is kept as a
 * string.
 */
package com.crm.sankeshop.bean.user;

import java.io.Serializable;

public class WalletInfo implements Serializable {

    public String alipayRealName;
    public String couponQty;
    public String redPacket;
    public String rebateAmount;
    public String totalIntegral;
    public String dealPassword;
    public String withdrawAccount;
}
