/*
 * Shows a confirmation screen after an order is cancelled by reusing the order-take-success layout
 * and overwriting its title, tip and first button label. Both buttons open the main screen, one on
 * the home tab and one on the cart tab.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityOrderTakeSuccessBinding;
import com.crm.sankeshop.ui.main.MainActivity;

public class OrderCancelSuccessActivity extends BaseBindingActivity<ActivityOrderTakeSuccessBinding> {

    private String orderId;

    /**
     * Puts the id under the key "orderId", the same key initView reads back.
     */
    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, OrderCancelSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        binding.titleBar.setTitle("取消成功");
        binding.tvTip.setText("订单已取消");
        // Relabels stv1, which initEvent wires to the cart tab, while stv2 keeps its layout text
        // and opens home.
        binding.stv1.setText("购物车");
    }

    @Override
    public void initEvent() {
        binding.stv2.setOnClickListener(view -> MainActivity.launch(mContext, MainActivity.HOME));
        binding.stv1.setOnClickListener(view -> MainActivity.launch(mContext, MainActivity.CART));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_take_success;
    }

}
