/*
 * Serializable shipping address split into province, city, district and detail, with recipient
 * name, phone and an int default flag.
 */
package com.crm.sankeshop.bean.user;

import java.io.Serializable;

public class AddressModel implements Serializable {

    public String id;
    /**
     * 收货地址
     */
    public String detail;

    /**
     * 省
     */
    public String province;

    /**
     * 市
     */
    public String city;

    /**
     * 县
     */
    public String district;

    /**
     * 电话
     */
    public String phone;

    /**
     * 收货人
     */
    public String realName;

    /**
     * 是否默认
     */
    public int isDefault;
}
