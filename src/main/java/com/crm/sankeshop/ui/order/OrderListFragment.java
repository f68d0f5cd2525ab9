/*
 * Shows one tab of orders, filtered by the type given to newInstance, and ticks payment countdowns
 * on rows that carry one. The fragment acts as the IPage for a RecyclerContainer: createAdapter
 * gives the shared adapter, getData fetches a page and hands the result or error to the
 * container's delegate, and handleEmptyView sets the empty tip. The list first loads on the first
 * onResume, then reloads on an OrderRefreshEvent or when a countdown expires.
 */
package com.crm.sankeshop.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.order.adapter.OrderListAdapter;
import com.crm.sankeshop.utils.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<OrderModel> {
    private OrderListAdapter adapter;
    private int type;
    private RecyclerContainer recyclerContainer;
    /**
     * Set on the first onResume so that coming back to the fragment does not reload the list every
     * time.
     */
    private boolean isFirstGetData = false;
    private Handler mHandler = new Handler();
    private Runnable runnable;

    public static OrderListFragment newInstance(int type) {
        OrderListFragment mFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // The type is kept in the arguments bundle rather than only in a field, so it survives
        // fragment recreation; initData reads it back and it defaults to 0 if the arguments are
        // missing.
        bundle.putInt("type", type);
        mFragment.setArguments(bundle);

        return mFragment;
    }

    // Ticks every second to update the payment countdown of unpaid orders
    private void timeDown() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // Only rows with status 1 and time left are touched, so once a row's time runs out
                // it fails the check and is skipped on later ticks.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    OrderModel model = adapter.getData().get(i);
                    if (model.status == 1 && model.remainingTime > 0) {
                        // The value is recomputed from the fixed local deadline instead of being
                        // decremented, so late ticks cause no drift: with localEndTime 1,090,000
                        // and a tick at 1,030,000, it becomes 60,000.
                        model.remainingTime = model.localEndTime - System.currentTimeMillis();
                        if (model.remainingTime <= 0) {
                            // The first expired order reloads the whole page and ends this pass,
                            // while the runnable still reschedules itself below.
                            recyclerContainer.getDelegate().refresh();
                            break;
                        }
                        // findViewByPosition returns null for rows that are off screen; those rows
                        // show the current remainingTime when convert binds them again.
                        Object view = recyclerContainer.getDelegate().getRecyclerView().getLayoutManager().findViewByPosition(i);
                        if (view != null) {
                            TextView tvCountdown = ((View) view).findViewById(R.id.tvCountdown);
                            tvCountdown.setText(TimeUtils.formatSeckillTime3(model.remainingTime));
                        }
                    }
                }

                mHandler.postDelayed(this, 1 * 1000L);
            }
        };
        mHandler.postDelayed(runnable, 1 * 1000L);
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    public void initView() {
        adapter = new OrderListAdapter();
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // The ticker starts only for type 10 or 0, so on other tabs the countdown text is never
        // updated after binding.
        if (type == 10 || type == 0)
            timeDown();
    }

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
        if (recyclerContainer != null && recyclerContainer.getDelegate() != null)
            recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter<OrderModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int pageIndex) {
        // The response can arrive after the container is gone, hence the null checks in both
        // callbacks.
        OrderHttpService.queryOrderList(mContext, pageIndex, type, "", new HttpCallback<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                    if (data != null) {
                        // Each remainingTime becomes an absolute local deadline at arrival, e.g.
                        // 90,000 received at 1,000,000 gives 1,090,000; the ticker measures
                        // against that deadline.
                        for (OrderModel model : data)
                            model.localEndTime = System.currentTimeMillis() + model.remainingTime;
                    }
                    recyclerContainer.getDelegate().handleData(data);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null)
                    recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        tvTip.setText("暂无相关订单");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending post, which stops the self-reposting countdown
            // loop before the handler reference is dropped.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
