/*
 * Binds each SKU of an order into one row of the nested goods list that SessionAdapter builds for
 * order message cards, showing name, spec, price, count, image and a prescription badge.
 */
package com.crm.sankeshop.ui.kefu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.OrderSkuModel;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;

/**
 * 会话内订单的商品列表
 **/
public class SessionOrderGoodsAdapter extends BaseQuickAdapter<OrderSkuModel, BaseViewHolder> {

    public SessionOrderGoodsAdapter() {
        super(R.layout.session_order_goods_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderSkuModel item) {
        holder.setText(R.id.tv_name, item.skuName);
        TextView speTxt = holder.getView(R.id.tv_goods_desc);
        // Spec text is formatted by PriceUtils.setSpec.
        PriceUtils.setSpec(speTxt, item.skuSpecModel);
        // The two dimens are passed to PriceUtils as the text sizes used to format the tax price.
        PriceUtils.setPrice((TextView) holder.getView(R.id.tv_price),item.taxPrice, R.dimen.sp_12,R.dimen.sp_10);
        holder.setText(R.id.tv_count,"x"+item.count);
        GlideManage.load((ImageView) holder.getView(R.id.iv_goods),item.image);
        // The tvChuFang badge shows only when isPrescription is 1; any other value hides it.
        holder.getView(R.id.tvChuFang).setVisibility(item.isPrescription == 1?View.VISIBLE:View.GONE);
    }
}
