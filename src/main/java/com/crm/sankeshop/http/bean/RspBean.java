package com.crm.sankeshop.http.bean;

/**
 * The server's answer envelope: {"code": ..., "message": ..., "result": ...}.
 */
public class RspBean<T> {
    public int code;
    public String message;
    public T result;
}
