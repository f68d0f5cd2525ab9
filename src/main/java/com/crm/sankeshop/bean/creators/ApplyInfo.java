/*
 * Serializable application record: applicant name, type, idCard and idCardBack fields,
 * idCardNumber, phone, status, and an applyList of strings.
 */
package com.crm.sankeshop.bean.creators;

import java.io.Serializable;
import java.util.List;

public class ApplyInfo implements Serializable {

    public String createId;
    public String name;
    public int type;
    public String idCard;
    public String idCardBack;
    public String idCardNumber;
    public String phone;
    public int status;

    public List<String> applyList;
}
