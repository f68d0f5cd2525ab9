/*
 * Serializable wrapper holding a single string value.
 */
package com.crm.sankeshop.bean.user;

import java.io.Serializable;

public class ServicePhoneInfo implements Serializable {

    public String value;
}
