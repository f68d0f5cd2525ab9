/*
 * Serializable record of user, symptom and bill strings plus an isUseMedicine flag.
 */
package com.crm.sankeshop.bean.order;

import java.io.Serializable;

public class ChuFangModel implements Serializable {
    public String id,userName,userPhone,img,symptom,userCard,billNo;
    public int isUseMedicine;
}
