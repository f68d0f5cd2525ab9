/*
 * Serializable visitor profile with medical and allergy histories, certificate data, sex,
 * relationship, age, and a defaultVisitor flag.
 */
package com.crm.sankeshop.bean.hospital;

import java.io.Serializable;

public class VisitorBean implements Serializable {


    public String pastMedicalHistory;
    public String allergyHistory;
    public String uid;

    public int defaultVisitor;
    public String id;

    /**
     * Set to 1 for every new instance unless it is assigned later.
     */
    public int patientCertType = 1;
    public String patientName;

    public String patientCertNo;

    public int patientSex;
    public int relationship;
    public String patientAge;

    /**
     * Same mapping as PrescriptionBean.getSexStr: 1 and 2 give the two labels, and any other code
     * gives "".
     */
    public String getSexStr() {
        if (patientSex == 1) {
            return "男";
        } else if (patientSex == 2) {
            return "女";
        }
        return "";
    }

}
