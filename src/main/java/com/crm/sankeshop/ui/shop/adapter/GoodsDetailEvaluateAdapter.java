/*
 * Binds product reviews: reviewer avatar, name, time, star rating, text with a fallback, a
 * horizontal strip of photos and an optional merchant reply. Each row builds its own nested photo
 * adapter, and a tap on any photo is forwarded to this adapter's item click listener, so the host
 * handles a photo tap as a tap on the review row.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.ui.order.evaluate.EvaluateImageAdapter;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import java.util.List;

public class GoodsDetailEvaluateAdapter extends BaseQuickAdapter<EvaluateModel, BaseViewHolder> {

	public GoodsDetailEvaluateAdapter() {
		super( R.layout.goods_detail_evaluate_rv_item );
	}

	@Override
	protected void convert(BaseViewHolder helper, EvaluateModel item) {
		ImageView ivHead = helper.getView( R.id.iv_userHead );
		GlideManage.loadHead( ivHead, item.userImg );
		helper.setText( R.id.tv_userName, item.memberName );
		helper.setText( R.id.tv_time, item.addTimeOne );

		AndRatingBar ratingBar = helper.getView( R.id.ratingBar );
		ratingBar.setRating( item.productScoreOne );

		// An empty or null comment shows the fixed placeholder text instead of a blank line.
		if (TextUtils.isEmpty( item.commentOne )) {
			helper.setText( R.id.tv_first_content, "此用户没有填写评价" );
		} else {
			helper.setText( R.id.tv_first_content, item.commentOne );
		}

		RecyclerView rvSmallImages = helper.getView( R.id.rv_first_images );
		// A new layout manager and adapter are created on every bind, so a recycled row never
		// keeps the previous review's photos.
		rvSmallImages.setLayoutManager( new LinearLayoutManager( mContext, RecyclerView.HORIZONTAL, false ) );
		List<String> images = StringUtils.String2List( item.picsOne );
		final EvaluateImageAdapter adapter = new EvaluateImageAdapter( images );
		rvSmallImages.setAdapter( adapter );
		adapter.setOnItemClickListener( new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The listener is looked up at tap time, so one set after binding still receives
				// the event; the outer row position is reported, not the photo index.
				OnItemClickListener onItemClickListener = getOnItemClickListener();
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick( GoodsDetailEvaluateAdapter.this, helper.itemView, helper.getBindingAdapterPosition() );
				}
			}
		} );
		if (images.size() == 0) {
			rvSmallImages.setVisibility( View.GONE );
		} else {
			rvSmallImages.setVisibility( View.VISIBLE );
		}

		TextView tvReply = helper.getView( R.id.tv_reply );
		// An empty reply hides the view; otherwise the text is prefixed with 商家回复：.
		if (TextUtils.isEmpty( item.merchantReplyContentOne )) {
			tvReply.setVisibility( View.GONE );
		} else {
			tvReply.setVisibility( View.VISIBLE );
			tvReply.setText( "商家回复：" + item.merchantReplyContentOne );
		}


	}
}
