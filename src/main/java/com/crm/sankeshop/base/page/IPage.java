package com.crm.sankeshop.base.page;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A paged list shown by a RecyclerContainer. Only getData is required; a page either supplies its
 * adapter (createAdapter) or a row layout and binder (getItemLayout + setItemView).
 */
public interface IPage<T> {

    /**
     * Load page pageIndex (1-based) and hand the result to the container's delegate
     * (handleData / handleError).
     */
    void getData(int pageIndex);

    /**
     * The list's adapter; null to have one built from getItemLayout/setItemView.
     */
    default BaseQuickAdapter createAdapter() {
        return null;
    }

    default int getItemLayout() {
        return 0;
    }

    default void setItemView(BaseViewHolder helper, T item) {
    }

    default RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    default RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * Adjust the empty view's image and tip.
     */
    default void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
    }

    default void handleItemClick(T item, View view, BaseQuickAdapter adapter, int position) {
    }
}
