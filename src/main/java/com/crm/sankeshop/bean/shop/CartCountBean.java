/*
 * Cart totals as boxed Integers, so any count never set stays null rather than zero.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class CartCountBean implements Serializable {

    public Integer sumCount;
    public Integer prescriptionCount;//申请处方
    public Integer notPrescriptionCount;
}
