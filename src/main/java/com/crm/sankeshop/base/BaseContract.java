/*
 * Contract between screens and presenters: a view exposes its Context and optional result
 * callbacks, and a presenter is attached, detached and optionally retried.
 */
package com.crm.sankeshop.base;

import android.content.Context;

/**
 *  View层与P层的接口约定
 */
public interface BaseContract {

    public interface BaseView{
        Context getContext();

        default void onError() {}

        default void onSuccess() {}
    }


    /**
     * P层
     * @param <T> 绑定的view类型
     */
    public interface BasePresenter<T extends BaseView> {
        void attachView(T view);//绑定view
        void detachView();//解绑
        default void retry() {}
    }

}
