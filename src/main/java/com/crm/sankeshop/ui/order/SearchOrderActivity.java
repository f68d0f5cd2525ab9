/*
 * Searches the user's orders by the typed text and lists the first page of matches. A search with
 * empty text is rejected with a toast. Because isUseEvent returns true, the screen also receives
 * OrderRefreshEvent and re-runs the current search when an order changes elsewhere, such as after
 * an after-sale submission.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.order.adapter.OrderListAdapter2;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.CommSearchView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchOrderActivity extends BaseActivity2 {

    private ImageView ivBack;
    private CommSearchView searchView;
    private RecyclerView rv;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        searchView = (CommSearchView) findViewById(R.id.searchView);
        rv = (RecyclerView) findViewById(R.id.rv);
        adapter = new OrderListAdapter2();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Focuses the search box as soon as the screen opens.
        searchView.focus();
    }

    private OrderListAdapter2 adapter;

    @Override
    protected boolean isUseEvent() {
        // Opting in here lets onOrderRefresh receive OrderRefreshEvent posts.
        return true;
    }

    @Override
    public void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String s) {
                // The callback's text is only used for the empty check; queryData reads the text
                // from the view again.
                if (s.length() == 0) {
                    ToastUtils.show("请输入商品名称或订单号");
                } else {
                    queryData();
                }
            }
        });
    }

    private void queryData() {
        String searchText = searchView.getSearchText();
        // Returns without a request when the box is empty, which also covers refresh events that
        // arrive before any search.
        if (!TextUtils.isEmpty(searchText)) {
            // Always asks for page 1 with 10 results, so only the first ten matches are ever
            // shown.
            OrderHttpService.queryOrderList(mContext, 1, 10, searchText, new HttpCallback<List<OrderModel>>() {
                @Override
                public void onSuccess(List<OrderModel> data) {
                    adapter.setNewData(data);
                    // The empty view is only attached when the response is null or has no items;
                    // setNewData has already cleared the old rows by then.
                    if (data == null || data.size() == 0){
                        adapter.setEmptyView(UiUtils.inflateEmptyView(mContext,rv));
                    }
                }
            });
        }
    }

    /**
     * Runs on the main thread because it updates the adapter through queryData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(OrderRefreshEvent event) {
        queryData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }
}
