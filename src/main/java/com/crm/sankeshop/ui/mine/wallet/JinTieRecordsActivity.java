/*
 * Shows one month of allowance records (津贴), chosen from a year-month picker, with that month's
 * income and spending totals above the list. The Calendar field holds the chosen month: initData
 * sets it to today, the picker overwrites it, and queryData reads year and month from it for each
 * request. Pull-to-refresh, the picker and reTry all go through queryData. The request fills the
 * two total labels and the adapter, then switches the page between content, empty and error
 * states. The nested adapter draws each record and opens an income or spending detail screen,
 * chosen by the record's pm flag.
 */
package com.crm.sankeshop.ui.mine.wallet;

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
import com.crm.sankeshop.bean.user.JinTieDetailModel;
import com.crm.sankeshop.bean.user.JinTieListRsp;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.widget.pickerview.builder.TimePickerBuilder;
import com.crm.sankeshop.widget.pickerview.listener.OnTimeSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;

public class JinTieRecordsActivity extends BaseActivity2 {

    public static void launch(Context context) {
        Intent intent = new Intent(context, JinTieRecordsActivity.class);
        context.startActivity(intent);
    }

    private TextView tvTime;
    private SmartRefreshLayout refreshLayout;
    private TextView tvReduce;
    private TextView tvAdd;
    private RecyclerView rv;
    /**
     * Created with the activity and attached in initView; each query swaps its whole data set
     * through setNewData.
     */
    private JinTieRecordsAdapter mAdapter = new JinTieRecordsAdapter();

    /**
     * Only source of the queried year and month, so it must be set in initData before queryData
     * first runs.
     */
    private Calendar calendar;

    @Override
    public void initView() {
        tvTime = (TextView) findViewById(R.id.tvTime);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        tvReduce = (TextView) findViewById(R.id.tvReduce);
        tvAdd = (TextView) findViewById(R.id.tvAdd);
        rv = (RecyclerView) findViewById(R.id.rv);
        // The query takes only a year and a month, with no page argument, so the list comes in one
        // request and only pull-to-refresh stays on.
        refreshLayout.setEnableLoadMore(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        // Lets the refresh layout be replaced by the loading, empty and error states that
        // showLoading, showEmpty and showError switch to.
        setLoadSir(refreshLayout);
    }

    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March reads as 2 and is shown and sent as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        tvTime.setText(year + "年" + month + "月");
        queryData();
    }

    @Override
    public void initEvent() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickHelper.isFastDoubleClick()) return;
                showTimeDialog();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryData();
            }
        });
    }

    /**
     * Reads year and month from calendar at call time, so callers must update calendar first.
     */
    private void queryData() {
        showLoading();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        UserHttpService.queryJinTieList(mContext, year, month, new HttpCallback<JinTieListRsp>() {
            @Override
            public void onSuccess(JinTieListRsp data) {
                // Month totals are read even when the record list is empty, so the header can show
                // totals on the empty state.
                if (data != null && data.month != null) {
                    for (JinTieListRsp.TotalMoney month : data.month) {
                        // pm 1 is written with a plus as the income total, pm 0 with a minus as
                        // the spending total; any other pm value updates neither label.
                        if (month.pm == 1) {
                            tvAdd.setText("+ ¥" + month.qty);
                        } else if (month.pm == 0) {
                            tvReduce.setText("- ¥" + month.qty);
                        }
                    }
                }
                // A null or empty list shows the empty state and leaves the adapter's old rows in
                // place behind it.
                if (data != null && data.list != null && data.list.size() > 0) {
                    mAdapter.setNewData(data.list);
                    showContent();
                } else {
                    showEmpty();
                }
                // Called on success and on error alike, so the pull-to-refresh spinner always
                // stops.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        queryData();
    }

    /**
     * Picker shows only year and month, from the boolean mask's first two flags, and opens on the
     * month held in calendar.
     */
    private void showTimeDialog() {
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Must come before queryData, which takes its year and month from calendar;
                // otherwise the old month would be fetched again.
                calendar.setTime(date);
                String timeStr = TimeUtils.date2String(date, "yyyy年MM月");
                tvTime.setText(timeStr);
                queryData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(calendar)
                .build()
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jin_tie_records;
    }

    /**
     * Row layout gets title, time and signed amount; pm decides both the sign and colour and which
     * detail screen a tap opens.
     */
    public static class JinTieRecordsAdapter extends BaseQuickAdapter<JinTieDetailModel, BaseViewHolder> {

        public JinTieRecordsAdapter() {
            super(R.layout.jintie_records_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, JinTieDetailModel item) {
            // Final copy that the click listener below captures for this row.
            final JinTieDetailModel tempItem = item;
            helper.setText(R.id.tvTitle, item.title);
            helper.setText(R.id.tvTime, item.addTime);
            // For a pm other than 1 or 0 neither branch runs, so a recycled row keeps the amount
            // text and colour it was last bound with.
            if (item.pm == 1) {
                helper.setText(R.id.tvMoney, "¥" + item.number);
                helper.setTextColor(R.id.tvMoney, ResUtils.getColor(R.color.color333));
            } else if (item.pm == 0) {
                helper.setText(R.id.tvMoney, "- ¥" + item.number);
                helper.setTextColor(R.id.tvMoney, ResUtils.getColor(R.color.colorPrimary));
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickHelper.isFastDoubleClick()) return;
                    // Same pm split as the amount: 1 opens the income detail, 0 the spending
                    // detail, each by the record id.
                    if (tempItem.pm == 1) {
                        JinTieGetDetailActivity.launch(mContext, tempItem.id);
                    } else if (tempItem.pm == 0) {
                        JinTieOutDetailActivity.launch(mContext, tempItem.id);
                    }
                }
            });
        }
    }
}
