/*
 * Shows the payment-complete screen for the order passed in the Intent and offers two ways on: the
 * main screen's home tab, or the order's detail page, which also closes this screen.
 */
package com.crm.sankeshop.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.databinding.ActivityPaySuccessBinding;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;

public class PaySuccessActivity extends BaseBindingActivity<ActivityPaySuccessBinding> implements View.OnClickListener {

    /**
     * Read in initData; only its orderId is used, when opening the order detail.
     */
    private OrderModel orderModel;

    public static void launch(Context context, OrderModel orderModel) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("orderModel", orderModel);
        context.startActivity(intent);
    }

    @Override
    public void initEvent() {
        binding.stvHome.setOnClickListener(this);
        binding.stvOrder.setOnClickListener(this);
    }

    @Override
    public void initData() {
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
    }

    /**
     * The home case opens MainActivity without calling finish here, unlike the order case, which
     * finishes after launching the detail page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.stvHome:
                MainActivity.launch(mContext, MainActivity.HOME);
                break;
            case R.id.stvOrder:
                OrderDetailActivity2.launch(mContext, orderModel.orderId);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }
}
