/*
 * Binds goods cards for the default layout or for any layout passed with the square-image flag.
 * Every view is looked up and null-checked, so a layout may omit any of them and that part is
 * skipped. Setters set the width, the price font sizes, which id is sent and whether taps act;
 * convert reads them only while binding and they trigger no refresh, so they belong before data is
 * set. The cart button and the card itself use the same id choice.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

public class GoodsNewAdapter extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {

    private int moneyTagSize;
    private int priceSize;
    /**
     * When true, productId is sent instead of id, both for add-to-cart and for the detail page.
     */
    private boolean useProductId = false;
    private boolean isClickGoDetail = true;
    /**
     * 图片是否用正方形的
     */
    private boolean useImageSquare;

    public GoodsNewAdapter() {
        super(R.layout.goods_new_rv_item);
    }

    public GoodsNewAdapter(int layoutResId, boolean useImageSquare) {
        super(layoutResId);
        this.useImageSquare = useImageSquare;
    }

    public void setFontSize(int moneyTagSize, int priceSize) {
        this.moneyTagSize = moneyTagSize;
        this.priceSize = priceSize;
    }

    public void setUseProductId(boolean useProductId) {
        this.useProductId = useProductId;
    }

    public void setClickGoDetail(boolean clickGoDetail) {
        isClickGoDetail = clickGoDetail;
    }

    private int fixWidth;

    public void setFixWidth(int fixWidth) {
        this.fixWidth = fixWidth;
    }

    public int getFixWidth() {
        return this.fixWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SimpleGoodsItem item) {
        // A fixWidth of 0 keeps the layout's own width; any other value, in pixels, overwrites the
        // item view's width on every bind.
        if (fixWidth != 0) {
            helper.itemView.getLayoutParams().width = fixWidth;
        }

        TextView tvName = helper.getView(R.id.tvName);
        TextView tvSpecs = helper.getView(R.id.tvSpecs);
        ImageView ivPic = helper.getView(R.id.ivPic);
        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        ImageView ivSeckill = helper.getView(R.id.ivSeckill);
        ImageView ivCart = helper.getView(R.id.ivCart);
        TextView tvChuFang = helper.getView(R.id.tvChuFang);

        if (ivPic != null) {
            // Square mode loads image; the default constructor leaves the flag false, so image1 is
            // loaded.
            if (useImageSquare) {
                GlideManage.load(ivPic, item.image);
            } else {
                GlideManage.load(ivPic, item.image1);
            }
        }

        if (tvName != null) {
            tvName.setText(item.name);
        }

        if (tvSpecs != null) {
            PriceUtils.setSpec2(tvSpecs, item.specModel);
        }

        if (tvOriginalPrice != null) {
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            PriceUtils.setOtPrice(tvOriginalPrice, item.price, item.otPrice);
        }

        if (tvPrice != null) {
            // Styled prices need both sizes set; with either left at 0 the price is plain text,
            // e.g. price 12.5 becomes ¥12.5.
            if (priceSize != 0 && moneyTagSize != 0) {
                PriceUtils.setPrice(tvPrice, item.price, priceSize, moneyTagSize);
            } else {
                tvPrice.setText("¥" + StringUtils.getString(item.price));
            }
        }


        if (ivSeckill != null) {
            // The seckill badge shows only for type 1.
            ivSeckill.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        }


        // The cart button gets a listener only when taps are enabled; each tap adds quantity 1 at
        // the item's listed price.
        if (ivCart != null && isClickGoDetail) {
            ivCart.setOnClickListener(v -> {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                UiUtils.addCart(mContext, useProductId ? item.productId : item.id, 1, item.price, "", "");
            });
        }

        if (tvChuFang != null) {
            tvChuFang.setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);
        }

        if (isClickGoDetail) {
            helper.itemView.setOnClickListener(v -> {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                GoodsDetailNewActivity.launch(mContext, useProductId ? item.productId : item.id, "");
            });
        }

    }

}
