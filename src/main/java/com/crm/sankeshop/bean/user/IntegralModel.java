/*
 * One points change record; type tells spending from gain, and the amount is text.
 */
package com.crm.sankeshop.bean.user;

public class IntegralModel {

    public String alterationTime;
    public String digest;
    public String enteringIntegral;
    public String orderNumber;
    public int type; //0支出，1获得
}
