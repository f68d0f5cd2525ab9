/*
 * Binds the after-sales-detail layout: a custom AfterSalesFlowWidget, four LinearLayouts, two
 * RecyclerViews, five SuperTextViews and ten TextViews, all under a LinearLayout root. inflate
 * produces the tree and hands its root to bind. bind performs twenty-two findViewById lookups in a
 * fixed order and passes the results to the private constructor. The first lookup that returns
 * null ends the sequence and becomes a NullPointerException naming that id, so a returned binding
 * always has every field set.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesFlowWidget;

public final class ActivityAfterSalesDetailBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AfterSalesFlowWidget, so the layout must put that class or a subclass under
     * R.id.flowView for the cast in bind to succeed.
     */
    @NonNull
    public final AfterSalesFlowWidget flowView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final RecyclerView rvGoodsOrder;

    @NonNull
    public final RecyclerView rvImg;

    /**
     * The five SuperTextView fields are cast to that library class in bind, so plain TextViews
     * under these ids would fail the cast.
     */
    @NonNull
    public final SuperTextView stvAddDelivery;

    @NonNull
    public final SuperTextView stvAgainApply;

    @NonNull
    public final SuperTextView stvCancel;

    @NonNull
    public final SuperTextView stvKf;

    @NonNull
    public final SuperTextView stvModifyDelivery;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvGoodsState;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReturnNo;

    @NonNull
    public final TextView tvReturnType;

    @NonNull
    public final TextView tvTip;

    /**
     * Takes twenty-three parameters in the same order as the fields. Many arguments share a type,
     * so swapping two of the same type would still compile. The order here and in the call from
     * bind must therefore be kept in step.
     */
    private ActivityAfterSalesDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AfterSalesFlowWidget flowView, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llCoupon,
            @NonNull LinearLayout llTip, @NonNull RecyclerView rvGoodsOrder,
            @NonNull RecyclerView rvImg, @NonNull SuperTextView stvAddDelivery,
            @NonNull SuperTextView stvAgainApply, @NonNull SuperTextView stvCancel,
            @NonNull SuperTextView stvKf, @NonNull SuperTextView stvModifyDelivery,
            @NonNull TextView tvApplyTime, @NonNull TextView tvCouponPrice, @NonNull TextView tvDes,
            @NonNull TextView tvGoodsState, @NonNull TextView tvOrderPrice,
            @NonNull TextView tvPayPrice, @NonNull TextView tvReason, @NonNull TextView tvReturnNo,
            @NonNull TextView tvReturnType, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.flowView = flowView;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llCoupon = llCoupon;
        this.llTip = llTip;
        this.rvGoodsOrder = rvGoodsOrder;
        this.rvImg = rvImg;
        this.stvAddDelivery = stvAddDelivery;
        this.stvAgainApply = stvAgainApply;
        this.stvCancel = stvCancel;
        this.stvKf = stvKf;
        this.stvModifyDelivery = stvModifyDelivery;
        this.tvApplyTime = tvApplyTime;
        this.tvCouponPrice = tvCouponPrice;
        this.tvDes = tvDes;
        this.tvGoodsState = tvGoodsState;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPayPrice = tvPayPrice;
        this.tvReason = tvReason;
        this.tvReturnNo = tvReturnNo;
        this.tvReturnType = tvReturnType;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root without re-checking anything, because the children were validated once
        // in bind.
        return rootView;
    }

    @NonNull
    public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. Attaching is done separately below and
        // only on request, which means a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_after_sales_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterSalesDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the code after the labeled block knows which id failed.
        int id;
        // A break from any check leaves this block, which skips the constructor call and falls
        // through to the error path.
        missingId: {
            id = R.id.flowView;
            AfterSalesFlowWidget flowView = (AfterSalesFlowWidget) rootView.findViewById(id);
            if (flowView == null) {
                break missingId;
            }

            // Some ids are snake_case (ll_bottom, rv_goods_order, tv_coupon_price, tv_order_price,
            // tv_pay_price) and the rest are camelCase, while every field is camelCase. Renaming
            // an id in the layout means changing the matching R.id constant here.
            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llCoupon;
            LinearLayout llCoupon = (LinearLayout) rootView.findViewById(id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.llTip;
            LinearLayout llTip = (LinearLayout) rootView.findViewById(id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.rv_goods_order;
            RecyclerView rvGoodsOrder = (RecyclerView) rootView.findViewById(id);
            if (rvGoodsOrder == null) {
                break missingId;
            }

            id = R.id.rvImg;
            RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.stvAddDelivery;
            SuperTextView stvAddDelivery = (SuperTextView) rootView.findViewById(id);
            if (stvAddDelivery == null) {
                break missingId;
            }

            id = R.id.stvAgainApply;
            SuperTextView stvAgainApply = (SuperTextView) rootView.findViewById(id);
            if (stvAgainApply == null) {
                break missingId;
            }

            id = R.id.stvCancel;
            SuperTextView stvCancel = (SuperTextView) rootView.findViewById(id);
            if (stvCancel == null) {
                break missingId;
            }

            // Example: if stvKf is missing, the ten lookups from flowView through stvCancel
            // succeed and id is left at R.id.stvKf. The eleven lookups after it never run.
            id = R.id.stvKf;
            SuperTextView stvKf = (SuperTextView) rootView.findViewById(id);
            if (stvKf == null) {
                break missingId;
            }

            id = R.id.stvModifyDelivery;
            SuperTextView stvModifyDelivery = (SuperTextView) rootView.findViewById(id);
            if (stvModifyDelivery == null) {
                break missingId;
            }

            id = R.id.tvApplyTime;
            TextView tvApplyTime = (TextView) rootView.findViewById(id);
            if (tvApplyTime == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = (TextView) rootView.findViewById(id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = (TextView) rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvGoodsState;
            TextView tvGoodsState = (TextView) rootView.findViewById(id);
            if (tvGoodsState == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = (TextView) rootView.findViewById(id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = (TextView) rootView.findViewById(id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = (TextView) rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvReturnNo;
            TextView tvReturnNo = (TextView) rootView.findViewById(id);
            if (tvReturnNo == null) {
                break missingId;
            }

            id = R.id.tvReturnType;
            TextView tvReturnType = (TextView) rootView.findViewById(id);
            if (tvReturnType == null) {
                break missingId;
            }

            id = R.id.tvTip;
            // Last of the twenty-two checks. Passing it means every local is non-null.
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, which is also the field
            // order.
            return new ActivityAfterSalesDetailBinding((LinearLayout) rootView, flowView, llBottom,
                    llContent, llCoupon, llTip, rvGoodsOrder, rvImg, stvAddDelivery, stvAgainApply,
                    stvCancel, stvKf, stvModifyDelivery, tvApplyTime, tvCouponPrice, tvDes,
                    tvGoodsState, tvOrderPrice, tvPayPrice, tvReason, tvReturnNo, tvReturnType,
                    tvTip);
        }
        // getResourceName turns the failing int id back into its full resource name for the
        // message. Only the first missing view is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
