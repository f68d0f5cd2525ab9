/*
 * Gives typed access to the six named child views of the coupon_used_rv_item layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order, casts the root to LinearLayout and stores every reference in one immutable
 * instance. Code that already holds an inflated view can call bind directly, and bind either
 * returns a complete binding or throws.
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

@SuppressWarnings("all")
public final class CouponUsedRvItemBinding implements ViewBinding {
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
   * Private, so every instance comes from bind after each lookup has returned non-null.
   */
  private CouponUsedRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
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
  public static CouponUsedRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponUsedRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root instead of
    // parent, which bind needs to cast; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.coupon_used_rv_item, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponUsedRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUsed;
      ImageView ivUsed = rootView.findViewById(id);
      if (ivUsed == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_useMinPrice;
      TextView tvUseMinPrice = rootView.findViewById(id);
      if (tvUseMinPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind has a root of another type.
      return new CouponUsedRvItemBinding((LinearLayout) rootView, ivBg, ivUsed, tvCouponName,
          tvDiscount, tvTime, tvUseMinPrice);
    }
    // Example: if iv_bg is found but ivUsed is not, id still holds R.id.ivUsed here, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
