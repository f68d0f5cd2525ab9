package com.crm.sankeshop.http.bean;

/**
 * Marks an answer that succeeded but carried no result.
 */
public class NullDataSuccessException extends RuntimeException {

    public NullDataSuccessException() {
        super("success without data");
    }
}
