/*
 * Binds one coupon row per CouponModel: the face value becomes a styled span with a smaller
 * currency sign before a larger amount, the name label is fixed text, and the validity range and
 * minimum-spend line are built from the coupon's fields.
 */
package com.crm.sankeshop.ui.mine.coupon.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;

public class CouponUsedOrTimeOutListAdapter extends BaseQuickAdapter<CouponModel,BaseViewHolder> {

    public CouponUsedOrTimeOutListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert( BaseViewHolder h , CouponModel item) {
        //券面额
        SpanUtils.with((TextView) h.getView(R.id.tv_discount))
                .append("¥")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_20))
                .append(BigDecimalUtils.removeZeros(item.couponPrice))
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_30))
                .create();

        h.setText(R.id.tv_coupon_name,"通用券 | 不可叠加");

        // The dates are joined as given with a hyphen, so a null start or end date shows as the
        // text null.
        h.setText(R.id.tv_time,item.startDate+"-"+item.endDate);
        h.setText(R.id.tv_useMinPrice,"满"+BigDecimalUtils.removeZeros(item.useMinPrice)+"元可用");
    }
}
