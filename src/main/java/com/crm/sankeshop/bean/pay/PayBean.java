/*
 * Holds one payment's title, final amount as text, and a payment payload string.
 */
package com.crm.sankeshop.bean.pay;

import java.io.Serializable;

public class PayBean implements Serializable {

    public String title;

    public String finalAmount;

    public String payData;

}
