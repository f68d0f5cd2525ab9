/*
 * Serializable answer text, linked to its question through questionId.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class ProductAnswer implements Serializable {
    public String id;
    public String questionId;
    public String comment;
}
