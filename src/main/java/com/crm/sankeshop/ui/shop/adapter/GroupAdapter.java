/*
 * Binds no fields of GroupModel; each row only registers stv_go_group as a child click target, so
 * the host gets its taps through the child click listener.
 */
package com.crm.sankeshop.ui.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.GroupModel;

public class GroupAdapter extends BaseQuickAdapter<GroupModel, BaseViewHolder> {

	public GroupAdapter() {
		super( R.layout.goods_detail_group_rv_item );
	}

	@Override
	protected void convert(BaseViewHolder helper, GroupModel item) {
		helper.addOnClickListener( R.id.stv_go_group );
	}
}
