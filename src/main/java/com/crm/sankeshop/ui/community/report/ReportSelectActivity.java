/*
 * First step of reporting a user: it lists a fixed set of reason strings. On a tap it forwards the
 * chosen string and the userId to ReportEditActivity, then finishes itself. Pressing back from the
 * edit screen therefore skips this list.
 */
package com.crm.sankeshop.ui.community.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.utils.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportSelectActivity extends BaseActivity2 {

    /**
     * The adapter and the list are created when the field is initialized, so they already exist
     * when initData fills and attaches them.
     */
    private              ReportSelectAdapter reportSelectAdapter = new ReportSelectAdapter();
    private              List<String>        reportList          = new ArrayList<>();
    private RecyclerView rv;
    private String       userId;

    public static void launch(Context context, String userId) {
        Intent intent = new Intent(context, ReportSelectActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        rv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    public void initData() {

        userId = getIntent().getStringExtra("userId");
        // The seven reason texts are hard-coded. The tapped text itself becomes the reason sent in
        // the report, so rewording an entry changes what is submitted.
        reportList.add("违法、诈骗");
        reportList.add("色情低俗");
        reportList.add("谩骂攻击");
        reportList.add("少儿不宜");
        reportList.add("血腥暴力");
        reportList.add("广告，虚假");
        reportList.add("其他");

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(reportSelectAdapter);

        // Passes the list filled just above to the adapter as its data.
        reportSelectAdapter.setNewData(reportList);
    }


    @Override
    public void initEvent() {
        reportSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // Position indexes the adapter's data, so the string at that position becomes the
                // reason.
                String item = reportSelectAdapter.getItem(position);
                ReportEditActivity.launch(mContext, userId, item);
                // Finishing after the launch removes this screen from the back stack.
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_select;
    }

    /**
     * Binds each reason string to the tvName text view of the row layout.
     */
    public static class ReportSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ReportSelectAdapter() {
            super(R.layout.report_select_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvName, item);
        }
    }
}
