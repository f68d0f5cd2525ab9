/*
 * Binds a reduced order card with the nested goods list, order number, total and item count, but
 * no status, countdown or action buttons. Tapping the card or any of its goods opens the order
 * detail, and fast repeat taps are ignored.
 */
package com.crm.sankeshop.ui.order.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.PriceUtils;

public class OrderListSimpleAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {
    public OrderListSimpleAdapter() {
        super(R.layout.order_list_simple_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        RecyclerView rv = helper.getView(R.id.rv);
        // The layout manager and goods adapter are rebuilt on each bind, so a recycled card lists
        // only the goods of the current order.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        OrderDetailGoodsAdapter detailGoodsAdapter = new OrderDetailGoodsAdapter();
        detailGoodsAdapter.setNewData(item.entryList);
        rv.setAdapter(detailGoodsAdapter);
        // Nested scrolling is off, so the goods list moves with the outer list.
        rv.setNestedScrollingEnabled(false);
        helper.setText(R.id.tvOrderNo, "订单号：" + item.orderId);
        PriceUtils.setPrice((TextView) helper.getView(R.id.tvPrice), item.payAmount, R.dimen.sp_16, R.dimen.sp_12);
        ((TextView) helper.getView(R.id.tvCount)).setText("" + item.getAllCount());
        helper.itemView.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            OrderDetailActivity2.launch(mContext, item.orderId);
        });

        // Taps on a product row are handled here too and open the same detail screen as the card.
        detailGoodsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            OrderDetailActivity2.launch(mContext, item.orderId);
        });
    }
}
