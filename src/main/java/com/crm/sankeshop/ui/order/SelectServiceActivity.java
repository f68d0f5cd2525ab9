/*
 * Shows an order's goods and lets the user pick an after-sale service: refund, return with refund,
 * or exchange. Each choice opens ReturnPriceOrGoodsActivity for a result, passing the order and
 * the type. When that screen reports RESULT_OK for request code 1, this screen closes too.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.ui.order.adapter.OrderDetailGoodsAdapter;

/**
 * @describe:选择服务类型（售后类型）
 */
public class SelectServiceActivity extends BaseActivity2 implements View.OnClickListener{

    private TextView tvSubTitle;
    private RecyclerView rv;
    private LinearLayout llReturnPrice;
    private LinearLayout llReturnGoodsPrice;
    private LinearLayout llChangeGoods;

    /**
     * Started with startActivity, so nothing is returned to the caller. The order must be passed
     * in as a Serializable extra.
     */
    public static void launch(Context context, OrderModel orderModel) {
        Intent intent = new Intent(context, SelectServiceActivity.class);
        intent.putExtra("orderModel", orderModel);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        tvSubTitle = (TextView) findViewById(R.id.tv_sub_title);
        rv = (RecyclerView) findViewById(R.id.rv);
        llReturnPrice = (LinearLayout) findViewById(R.id.ll_return_price);
        llReturnGoodsPrice = (LinearLayout) findViewById(R.id.ll_return_goods_price);
        llChangeGoods = (LinearLayout) findViewById(R.id.ll_change_goods);
    }

    @Override
    public void initEvent() {
        // All three options share this activity's onClick, which tells them apart by view id.
        llReturnGoodsPrice.setOnClickListener(this);
        llReturnPrice.setOnClickListener(this);
        llChangeGoods.setOnClickListener(this);
    }

    private OrderDetailGoodsAdapter adapter;
    private OrderModel orderModel;

    @Override
    public void initData() {
        // A null orderModel would fail on entryList below, so callers must always supply it.
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderDetailGoodsAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(orderModel.entryList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_service;
    }

    /**
     * type：1-申请退款；2-退货退款；3-换货
     */
    @Override
    public void onClick(View v) {
        // mContext is passed where an Activity is required, since the next screen is started for a
        // result.
        switch (v.getId()) {
            case R.id.ll_change_goods:
                ReturnPriceOrGoodsActivity.launch(mContext, 3, orderModel);
                break;
            case R.id.ll_return_goods_price:
                ReturnPriceOrGoodsActivity.launch(mContext, 2, orderModel);
                break;
            case R.id.ll_return_price:
                ReturnPriceOrGoodsActivity.launch(mContext, 1, orderModel);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the request code used by ReturnPriceOrGoodsActivity.launch. On a successful
        // submission this screen closes as well, and a cancelled one leaves it open.
        if (requestCode == 1 && resultCode == RESULT_OK){
            finish();
        }
    }
}
