/*
 * Shows each goods parameter as a key and value row, putting label into tv_key and value into
 * tv_value, with no click handling of its own.
 */
package com.crm.sankeshop.ui.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.GoodsParamsModel;

public class GoodsParamsAdapter extends BaseQuickAdapter<GoodsParamsModel, BaseViewHolder> {

    public GoodsParamsAdapter() {
        super(R.layout.goods_detail_params_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsParamsModel item) {
        helper.setText(R.id.tv_key, item.label);
        helper.setText(R.id.tv_value, item.value);
    }
}
