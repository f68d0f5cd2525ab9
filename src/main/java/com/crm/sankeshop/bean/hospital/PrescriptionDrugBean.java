/*
 * Serializable drug line of a prescription, linked by prescriptionId. It holds SKU identity and
 * spec, dose, frequency, usage, days and price as strings; only drugTotalDose is an int, paired
 * with its unit string.
 */
package com.crm.sankeshop.bean.hospital;

import java.io.Serializable;

public class PrescriptionDrugBean implements Serializable {


    public String cid;
    public String drugDose;
    public String skuNumber;
    public String price;
    public String drugSpec;
    public String dosageForm;
    public String skuId;
    public String drugFrequency;
    public String icdName;

    public String drugUsage;

    public String drugUseDays;

    public String id;
    public String icdCode;

    public String skuName;

    public String prescriptionId;

    public int drugTotalDose;

    public String drugTotalDoseUnit;

    public String skuSpecModel;

}
