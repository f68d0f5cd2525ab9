/*
 * No-op init hooks that the base activities and fragments call in an order each base class fixes.
 * Unless overridden, getLayoutId returns 0 and getLayoutView returns null.
 */
package com.crm.sankeshop.base;

import android.view.View;

/**
 * 通用初始化
 */
public interface CommBaseInit {

    default int getLayoutId() {
        return 0;
    }

    default View getLayoutView() {
        return null;
    }

    /**
     * 初始化数据
     */
    default void initData() {

    }

    /**
     * 初始化view
     */
    default void initView() {

    }

    /**
     * 事件监听
     */
    default void initEvent() {
    }

}
