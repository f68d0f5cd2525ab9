/*
 * One balance entry: ids, amounts and dates as text, with pm marking outflow or income and
 * videoType an int code.
 */
package com.crm.sankeshop.bean.user;

public class JinTieDetailModel {

    public String id;
    public String number;
    public String buyName;
    public String videoId;
    public int videoType;
    public String checkDate;
    public String alipayCode;
    public String extractPrice;
    public String addTime;
    public String title;
    public String billNo;
    public int pm;//0-支出，1-获得
}
