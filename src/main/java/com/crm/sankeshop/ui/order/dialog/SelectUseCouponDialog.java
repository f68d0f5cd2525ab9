/*
 * Coupon picker that fills two CouponAdapter lists and shows one at a time under two tabs.
 * setCouponData loads both lists and refreshes the tab counts, and setSelectById sets isSelect on
 * the usable coupons. A tap on a usable row is only forwarded along with its adapter, so the
 * listener changes isSelect and refreshes the list itself. setCouponData must come before
 * setSelectById, since the latter walks the usable adapter's current data.
 */
package com.crm.sankeshop.ui.order.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.databinding.DialogSelectCouponBinding;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the order's coupons in two tabs: usable ones (tap to pick or drop) and
 * unusable ones (shown only). Picking is left to the OnCouponSelectListener, which reads
 * {@code coupon.isSelect} as the current state.
 */
public class SelectUseCouponDialog extends AppCompatDialog {

    private final DialogSelectCouponBinding binding;
    /**
     * The flag is fixed per adapter and decides how each of its rows is drawn.
     */
    private final CouponAdapter usableAdapter = new CouponAdapter(true);
    private final CouponAdapter unusableAdapter = new CouponAdapter(false);
    /**
     * The selection listener compares tabs by identity to tell which list to show.
     */
    private final TabLayout.Tab usableTab;
    private final TabLayout.Tab unusableTab;
    private OnCouponSelectListener listener;

    public SelectUseCouponDialog(Context context) {
        super(context, R.style.BottomDialog);
        binding = DialogSelectCouponBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText("优惠券");
        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(usableAdapter);
        binding.rvNo.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNo.setAdapter(unusableAdapter);
        // Only the usable list gets a click listener, so tapping an unusable row does nothing.
        usableAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onSelectClicked((CouponModel) adapter.getData().get(position), position, adapter);
            }
        });

        usableTab = binding.tabLayout.newTab();
        unusableTab = binding.tabLayout.newTab();
        binding.tabLayout.addTab(usableTab, true);
        binding.tabLayout.addTab(unusableTab);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab == usableTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is selected before the listener is added, so this call sets the initial
        // visibility.
        showTab(true);
        // Titles show the list sizes, so both read zero until data arrives.
        updateTabTitles();

        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void showTab(boolean usable) {
        binding.rv.setVisibility(usable ? View.VISIBLE : View.GONE);
        binding.rvNo.setVisibility(usable ? View.GONE : View.VISIBLE);
    }

    private void updateTabTitles() {
        usableTab.setText("可用优惠券(" + usableAdapter.getData().size() + ")");
        unusableTab.setText("不可用优惠券(" + unusableAdapter.getData().size() + ")");
    }

    /**
     * Null lists count as empty.
     */
    public void setCouponData(List<CouponModel> usable, List<CouponModel> unusable) {
        // Null is replaced by a new empty list, so the adapters and the size counts never see
        // null.
        usableAdapter.setNewData(usable == null ? new ArrayList<>() : usable);
        unusableAdapter.setNewData(unusable == null ? new ArrayList<>() : unusable);
        updateTabTitles();
    }

    /**
     * Marks the usable coupon with this id as the picked one; null, "" or "0" picks none.
     */
    public void setSelectById(String couponId) {
        boolean none = TextUtils.isEmpty(couponId) || "0".equals(couponId);
        for (CouponModel coupon : usableAdapter.getData()) {
            // Example: "12" sets the flag only on the coupon whose id is "12", while "0" clears
            // every flag. The whole list is redrawn afterwards.
            coupon.isSelect = !none && couponId.equals(coupon.id);
        }
        usableAdapter.notifyDataSetChanged();
    }

    public void setOnCouponListener(OnCouponSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCouponSelectListener {
        void onSelectClicked(CouponModel coupon, int position, BaseQuickAdapter adapter);
    }

    /**
     * One adapter class serves both lists; the usable flag switches the check mark, the labels and
     * the fading.
     */
    static class CouponAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

        private final boolean usable;

        CouponAdapter(boolean usable) {
            super(R.layout.dialog_select_coupon_rv_item);
            this.usable = usable;
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponModel item) {
            helper.setText(R.id.tv_discount, discountText(item));
            helper.setText(R.id.tv_coupon_name, item.title);
            // Validity is shown as the start and end dates joined by a dash, as stored.
            helper.setText(R.id.tv_time, item.startDate + "-" + item.endDate);
            helper.setText(R.id.tv_useMinPrice, "满" + BigDecimalUtils.removeZeros(item.useMinPrice) + "元可用");
            View ivCb = helper.getView(R.id.ivCb);
            // The check mark's selected state mirrors isSelect on every bind, so notifying after
            // changing the flag is enough to redraw it.
            ivCb.setSelected(item.isSelect);
            // ivCb takes usable while stvUse and tvReason take !usable, so the check mark never
            // shows together with the two unusable labels.
            helper.setGone(R.id.ivCb, usable);
            helper.setGone(R.id.stvUse, !usable);
            helper.setText(R.id.stvUse, "不可用");
            helper.setGone(R.id.tvReason, !usable);
            helper.setText(R.id.tvReason, "订单金额未满足使用门槛");
            // Unusable coupons have their background at half opacity.
            helper.getView(R.id.iv_bg).setAlpha(usable ? 1f : 0.5f);
        }

        /**
         * "¥" and the amount off ("¥20"), as on the other coupon screens; the number is shown larger.
         */
        private CharSequence discountText(CouponModel item) {
            String amount = BigDecimalUtils.removeZeros(item.couponPrice);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int big = ResUtils.getDimen(R.dimen.app_dp_30);
            int small = ResUtils.getDimen(R.dimen.app_dp_14);
            // Example: a coupon of 20 off builds "¥" with a 14dp span, then "20" with a 30dp span.
            append(builder, "¥", small);
            append(builder, amount, big);
            return builder;
        }

        private static void append(SpannableStringBuilder builder, String text, int sizePx) {
            // Each span covers exactly the text just appended, and the exclusive flags stop later
            // appends from taking this size.
            int start = builder.length();
            builder.append(text);
            builder.setSpan(new AbsoluteSizeSpan(sizePx), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
