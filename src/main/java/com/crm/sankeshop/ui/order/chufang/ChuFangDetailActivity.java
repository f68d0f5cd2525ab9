/*
 * Shows a submitted record read-only, fetched by the prescriptionNo passed through launch.
 * initView registers the scroll view with setLoadSir. getData then fills the views and calls
 * showContent on success, or calls showError on failure, and reTry runs getData again.
 */
package com.crm.sankeshop.ui.order.chufang;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.ImgAdapter;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.order.ChuFangModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.StringUtils;

public class ChuFangDetailActivity extends BaseActivity2 {

    private NestedScrollView scrollView;
    private TextView tvName;
    private TextView tvSfz;
    private TextView tvPhone;
    private TextView tvDisease;
    private RecyclerView rv;
    private ImageView ivCb;
    private String prescriptionNo;

    public static void launch(Context context, String prescriptionNo) {
        Intent intent = new Intent(context, ChuFangDetailActivity.class);
        intent.putExtra("prescriptionNo", prescriptionNo);
        context.startActivity(intent);
    }

    ImgAdapter imgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chufang_detail;
    }

    @Override
    public void initView() {
        tvName = findViewById(R.id.tvName);
        tvSfz = findViewById(R.id.tvSfz);
        tvPhone = findViewById(R.id.tvPhone);
        tvDisease = findViewById(R.id.tvDisease);
        rv = findViewById(R.id.rv);
        ivCb = findViewById(R.id.ivCb);
        scrollView = findViewById(R.id.scrollView);
        // The scroll view is registered here, before initData calls getData, so that showContent
        // and showError have a target.
        setLoadSir(scrollView);
    }

    @Override
    public void initData() {
        prescriptionNo = getIntent().getStringExtra("prescriptionNo");
        imgAdapter = new ImgAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(imgAdapter);

        getData();
    }

    private void getData() {
        OrderHttpService.chuFangDetail(mContext, prescriptionNo, new HttpCallback<ChuFangModel>() {
            @Override
            public void onSuccess(ChuFangModel data) {
                tvName.setText(data.userName);
                tvPhone.setText(data.userPhone);
                tvSfz.setText(data.userCard);
                tvDisease.setText(data.symptom);
                // img arrives as one string and is split with StringUtils.String2List. setNewData
                // replaces the adapter's contents, so a repeat load does not duplicate images.
                imgAdapter.setNewData(StringUtils.String2List(data.img));
                // Only a value of 1 shows the tick selected; any other value leaves it cleared.
                ivCb.setSelected(data.isUseMedicine == 1);
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    /**
     * Nothing is editable on this screen, so no listeners are attached.
     */
    @Override
    public void initEvent() {

    }

    /**
     * Reloads from the server after a failed load.
     */
    @Override
    public void reTry() {
        getData();
    }
}
