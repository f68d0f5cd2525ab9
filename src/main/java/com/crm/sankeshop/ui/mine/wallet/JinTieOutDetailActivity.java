/*
 * Loads one JinTie withdrawal record by the intent id, using the same queryJinTieDetail call as
 * JinTieGetDetailActivity. From the result it reads extractPrice, billNo, alipayCode and checkDate
 * into the text views. llContentRoot shows content when data arrives, empty on a null result and
 * error on failure, and reTry repeats the query.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.JinTieDetailModel;
import com.crm.sankeshop.http.callback.HttpCallback;

/**
 * 金贴提现详情
 */

public class JinTieOutDetailActivity extends BaseActivity2 {

    private String id;
    private LinearLayout llContentRoot;
    private TextView tvMoney;
    private TextView tvGoDetail;
    private TextView tvNo;
    private TextView tvGetTime;
    private TextView tvTranTime;
    private TextView tvDes;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, JinTieOutDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        tvMoney = (TextView) findViewById(R.id.tvMoney);
        tvGoDetail = (TextView) findViewById(R.id.tvGoDetail);
        tvNo = (TextView) findViewById(R.id.tvNo);
        tvGetTime = (TextView) findViewById(R.id.tvGetTime);
        tvTranTime = (TextView) findViewById(R.id.tvTranTime);
        tvDes = (TextView) findViewById(R.id.tvDes);
        llContentRoot = (LinearLayout) findViewById(R.id.llContentRoot);
        setLoadSir(llContentRoot);
    }

    @Override
    public void initData() {
        // A missing extra leaves id null, and it is still sent with the query.
        id = getIntent().getStringExtra("id");
        queryData();
    }

    private void queryData() {
        UserHttpService.queryJinTieDetail(mContext, id, new HttpCallback<JinTieDetailModel>() {
            @Override
            public void onSuccess(JinTieDetailModel data) {
                if (data != null) {
                    // The amount gets a minus and ¥ prefix, so an extractPrice of 50 shows as -
                    // ¥50.
                    tvMoney.setText("- ¥"+data.extractPrice);
                    tvNo.setText(data.billNo);
                    // alipayCode is placed inside full-width brackets after a fixed label.
                    tvDes.setText("支付宝账号（"+data.alipayCode+"）");
                    tvTranTime.setText(data.checkDate);
                    showContent();
                } else {
                    // Null data counts as an empty record, not an error.
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        // Repeats the query with the id stored in initData.
        queryData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jin_tie_out_detail;
    }
}
