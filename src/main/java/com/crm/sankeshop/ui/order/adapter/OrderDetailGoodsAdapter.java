/*
 * Binds one ordered SKU per row: name, spec text, tax price, quantity and image, plus a
 * prescription badge. Both order list adapters nest it to list the goods of an order.
 */
package com.crm.sankeshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.OrderSkuModel;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderSkuModel, BaseViewHolder> {
    public OrderDetailGoodsAdapter() {
        super(R.layout.order_detail_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSkuModel item) {
        helper.setText(R.id.tv_name, item.skuName);
        PriceUtils.setSpec2((TextView)helper.getView(R.id.tv_goods_desc), item.skuSpecModel);
        // Smaller sizes than the order total in the list cards, which uses sp_16 and sp_12.
        PriceUtils.setPrice((TextView)helper.getView(R.id.tv_price), item.taxPrice, R.dimen.sp_12, R.dimen.sp_10);
        helper.setText(R.id.tv_count, "x" + item.count);
        GlideManage.load((ImageView) helper.getView(R.id.iv_goods), item.image);
        // The badge shows only when isPrescription is exactly 1, and any other value hides it.
        helper.getView(R.id.tvChuFang).setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);
    }
}
