/*
 * Serializable evaluation of a consultation: comment text, reply date, integer score, member name,
 * ids, and the evaluated DoctorBean.
 */
package com.crm.sankeshop.bean.hospital;

import java.io.Serializable;

public class ConsultationEvaBean implements Serializable {


    public String comment;
    public String replyDate;
    public String cid;
    public int score;
    public String uid;
    public String memberName;
    public String did;
    public String id;
    public DoctorBean shopDoctor;


}
