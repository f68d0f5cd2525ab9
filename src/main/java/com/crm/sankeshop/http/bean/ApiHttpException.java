package com.crm.sankeshop.http.bean;

/**
 * An answer whose envelope code is not 200. The message is the server's message.
 * Code 65537 stands for "login expired"; code -2 asks for no toast.
 */
public class ApiHttpException extends RuntimeException {

    private final int code;

    public ApiHttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
