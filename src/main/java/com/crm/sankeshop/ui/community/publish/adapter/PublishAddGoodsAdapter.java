/*
 * Binds SimpleGoodsItem rows, showing the name, the price, the image, the original price with a
 * strike-through and a prescription tag when isPrescription is 1. If the inflated layout has a
 * delete icon, tapping it removes that row from the list in place.
 */
package com.crm.sankeshop.ui.community.publish.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;

public class PublishAddGoodsAdapter extends BaseQuickAdapter<SimpleGoodsItem,BaseViewHolder> {

    /**
     * The no-argument form uses the add-goods row layout; the selection screen passes its own
     * layout instead.
     */
    public PublishAddGoodsAdapter() {
        super(R.layout.publish_add_goods_rv_item);
    }

    public PublishAddGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleGoodsItem item) {
        helper.setText(R.id.tvName, item.name);
        PriceUtils.setPrice((TextView) helper.getView(R.id.tvPrice), item.price, R.dimen.sp_12, R.dimen.sp_10);
        GlideManage.load((ImageView) helper.getView(R.id.ivPic), item.image);

        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        // setFlags replaces all paint flags rather than adding to them, so strike-through and
        // anti-aliasing are the only flags left.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        PriceUtils.setOtPrice(tvOriginalPrice, item.price, item.otPrice);

        ((TextView) helper.getView(R.id.tvChuFang)).setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);

        View viewById = helper.getView(R.id.ivDelete);
        // Layouts without an ivDelete view get no delete behaviour, which lets the same adapter
        // serve read-only lists.
        if(viewById!=null){
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because earlier removals shift later rows. NO_POSITION means the row is no
                    // longer bound, so the click is ignored.
                    int bindingAdapterPosition = helper.getBindingAdapterPosition();
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Removing from the backing list and notifying only that row animates the
                    // removal without rebinding the rest.
                    getData().remove(bindingAdapterPosition);
                    notifyItemRemoved(bindingAdapterPosition);
                }
            });
        }
    }
}
