/*
 * Binds simple goods cards whose tag, title indent and price text depend on item.type: 0 plain, 1
 * tagged 正在秒杀, 2 tagged 正在拼团, any other value plain. For types 0 and 1 the struck-through original
 * price appears only after a price comparison, while other types show it as is. Tapping the card
 * opens the goods detail page when click-through is enabled.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.ui.shop.GoodsDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;

@Deprecated
public class GoodsAdapter2 extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {

	public GoodsAdapter2() {
		super( R.layout.goods_rv_item2 );
	}

	/**
	 * Read only inside convert and followed by no refresh, so it affects only rows bound after it
	 * is set; set it before supplying data.
	 */
	private boolean isClickGoDetail = true;

	public void isClickGoDetail(boolean b) {
		isClickGoDetail = b;
	}


	@Override
	protected void convert(BaseViewHolder helper, final SimpleGoodsItem item) {
		TextView tvTitle = helper.getView( R.id.tv_title );
		ImageView ivPic = helper.getView( R.id.iv_pic );
		GlideManage.load(ivPic, item.image);
		TextView tvPriceOrigin = helper.getView( R.id.tv_price_origin );
		TextView tvPrice = helper.getView( R.id.tv_price );
		SuperTextView stvTag = helper.getView( R.id.stv_tag );

		// setFlags replaces the paint's existing flags, leaving only strike-through and
		// anti-aliasing.
		tvPriceOrigin.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG );
		if (item.type == 0) {
			stvTag.setVisibility( View.GONE );
			SpanUtils.with( tvTitle ).append( item.name ).create();
			tvPrice.setText( "¥ " + item.price );
			tvPriceOrigin.setText( "" );
			// The original price appears only when both values parse and otprice is not below
			// price; e.g. price 59.9 with otprice 79.9 gives 20 and shows 79.9, while otprice 49
			// leaves it blank. Any parse failure is swallowed and also leaves it blank.
			if (!TextUtils.isEmpty( item.price ) && !TextUtils.isEmpty( item.otprice )) {
				try {
					float price = Float.parseFloat( item.price );
					float otprice = Float.parseFloat( item.otprice );
					float v = otprice - price;
					if (v >= 0.0f) {
						tvPriceOrigin.setText( item.otprice );
					}
				} catch (Exception ignored) {

				}
			}
		} else if (item.type == 1) {
			stvTag.setVisibility( View.VISIBLE );
			stvTag.setText( "正在秒杀" );
			// Only the first title line is indented by app_dp_54; wrapped lines start at 0.
			SpanUtils.with( tvTitle ).append( item.name ).setLeadingMargin( ResUtils.getDimen( R.dimen.app_dp_54 ), 0 ).create();
			tvPrice.setText( "秒杀价" + item.actprice );
			tvPriceOrigin.setText( "" );
			if (!TextUtils.isEmpty( item.actprice ) && !TextUtils.isEmpty( item.actprice )) {
				try {
					float price = Float.parseFloat( item.actprice );
					float otprice = Float.parseFloat( item.otprice );
					float v = otprice - price;
					if (v >= 0.0f) {
						tvPriceOrigin.setText( item.otprice );
					}
				} catch (Exception ignored) {

				}
			}
		} else if (item.type == 2) {
			stvTag.setVisibility( View.VISIBLE );
			stvTag.setText( "正在拼团" );
			SpanUtils.with( tvTitle ).append( item.name ).setLeadingMargin( ResUtils.getDimen( R.dimen.app_dp_54 ), 0 ).create();
			tvPrice.setText( "¥ " + item.actprice );
			// Type 2 and unknown types skip the comparison and show otprice directly.
			tvPriceOrigin.setText( item.otprice );
		} else {
			stvTag.setVisibility( View.GONE );
			SpanUtils.with( tvTitle ).append( item.name ).create();
			tvPrice.setText( "¥ " + item.price );
			tvPriceOrigin.setText( item.otprice );
		}

		if (isClickGoDetail) {
			helper.getView( R.id.cv_root ).setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A second tap that ClickHelper reports as too fast is ignored, so one tap
					// opens one page.
					if (ClickHelper.isFastDoubleClick()) {
						return;
					}
					// Type 1 opens the detail page with mode seck, type 0 and unknown types open
					// it with an empty mode, and type 2 opens nothing.
					if (item.type == 0) {
						GoodsDetailActivity.launch( mContext, item.id, "" );
					} else if (item.type == 1) {
						GoodsDetailActivity.launch( mContext, item.id, "seck" );
					} else if (item.type != 2) {
						GoodsDetailActivity.launch( mContext, item.id, "" );
					}
				}
			} );
		}
	}
}
