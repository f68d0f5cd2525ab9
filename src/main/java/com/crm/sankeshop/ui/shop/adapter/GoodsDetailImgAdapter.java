/*
 * Shows detail images in a list; tapping one opens a preview of the whole image list that starts
 * at that image.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.ResizableImageView;

public class GoodsDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	public GoodsDetailImgAdapter() {
		super( R.layout.goods_detail_img_rv_item );
	}

	@Override
	protected void convert(BaseViewHolder helper, String item) {
		final ResizableImageView imageView = helper.getView( R.id.iv_img );
		GlideManage.load( imageView, item );
		imageView.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read at tap time rather than at bind time, so it matches the
				// row's current place in the data.
				UiUtils.openPreImageView( mContext, getData(), helper.getBindingAdapterPosition(), imageView );
			}
		} );
	}
}
