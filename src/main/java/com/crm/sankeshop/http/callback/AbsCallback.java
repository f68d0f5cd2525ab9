package com.crm.sankeshop.http.callback;

import com.crm.sankeshop.http.bean.RspBean;

import io.reactivex.disposables.Disposable;

/**
 * Result callback of one request. The observer calls both onSuccess overloads one after the
 * other, so neither default forwards to the other: the data reaches a callback once, through
 * whichever overload it overrides.
 */
public abstract class AbsCallback<T> {

    /**
     * Called when the request is subscribed, before any result.
     */
    public void onPre(Disposable d) {
    }

    public abstract void onSuccess(T data);

    /**
     * Same result with the whole envelope (code, message); no-op unless overridden.
     */
    public void onSuccess(RspBean<T> rsp, T data) {
    }

    /**
     * Called after the observer has shown its toast (or sent the user to login).
     */
    public void onError(Throwable e) {
    }
}
