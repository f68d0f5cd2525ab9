/*
 * Binds each category into a row showing its name and its pic image, loaded through GlideManage;
 * there is no click handling here, so taps are left to the host's item listener.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.utils.GlideManage;

public class GoodsCategoryAdapter extends BaseQuickAdapter<CategoryModel, com.chad.library.adapter.base.BaseViewHolder> {

	public GoodsCategoryAdapter() {
		super( R.layout.shop_category_rv_item );
	}

	@Override
	protected void convert(BaseViewHolder helper, CategoryModel item) {
		helper.setText( R.id.tvName, item.name );
		ImageView iv = helper.getView( R.id.iv );
		GlideManage.load( iv, item.pic );
	}
}
