/*
 * Binds the coupon_timeout_rv_item layout, a LinearLayout root holding the ImageViews ivBg and
 * ivUsed and the TextViews tvCouponName, tvDiscount, tvTime and tvUseMinPrice. inflate produces
 * the tree and passes it to bind, which resolves the six ids in a fixed order and throws as soon
 * as one is not found. A returned binding therefore always has all six views, held as final
 * fields.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class CouponTimeoutRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseMinPrice;

  /**
   * Private; bind is the only caller, after each view was found.
   */
  private CouponTimeoutRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivUsed, @NonNull TextView tvCouponName, @NonNull TextView tvDiscount,
      @NonNull TextView tvTime, @NonNull TextView tvUseMinPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivUsed = ivUsed;
    this.tvCouponName = tvCouponName;
    this.tvDiscount = tvDiscount;
    this.tvTime = tvTime;
    this.tvUseMinPrice = tvUseMinPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTimeoutRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTimeoutRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.coupon_timeout_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTimeoutRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // ivUsed is searched after ivBg; if ivBg is found and ivUsed is not, id is R.id.ivUsed at
      // the break and the error names it.
      id = R.id.ivUsed;
      ImageView ivUsed = (ImageView) rootView.findViewById(id);
      if (ivUsed == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = (TextView) rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_useMinPrice;
      TextView tvUseMinPrice = (TextView) rootView.findViewById(id);
      if (tvUseMinPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; another type throws
      // ClassCastException here.
      return new CouponTimeoutRvItemBinding((LinearLayout) rootView, ivBg, ivUsed, tvCouponName,
          tvDiscount, tvTime, tvUseMinPrice);
    }
    // getResourceName maps the failed id to its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
