/*
 * Renders each cart entry as either a purchasable row or an unavailable row, and switches
 * purchasable rows between a quantity box and a delete button for edit mode. The host reacts to
 * taps through the child click ids registered at the end of convert, and changes edit mode through
 * setCanDel, which rebinds every row.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.StringUtils;

import java.math.BigDecimal;

public class CartAdapter extends BaseQuickAdapter<CartModel, BaseViewHolder> {

    public CartAdapter() {
        super(R.layout.cart_rv_item);
    }

    /**
     * Edit-mode flag read by convert: false shows the quantity box and true shows the delete
     * button, on purchasable rows only.
     */
    private boolean isCanDel;

    public void setCanDel(boolean canDel) {
        isCanDel = canDel;
        // A full rebind is needed because convert reads the flag only while binding; without it,
        // visible rows would keep their old controls.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, CartModel item) {
        ImageView ivCb = helper.getView(R.id.ivCb);
        SuperTextView stvDel = helper.getView(R.id.stvDel);
        LinearLayout llCountBox = helper.getView(R.id.llCountBox);
        TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
        TextView stvRemove = helper.getView(R.id.stvRemove);
        TextView tvInvalid = helper.getView(R.id.tvInvalid);
        TextView tvLowPrice = helper.getView(R.id.tvLowPrice);
        View tvChuFang = helper.getView(R.id.tvChuFang);

        helper.setText(R.id.tv_goods_name, item.name);
        PriceUtils.setSpec2((TextView) helper.getView(R.id.tv_goods_desc), item.specModel);
        GlideManage.load((ImageView) helper.getView(R.id.iv_goods), item.image);
        tvChuFang.setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);
        // A row is unavailable when stock is 0, isShow is 0, or a non-null seckKillStock is 0; a
        // null seckKillStock skips that last check.
        if (item.stock == 0 || item.isShow == 0 || (item.seckKillStock != null && item.seckKillStock == 0)) {
            //库存为0时或者已经下架的，不能使用
            ivCb.setEnabled(false);
            tvLowPrice.setVisibility(View.GONE);
            stvRemove.setVisibility(View.VISIBLE);
            tvInvalid.setVisibility(View.VISIBLE);
            tvGoodsPrice.setVisibility(View.GONE);
            stvDel.setVisibility(View.GONE);
            llCountBox.setVisibility(View.GONE);
            // The message follows a fixed precedence: isShow 0 beats stock 0, which beats seckill
            // stock 0; e.g. isShow 0 with stock 0 shows 商品已下架.
            if (item.isShow == 0) {
                tvInvalid.setText("商品已下架");
            } else {
                if (item.stock == 0) {
                    tvInvalid.setText("库存不足");
                } else if (item.seckKillStock != null && item.seckKillStock == 0) {
                    tvInvalid.setText("秒杀已售罄");
                }
            }
        } else {
            ivCb.setEnabled(true);
            tvInvalid.setVisibility(View.GONE);
            stvRemove.setVisibility(View.GONE);
            tvGoodsPrice.setVisibility(View.VISIBLE);
            PriceUtils.setPrice(tvGoodsPrice, item.price, R.dimen.sp_16, R.dimen.sp_12);
            // Only available rows take their checkbox state from isSelect, where 1 means selected.
            ivCb.setSelected(item.isSelect == 1);
            if (isCanDel) {
                stvDel.setVisibility(View.VISIBLE);
                llCountBox.setVisibility(View.GONE);
            } else {
                stvDel.setVisibility(View.GONE);
                llCountBox.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_num, "" + item.count);
            //加购价
            if (StringUtils.isNotBlank(item.whenAddPrice)) {
                // 当前价格低于加购价时显示降价提示
                BigDecimal whenAddPriceMoney = new BigDecimal(item.price);
                BigDecimal price = new BigDecimal(item.whenAddPrice);
                // compareTo ignores scale, so 10.0 and 10.00 count as equal and hide the hint;
                // e.g. price 8.50 against whenAddPrice 10.00 gives -1 and shows tvLowPrice.
                int compare = whenAddPriceMoney.compareTo(price);
                if (compare < 0) {
                    tvLowPrice.setVisibility(View.VISIBLE);
                } else {
                    tvLowPrice.setVisibility(View.GONE);
                }
            } else {
                tvLowPrice.setVisibility(View.GONE);
            }
        }

        // Child clicks are registered on both row kinds, so handlers get taps from unavailable
        // rows too; stvRemove appears only on unavailable rows, and stvDel only on available rows
        // in edit mode.
        helper.addOnClickListener(R.id.fl_cb_wrap, R.id.iv_reduce, R.id.iv_add, R.id.tv_num, R.id.stvDel, R.id.stvRemove);
    }


}
