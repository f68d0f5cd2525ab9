package com.crm.sankeshop.base.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.global.SanKeConstant;

/**
 * Puts a paged, refreshable list for an IPage into a container view. The list itself is a
 * RecyclerViewWrapper2 (getDelegate()) whose hooks forward to the page.
 */
public class RecyclerContainer<T> {

    private final IPage<T> page;
    private final RecyclerViewWrapper2<T> delegate;

    public RecyclerContainer(Object owner, IPage<T> page, View container) {
        this(owner, page, container, true, true, true);
    }

    /**
     * @param owner     the activity, fragment or context the list belongs to
     * @param container the view that receives the list: a ViewGroup, or a view holding a
     *                  ViewGroup with id listContainer
     */
    @SuppressWarnings("unchecked")
    public RecyclerContainer(Object owner, IPage<T> page, View container,
                             boolean loadingEnable, boolean canRefresh, boolean canLoadMore) {
        // Set before the delegate is built: its constructor already asks the page for the
        // layout manager and decoration.
        this.page = page;
        delegate = new PageWrapper(contextOf(owner, container), loadingEnable, canRefresh, canLoadMore);
        BaseQuickAdapter adapter = page.createAdapter();
        if (adapter == null) {
            adapter = new BaseQuickAdapter<T, BaseViewHolder>(page.getItemLayout()) {
                @Override
                protected void convert(BaseViewHolder helper, T item) {
                    RecyclerContainer.this.page.setItemView(helper, item);
                }
            };
        }
        delegate.setRecyclerViewAdapter(adapter);
        ViewGroup parent = parentOf(container);
        if (parent != null) {
            parent.addView(delegate.getWrapView(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public RecyclerViewWrapper2<T> getDelegate() {
        return delegate;
    }

    private static Context contextOf(Object owner, View container) {
        if (owner instanceof Context) {
            return (Context) owner;
        }
        if (owner instanceof Fragment && ((Fragment) owner).getContext() != null) {
            return ((Fragment) owner).getContext();
        }
        return container.getContext();
    }

    private static ViewGroup parentOf(View container) {
        if (container == null) {
            return null;
        }
        if (container.getId() != R.id.listContainer) {
            View inner = container.findViewById(R.id.listContainer);
            if (inner instanceof ViewGroup) {
                return (ViewGroup) inner;
            }
        }
        return container instanceof ViewGroup ? (ViewGroup) container : null;
    }

    /**
     * The list, with every hook answered by the page.
     */
    private class PageWrapper extends RecyclerViewWrapper2<T> {

        PageWrapper(Context context, boolean loadingEnable, boolean canRefresh, boolean canLoadMore) {
            super(context, loadingEnable, canRefresh, canLoadMore);
        }

        @Override
        protected int getPageSize() {
            return SanKeConstant.PAGE_SIZE;
        }

        @Override
        protected void getData(int pageIndex) {
            page.getData(pageIndex);
        }

        @Override
        protected RecyclerView.LayoutManager getLayoutManager() {
            return page.getLayoutManager(getContext());
        }

        @Override
        protected RecyclerView.ItemDecoration getItemDecoration() {
            return page.getItemDecoration();
        }

        @Override
        protected void emptyViewTransport(View view, ImageView imageView, TextView tipTv) {
            page.handleEmptyView(imageView, tipTv);
        }

        @Override
        protected void handleItemClick(T item, View v, BaseQuickAdapter a, int position) {
            page.handleItemClick(item, v, a, position);
        }
    }
}
