/*
 * Binds product cards for a two-column grid in which each card and its square image are sized to
 * half the screen width less a margin. The item's type picks the corner tag, the title indent,
 * which price field shows and whether the struck-through original price appears. Types 0 and 1
 * show the original price only when it is not below the selling price, while type 2 and unknown
 * types show it as given. A tap opens the goods detail screen, with "seck" passed for type 1; type
 * 2 items start nothing.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.ui.shop.GoodsDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.DensityUtil;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.Utils;

public class GoodsAdapter extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {
    /**
     * Card and image width in pixels, computed once when the adapter is built.
     */
    int imgWidth;

    public GoodsAdapter() {
        super(R.layout.goods_rv_item);
        // For example, a 1080 px screen with app_dp_30 at 90 px gives (1080 - 90) / 2 = 495 px per
        // card.
        imgWidth = (DensityUtil.getScreenWidth(Utils.getContext()) - ResUtils.getDimen(R.dimen.app_dp_30)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleGoodsItem item) {


        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_pic = helper.getView(R.id.iv_pic);

        // The size is set on every bind because recycled rows keep whatever params they last had.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = imgWidth;
        helper.itemView.setLayoutParams(layoutParams);


        ViewGroup.LayoutParams layoutParams1 = iv_pic.getLayoutParams();
        layoutParams1.width = imgWidth;
        layoutParams1.height = imgWidth;
        iv_pic.setLayoutParams(layoutParams1);

        GlideManage.load(iv_pic, item.image);


        TextView tvPriceOrigin = helper.getView(R.id.tv_price_origin);

        TextView tv_price = helper.getView(R.id.tv_price);
        SuperTextView stv_tag = helper.getView(R.id.stv_tag);
        // setFlags replaces all paint flags, so anti-aliasing is set again next to strike-through.
        tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (item.type == 0) {
            stv_tag.setVisibility(View.GONE);
            SpanUtils.with(tv_title)
                    .append(item.name).create();
            tv_price.setText("¥ " + item.price);
            // Cleared first so a recycled row does not keep an old original price; for example
            // price "59" and otprice "99" give 40 and show "99", while otprice "39" gives -20 and
            // leaves it blank.
            tvPriceOrigin.setText("");
            if (!TextUtils.isEmpty(item.price) && !TextUtils.isEmpty(item.otprice)) {
                try {
                    float price = Float.parseFloat(item.price);
                    float priceOrigin = Float.parseFloat(item.otprice) - price;
                    if (priceOrigin >= 0) {
                        tvPriceOrigin.setText(item.otprice);
                    }
                } catch (Exception e) {
                }
            }

        } else if (item.type == 1) {
            stv_tag.setVisibility(View.VISIBLE);
            stv_tag.setText("正在秒杀");


            SpanUtils.with(tv_title)
                    .append(item.name)
                    .setLeadingMargin(ResUtils.getDimen(R.dimen.app_dp_54), 0).create();
            // Flash-sale cards show actprice after the "秒杀价" label instead of the regular price.
            tv_price.setText("秒杀价" + item.actprice);
            tvPriceOrigin.setText("");
            if (!TextUtils.isEmpty(item.actprice) && !TextUtils.isEmpty(item.actprice)) {
                try {
                    float price = Float.parseFloat(item.actprice);
                    float priceOrigin = Float.parseFloat(item.otprice) - price;
                    if (priceOrigin >= 0) {
                        tvPriceOrigin.setText(item.otprice);
                    }
                } catch (Exception e) {
                }
            }
        } else if (item.type == 2) {
            stv_tag.setVisibility(View.VISIBLE);
            stv_tag.setText("正在拼团");

            SpanUtils.with(tv_title)
                    .append(item.name)
                    .setLeadingMargin(ResUtils.getDimen(R.dimen.app_dp_54), 0).create();
            tv_price.setText("¥ " + item.actprice);
            // Group-buy cards show otprice as it is, with no comparison against actprice.
            tvPriceOrigin.setText(item.otprice);
        } else {
            stv_tag.setVisibility(View.GONE);
            SpanUtils.with(tv_title)
                    .append(item.name).create();
            tv_price.setText("¥ " + item.price);
            tvPriceOrigin.setText(item.otprice);
        }


        // Set again on each bind so the listener captures this row's current item.
        helper.getView(R.id.cv_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // Types 0 and all others except 2 open the detail with an empty mode string; type
                // 1 passes "seck".
                if (item.type == 0) {
                    GoodsDetailActivity.launch(mContext, item.id, "");
                } else if (item.type == 1) {
                    GoodsDetailActivity.launch(mContext, item.id, "seck");
                } else if (item.type != 2) {
                    GoodsDetailActivity.launch(mContext, item.id, "");
                }

            }
        });
    }
}
