/*
 * Serializable pair of a comment string and a merchantReplyContent string.
 */
package com.crm.sankeshop.bean.comm;

import java.io.Serializable;

public class KeFuQuestion implements Serializable {

    public String merchantReplyContent;
    public String comment;

}
