/*
 * Shows the user avatars in an order's group section by loading each URL string into the row's
 * ImageView with GlideManage; the data is supplied after construction.
 */
package com.crm.sankeshop.ui.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.GlideManage;

public class OrderDetailGroupUserAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderDetailGroupUserAdapter() {
        super(R.layout.order_detail_rv_item_userhead);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideManage.load((ImageView) helper.getView(R.id.iv), item);
    }
}
