package com.crm.sankeshop.base.listener;

/**
 * A row's check box was tapped.
 */
public interface OnCheckBoxClickListener<T> {
    void onCheckBoxClick(T item, int position);
}
