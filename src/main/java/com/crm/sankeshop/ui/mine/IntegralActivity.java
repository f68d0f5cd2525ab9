/*
 * Shows the user's points total in a list header with their points records below it, and supports
 * pull-to-refresh and paged loading. initData loads the total and page 1. A refresh reloads page 1
 * only, while load-more refreshes the total and fetches page + 1. getData replaces the list for
 * page 1 and appends for later pages. It enables load-more only when a full page came back,
 * records the loaded page, and stops both indicators on success and on error.
 */
package com.crm.sankeshop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.IntegralModel;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class IntegralActivity extends BaseActivity2 {

    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private View headView;
    private TextView tvTotalIntegral;
    private IntegralListAdapter integralListAdapter = new IntegralListAdapter();
    /**
     * This is the last page index that loaded successfully; load-more asks for page + 1, and the
     * value only moves when a response arrives.
     */
    private int page = 1;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, IntegralActivity.class));
    }

    @Override
    public void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        rv = (RecyclerView) findViewById(R.id.rv);
        headView = View.inflate(this, R.layout.integral_head, null);
        tvTotalIntegral = (TextView) headView.findViewById(R.id.tvTotalIntegral);

        // Load-more stays off until a full page arrives, so an empty or short first list cannot
        // trigger paging.
        refreshLayout.setEnableLoadMore(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(integralListAdapter);

        // The total sits in the header, so it scrolls together with the records.
        integralListAdapter.addHeaderView(headView);

    }

    @Override
    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts the records from page 1; the total is not fetched again here.
                getData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getTotalIntegral();
                getData(page + 1);
            }
        });
    }

    @Override
    public void initData() {
        getTotalIntegral();
        getData(1);
    }

    private void getTotalIntegral() {
        UserHttpService.queryWalletInfo(mContext, new HttpCallback<WalletInfo>() {
            @Override
            public void onSuccess(WalletInfo data) {
                // A null result leaves the previous total on screen.
                if (data != null) {
                    tvTotalIntegral.setText(data.totalIntegral);
                }
            }
        });
    }

    public void getData(int pageIndex) {
        UserHttpService.queryIntegralRecord(mContext, pageIndex, new HttpCallback<PageRsp<IntegralModel>>() {
            @Override
            public void onSuccess(PageRsp<IntegralModel> data) {
                // For example, after pages 1 and 2 have loaded, a refresh returns page 1, which
                // replaces every row, and page goes back to 1.
                if (pageIndex == 1) {
                    integralListAdapter.setNewData(data.records);
                } else {
                    integralListAdapter.addData(data.records);
                }
                // A page with exactly PAGE_SIZE records means more may follow, and anything
                // shorter marks the end. When the record count is an exact multiple of the page
                // size, one extra empty fetch happens before load-more turns off.
                if (data.records.size() == SanKeConstant.PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                page = pageIndex;
                // Both indicators are finished whichever gesture started the load, so the one that
                // is running stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

     static class IntegralListAdapter extends BaseQuickAdapter<IntegralModel, BaseViewHolder> {

        public IntegralListAdapter() {
            super(R.layout.integral_rv_item);

        }

        @Override
        protected void convert(BaseViewHolder helper, IntegralModel item) {
            helper.setText(R.id.tvTitle, item.digest);
            helper.setText(R.id.tvOrderNo, item.orderNumber);
            helper.setText(R.id.tvTime, item.alterationTime);
            // Type 0 is shown as a gain with a plus sign. Any other type is shown as a loss, and
            // any minus already in the value is stripped first, so both "20" and "-20" display as
            // "-20".
            if (item.type == 0)
                helper.setText(R.id.tvIntegral, "+" + item.enteringIntegral);
            else helper.setText(R.id.tvIntegral, "-" + item.enteringIntegral.replace("-", ""));

        }
    }
}
