/*
 * Binds the coupon_my_rv_item layout: a LinearLayout root with the ImageView ivBg, the
 * SuperTextView stvUse and the TextViews tvCouponName, tvDiscount, tvTime and tvUseMinPrice.
 * inflate always hands the inflated tree to bind, which finds the six views one by one and gives
 * up at the first missing one. Callers then work through the binding's final fields rather than
 * searching the tree themselves.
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

public final class CouponMyRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SuperTextView stvUse;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseMinPrice;

  /**
   * Reached only from bind, so every field is set to a view that was found.
   */
  private CouponMyRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull SuperTextView stvUse, @NonNull TextView tvCouponName, @NonNull TextView tvDiscount,
      @NonNull TextView tvTime, @NonNull TextView tvUseMinPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.stvUse = stvUse;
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
  public static CouponMyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponMyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, so a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.coupon_my_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponMyRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // This id is camel case, stvUse, unlike the snake-case ids around it; it must match the
      // layout exactly or the lookup returns null.
      id = R.id.stvUse;
      SuperTextView stvUse = (SuperTextView) rootView.findViewById(id);
      if (stvUse == null) {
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

      // With the first four views found and tv_time absent, the break leaves id as R.id.tv_time
      // and tv_useMinPrice is never searched for.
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

      // Built only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new CouponMyRvItemBinding((LinearLayout) rootView, ivBg, stvUse, tvCouponName,
          tvDiscount, tvTime, tvUseMinPrice);
    }
    // id is the last one assigned before the break, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
