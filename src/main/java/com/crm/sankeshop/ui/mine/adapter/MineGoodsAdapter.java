/*
 * A two-column goods grid adapter that binds each SimpleGoodsItem's image, "¥"-prefixed price and
 * struck-through original-price view, and opens GoodsDetailActivity for the item's id when the
 * card is tapped.
 */
package com.crm.sankeshop.ui.mine.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.ui.shop.GoodsDetailActivity;
import com.crm.sankeshop.utils.DensityUtil;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.Utils;

public class MineGoodsAdapter extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {

    /**
     * Computed once per adapter as half the screen width minus the app_dp_30 dimension; for a 1080
     * px screen with that dimension at 90 px it is 540 - 90 = 450 px.
     */
    int imgWidth;

    public MineGoodsAdapter() {
        super(R.layout.goods_rv_item2);
        imgWidth = (DensityUtil.getScreenWidth(Utils.getContext()) / 2) - ResUtils.getDimen(R.dimen.app_dp_30);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleGoodsItem item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivImg = helper.getView(R.id.iv_pic);

        GlideManage.load(ivImg, item.image);

        helper.setText(R.id.tv_price, "¥ " + item.price);

        TextView tvOldPrice = helper.getView(R.id.tv_price_origin);
        // setFlags replaces every paint flag, so anti-aliasing is listed again next to
        // strike-through; it is reapplied on each bind because holders are recycled.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // A new listener is set on every bind so a recycled card always launches the item it
        // currently shows, with an empty string as the third launch argument.
        helper.getView(R.id.cv_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.launch(mContext, item.id, "");
            }
        });
    }
}
