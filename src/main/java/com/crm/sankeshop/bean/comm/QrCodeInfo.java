/*
 * Serializable QR payload of a type, a sign and an id, plus the fixed constant QR_CODE_SIGN.
 */
package com.crm.sankeshop.bean.comm;

import java.io.Serializable;

public class QrCodeInfo implements Serializable {

    public static final String QR_CODE_SIGN = "YZJK";

    public int type;
    public String sign;
    public String id;
}
