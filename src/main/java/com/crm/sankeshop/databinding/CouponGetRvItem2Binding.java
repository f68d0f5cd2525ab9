/*
 * Binds the coupon_get_rv_item2 layout: a LinearLayout root with the ImageView ivBg, the
 * SuperTextView stvGetCoupon and the TextViews tvCouponName, tvDiscount, tvTime and tvUseMinPrice.
 * inflate turns the layout into views and always passes them to bind, which resolves the six ids
 * one after another and throws at the first one missing. The returned binding carries only final
 * references captured at that point, and callers read or fill those views through its fields.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class CouponGetRvItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SuperTextView stvGetCoupon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseMinPrice;

  /**
   * Private; bind calls it only once each of the six lookups has returned a view.
   */
  private CouponGetRvItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull SuperTextView stvGetCoupon, @NonNull TextView tvCouponName,
      @NonNull TextView tvDiscount, @NonNull TextView tvTime, @NonNull TextView tvUseMinPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.stvGetCoupon = stvGetCoupon;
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
  public static CouponGetRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponGetRvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.coupon_get_rv_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponGetRvItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Lookups run in declaration order; if ivBg is found and stv_get_coupon is not, the break
      // leaves id at R.id.stv_get_coupon and the remaining four ids are never checked.
      id = R.id.stv_get_coupon;
      SuperTextView stvGetCoupon = (SuperTextView) rootView.findViewById(id);
      if (stvGetCoupon == null) {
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

      // The ids mix snake case and camel case, as in tv_useMinPrice; the id must match the layout
      // exactly, while the field name is chosen separately.
      id = R.id.tv_useMinPrice;
      TextView tvUseMinPrice = (TextView) rootView.findViewById(id);
      if (tvUseMinPrice == null) {
        break missingId;
      }

      return new CouponGetRvItem2Binding((LinearLayout) rootView, ivBg, stvGetCoupon, tvCouponName,
          tvDiscount, tvTime, tvUseMinPrice);
    }
    // getResourceName gives the full package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
