/*
 * Serializable pre-check result: a status code, the checker's name and image url, and opinion
 * text.
 */
package com.crm.sankeshop.bean.hospital;

import java.io.Serializable;

public class PreCheckBean implements Serializable {

    public Integer checkStatus;

    public String checkDocName;

    public String checkDocCaImgUrl;
    public String checkOpinion;

    /**
     * checkStatus must be non-null because the switch unboxes it; codes 1, 2 and 0 map to labels,
     * and anything else maps to "".
     */
    public String genCheckStatusStr() {
        switch (checkStatus) {
            case 1:
                return "审核通过";
            case 2:
                return "审核驳回";
            case 0:
                return "待审核";
            default:
                return "";
        }
    }
}
