/*
 * Shows the result screen after receipt of an order is confirmed, for the order id passed in by
 * launch. One button opens evaluation of that order and closes this screen, and the other opens
 * the home tab of MainActivity without finishing this one.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityOrderTakeSuccessBinding;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.utils.UiUtils;

public class OrderTakeSuccessActivity extends BaseBindingActivity<ActivityOrderTakeSuccessBinding> {
    private String orderId;

    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, OrderTakeSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Null if the activity was started without the extra; it is handed on as is to
        // UiUtils.orderEva.
        orderId = getIntent().getStringExtra("orderId");
        binding.titleBar.setTitle("确认收货成功");
        binding.tvTip.setText("您已确认收货！");
        binding.stv1.setText("立即评价");
    }

    @Override
    public void initEvent() {
        binding.stv2.setOnClickListener(v -> {
            MainActivity.launch(mContext, MainActivity.HOME);
        });
        binding.stv1.setOnClickListener(v ->
        {
            UiUtils.orderEva(mContext, orderId);
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_take_success;
    }
}
