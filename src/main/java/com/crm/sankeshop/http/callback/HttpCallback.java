package com.crm.sankeshop.http.callback;

/**
 * Plain callback: no loading dialog. Subclasses are anonymous, so their type argument can be
 * read back (see HttpUtils.getType).
 */
public abstract class HttpCallback<T> extends AbsCallback<T> {
}
