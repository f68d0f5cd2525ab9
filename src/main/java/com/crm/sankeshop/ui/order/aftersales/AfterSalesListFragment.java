/*
 * Shows a paged list of after-sales records by plugging into RecyclerContainer as its IPage, which
 * supplies the adapter through createAdapter, the page loading through getData and the empty-state
 * text. The first load is triggered on the first onResume. Later reloads come only from
 * OrderRefreshEvent, which is delivered on the main thread. Server responses and failures are
 * handed back to the container's delegate through handleData and handleError.
 */
package com.crm.sankeshop.ui.order.aftersales;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.order.AfterSalesBean;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSalesListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<AfterSalesBean> {

    private RecyclerContainer<AfterSalesBean> recyclerContainer;
    private AfterSalesListAdapter adapter;

    public static AfterSalesListFragment newInstance() {
        AfterSalesListFragment fragment = new AfterSalesListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        // The adapter is assigned before the container is built so that createAdapter never
        // returns null once the container exists.
        adapter = new AfterSalesListAdapter();
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer);
    }

    /**
     * This flag makes onResume refresh only once. Returning to the screen later does not reload,
     * so fresh data relies on OrderRefreshEvent.
     */
    private boolean isFirstGetData = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstGetData) {
            isFirstGetData = true;
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(OrderRefreshEvent event) {
        // The null checks guard against an event delivered before initView has built the
        // container.
        if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Override
    public BaseQuickAdapter<AfterSalesBean, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int pageIndex) {
        // The requested page index is sent together with the fixed PAGE_SIZE. The records of the
        // page response go to the delegate, and failures go to handleError.
        SimpleRequest.post("healthy/api/v1/orderReturnApply/list")
                .with(mContext)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .execute(new HttpCallback<PageRsp<AfterSalesBean>>() {
                    @Override
                    public void onSuccess(PageRsp<AfterSalesBean> data) {
                        // The response can arrive after the container is gone, so its presence is
                        // checked again before use.
                        if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                            recyclerContainer.getDelegate().handleData(data.records);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                            recyclerContainer.getDelegate().handleError();
                        }
                    }
                });
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        tvTip.setText("暂无相关售后单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

}
