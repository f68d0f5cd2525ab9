/*
 * Binds the coupon_get_rv_item layout, a LinearLayout root containing the ImageView ivBg, the
 * SuperTextView stvGetCoupon and the TextViews tvCouponName, tvDiscount, tvTime and tvUseMinPrice.
 * Both inflate overloads feed their result into bind, which looks each id up in turn. A binding is
 * built only once all six views were found; otherwise bind throws a NullPointerException naming
 * the first missing id.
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

public final class CouponGetRvItemBinding implements ViewBinding {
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
   * Private, so no instance can exist with a null view field.
   */
  private CouponGetRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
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
  public static CouponGetRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponGetRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, while the parent's layout params still
    // apply; the flag is honoured by the addView below.
    View root = inflater.inflate(R.layout.coupon_get_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponGetRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are searched in the root's subtree in this order, and id records each one before
      // its lookup so the break can report it.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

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

      // If every earlier view was found but this one was not, the error names tv_useMinPrice.
      id = R.id.tv_useMinPrice;
      TextView tvUseMinPrice = (TextView) rootView.findViewById(id);
      if (tvUseMinPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new CouponGetRvItemBinding((LinearLayout) rootView, ivBg, stvGetCoupon, tvCouponName,
          tvDiscount, tvTime, tvUseMinPrice);
    }
    // Only reached after a break; id is the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
