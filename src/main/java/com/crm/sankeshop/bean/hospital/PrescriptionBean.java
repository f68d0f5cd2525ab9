/*
 * Serializable prescription that holds patient, doctor, diagnosis and ICD data, platform and order
 * ids, and its drug lines in prescriptionDetailList. Its getters turn patientSex into a label and
 * expose cloudPresStatus as the state.
 */
package com.crm.sankeshop.bean.hospital;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionBean implements Serializable {

    public String internetHospitalSignatureUrl;

    /**
     * Set to an empty list at construction, so it is non-null until something assigns null.
     */
    public List<PrescriptionDrugBean> prescriptionDetailList = new ArrayList<>();

    public String customerId;
    public String customerName;
    public String resultIcdCode;
    public String patientMobile;
    public String originalDiagnosis;
    public String docName;
    public int patientSex;
    public String invalidTime;
    public String docPracticeNo;
    public String departmentName;
    public String firstVisitDate;
    public String icdCode;
    public String patientAge;
    public String resultIcdName;
    public String docCaImgUrl;
    public String icdName;
    public String createdAt;
    public String id;

    /**
     * 平台id
     */
    public String platformId;


    public String docId;
    public String firstVisitOriginalDiagnosis;

    public String prescriptionNo;
    public String preCheckListStr;
    public String customerRealName;
    public String remarks;

    public String patientName;
    public int patientRealNameStatus;
    public int prescriptionType;
    public String firstVisitDeptName;
    public String proveMark;
    public String firstVisitDiagnosis;

    public String diseasesHistory;

    public String orderId;
    public String resultPatientAge;
    public int costType;

    public String uid;
    public String patientCertNo;
    public int cloudPresStatus;

    public int patientCertType;

    public String firstVisitHospital;

    public String orderNum;

    /**
     * Code 1 gives "男" and code 2 gives "女"; 0 or any other code gives an empty string, the same
     * mapping as VisitorBean.getSexStr.
     */
    public String getSexStr() {
        if (patientSex == 1) {
            return "男";
        } else if (patientSex == 2) {
            return "女";
        }
        return "";
    }

    /**
     * Returns cloudPresStatus unchanged, so getState and cloudPresStatus always agree.
     */
    public int getState() {
        return cloudPresStatus;
    }

    public int packetsNum;


}
