/*
 * Loading, error and retry hooks for a status view; every default does nothing or returns null, so
 * implementers override selectively.
 */
package com.crm.sankeshop.base.status;

import android.view.View;

public interface IStatusView {
    default void startLoading() {}
    default void stopLoading() {}
    default void setViewStatus(int code) {}
    default View initErrorView() { return null; }
    default View initLoadingView() { return null; }
    default View getErrorView() { return null; }
    default void reTry() {}
}
