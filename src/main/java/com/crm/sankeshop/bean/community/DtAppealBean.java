/*
 * Serializable appeal record with the appeal message, the handler's reply, and integer status and
 * isAudit codes.
 */
package com.crm.sankeshop.bean.community;

import java.io.Serializable;

public class DtAppealBean implements Serializable {

    public String appealMsg;
    public String createDate;
    public String handlerMsg;
    public String id;
    public int isAudit;
    public String platId;
    public int status;
}
