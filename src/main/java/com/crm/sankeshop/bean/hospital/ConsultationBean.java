/*
 * Serializable consultation order that joins the doctor, the visitor, one or more prescriptions
 * and their drug lines. Its status and type codes are turned into display labels by the two
 * getters. Every nested bean type it holds is itself Serializable, which Java serialization
 * requires.
 */
package com.crm.sankeshop.bean.hospital;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultationBean implements Serializable {

    public String orderId;

    /**
     * Starts as an empty list, so a freshly built instance can be iterated without a null check.
     */
    public List<PrescriptionDrugBean> prescriptionDetailList = new ArrayList<>();
    public String phone;
    public String icdCode;
    public String icdName;
    public String payDate;


    public int status;

    /**
     * 医生
     */
    public DoctorBean shopDoctor;
    public int isReply;
    public int cloudPresStatus;
    public String diseasesHistory;
    public String rejectReason;
    public String oid;
    public String id;
    public VisitorBean shopVisitor;
    public List<PrescriptionBean> hospitalPrescriptionList;

    /**
     * 首诊科室名称
     */
    public String firstVisitDeptName;
    public int type;
    public String price;
    public String number;

    public PrescriptionBean hospitalPrescription;

    public String vid;
    public String consultationDate;

    public String chatId;
    public ArrayList<String> relationOrderIdList;

    public String proveMark;

    public String firstVisitDrug;

    public String pid;
    public String uid;
    public String did;
    public int consultationType;

    /**
     * Maps status codes 0 to 4 to fixed labels; for example, 2 gives "已结束", and any other value
     * gives an empty string.
     */
    public String getStatusStr() {
        if (status == 0) {
            return "待接诊";
        } else if (status == 1) {
            return "已接诊";
        } else if (status == 2) {
            return "已结束";
        } else if (status == 3) {
            return "取消";
        } else if (status == 4) {
            return "拒诊";
        }
        return "";
    }

    /**
     * Type codes 1, 2 and 3 map to the video, picture-and-text and phone consultation labels; any
     * other code gives "".
     */
    public String getTypeStr() {
        if (type == 1) {
            return "视频问诊";
        } else if (type == 2) {
            return "图文问诊";
        } else if (type == 3) {
            return "电话问诊";
        }
        return "";
    }

}
