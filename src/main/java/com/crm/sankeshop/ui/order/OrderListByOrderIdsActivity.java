/*
 * Lists the orders whose ids arrive in the launch intent, under a fixed title. RecyclerContainer
 * drives loading through this class as an IPage: its delegate calls getData, and the results or
 * errors go back to the delegate's handleData or handleError. An OrderRefreshEvent starts a fresh
 * load. All ids go out in one POST, so the page index plays no part in the request.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.order.adapter.OrderListSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListByOrderIdsActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage<OrderModel> {
    private OrderListSimpleAdapter adapter;
    private ArrayList<String> orderIds;
    private RecyclerContainer recyclerContainer;

    public static void launch(Context context, ArrayList<String> orderIds) {
        Intent intent = new Intent(context, OrderListByOrderIdsActivity.class);
        intent.putExtra("orderIds", orderIds);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        adapter = new OrderListSimpleAdapter();
        // The cast matches launch, which stores an ArrayList<String> as a Serializable extra.
        orderIds = (ArrayList<String>) getIntent().getSerializableExtra("orderIds");
        binding.titleBar.setTitle("药品订单");
        recyclerContainer = new RecyclerContainer<>(this, this,
                binding.listContainer, true, true, false);
        // The first load starts here, as soon as the container exists.
        recyclerContainer.getDelegate().refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(OrderRefreshEvent event) {
        // Guards against an event arriving before initView has built the container.
        if(recyclerContainer != null && recyclerContainer.getDelegate() != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void getData(int pageIndex) {
        // pageIndex is ignored: every call posts the full id list and receives the whole result at
        // once.
        SimpleRequest.post("healthy/api/v1/order/listByOrderList").with(mContext).put("orderIdList",orderIds).execute(new HttpCallback<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter<OrderModel, BaseViewHolder> createAdapter() {
        // Returns the single adapter built in initView, so the container and this class share one
        // instance.
        return adapter;
    }
}
