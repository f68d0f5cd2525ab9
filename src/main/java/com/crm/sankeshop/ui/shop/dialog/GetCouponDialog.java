/*
 * Shows a bottom sheet listing coupons the user can take, with an empty-state panel when there are
 * none. The constructor inflates the layout, connects the list to a CouponListAdapter and routes
 * child clicks to the registered OnCouponListener. setCouponData later swaps in the list and
 * switches between the list and the empty panel. Taking a coupon is left to the listener, which
 * receives the adapter and position so it can refresh that row.
 */
package com.crm.sankeshop.ui.shop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public final class GetCouponDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Optional; while it is null, taps on the take button are ignored.
     */
    private OnCouponListener listener;
    private final RecyclerView recyclerView;
    private final LinearLayout ll_noCoupon;
    private CouponListAdapter adapter;
    /**
     * Starts empty so the adapter has a list before setCouponData supplies one.
     */
    private List<CouponModel> couponList = new ArrayList<>();

    public GetCouponDialog(Context context) {
        super(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon, null);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        ll_noCoupon = view.findViewById(R.id.ll_noCoupon);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.adapter = new CouponListAdapter(this.couponList);
        this.recyclerView.setAdapter(this.adapter);
        // Fires for views registered with addOnClickListener in convert, which here is only the
        // take button.
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CouponModel couponModel = (CouponModel) adapter.getData().get(position);
                // Coupons already taken (isUse true) are not forwarded, so the listener only hears
                // taps on coupons that are still available.
                if (listener != null && !couponModel.isUse) {
                    listener.onGetClicked(couponModel, position, adapter);
                }
            }
        });
        setContentView(view);
        // Anchors the dialog at the bottom of the screen, full width, with height following its
        // content.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * The list must not be null, because its size is read below. An empty list shows the no-coupon
     * panel and hides the list; any other size does the reverse.
     */
    public void setCouponData(List<CouponModel> couponList) {
        this.couponList = couponList;
        if (adapter != null) {
            adapter.setNewData(couponList);
        }
        if (couponList.size() == 0) {
            ll_noCoupon.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            ll_noCoupon.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so any other id falls through
        // with no effect.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    static class CouponListAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

        public CouponListAdapter(List<CouponModel> data) {
            super(R.layout.dialog_coupon_rv_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponModel item) {
            // Type 1 shows the value large with a smaller discount suffix. Type 2 shows a smaller
            // yuan sign before a large amount.
            if (item.type == 1) {
                //折扣券
                SpanUtils.with(helper.getView(R.id.tv_discount))
                        .append(BigDecimalUtils.removeZeros(item.couponPrice))
                        .setFontSize(ResUtils.getDimen(R.dimen.app_dp_40))
                        .append("折")
                        .setFontSize(ResUtils.getDimen(R.dimen.app_dp_20))
                        .create();
            } else if (item.type == 2) {
                //现金券
                SpanUtils.with(helper.getView(R.id.tv_discount))
                        .append("¥")
                        .setFontSize(ResUtils.getDimen(R.dimen.app_dp_20))
                        .append(BigDecimalUtils.removeZeros(item.couponPrice))
                        .setFontSize(ResUtils.getDimen(R.dimen.app_dp_40))
                        .create();
            } else {
                // Clears the text for unknown types so a recycled row does not keep an earlier
                // coupon's value.
                helper.setText(R.id.tv_discount, "");
            }
            helper.setText(R.id.tv_coupon_name, item.title);
            // Shows the validity as start and end joined by a hyphen. For example, startDate A and
            // endDate B give "A-B".
            helper.setText(R.id.tv_time, item.startDate + "-" + item.endDate);
            // Reads as usable once the order reaches the minimum amount.
            helper.setText(R.id.tv_useMinPrice, "满" + BigDecimalUtils.removeZeros(item.useMinPrice) + "元可用");
            SuperTextView stv = helper.getView(R.id.stv_get_coupon);
            // Both branches set the colour and the text, so a recycled row never keeps the wrong
            // state.
            if (item.isUse) {
                stv.setSolid(ResUtils.getColor(R.color.colorCCC));
                stv.setText("已领取");
            } else {
                stv.setSolid(ResUtils.getColor(R.color.colorPrimary));
                stv.setText("点击领取");
            }
            // Registers the take button so its taps reach onItemChildClick in the dialog.
            helper.addOnClickListener(R.id.stv_get_coupon);

        }
    }

    /**
     * Implemented by callers to take the coupon at the given position.
     */
    public interface OnCouponListener {
        void onGetClicked(CouponModel data, int position, BaseQuickAdapter adapter);
    }

    public void setOnCouponListener(OnCouponListener listener) {
        this.listener = listener;
    }
}
