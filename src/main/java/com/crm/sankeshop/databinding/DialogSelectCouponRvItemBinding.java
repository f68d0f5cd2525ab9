/*
 * Binds the dialog_select_coupon_rv_item layout, a LinearLayout root with two ImageViews, a
 * SuperTextView and five TextViews, into eight public final fields. Whichever inflate overload is
 * used, the tree ends up in bind. bind performs eight findViewById lookups in a fixed order and
 * calls the private constructor only when every lookup returns a view. A binding therefore never
 * holds a null child, and its references stay fixed for its lifetime.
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

public final class DialogSelectCouponRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final SuperTextView stvUse;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseMinPrice;

  /**
   * Argument order follows the field order, and bind passes the views by position. Reordering the
   * parameters here needs the call in bind changed to match. Otherwise, views of the same type,
   * such as the two ImageViews or the TextViews, could be swapped without any error.
   */
  private DialogSelectCouponRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCb, @NonNull SuperTextView stvUse, @NonNull TextView tvCouponName,
      @NonNull TextView tvDiscount, @NonNull TextView tvReason, @NonNull TextView tvTime,
      @NonNull TextView tvUseMinPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCb = ivCb;
    this.stvUse = stvUse;
    this.tvCouponName = tvCouponName;
    this.tvDiscount = tvDiscount;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvUseMinPrice = tvUseMinPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCouponRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_coupon_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // ID styles are mixed. iv_bg, tv_coupon_name, tv_discount, tv_time and tv_useMinPrice use
    // underscores, while ivCb, stvUse and tvReason do not. Each field is tied to exactly the ID
    // shown in its lookup.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCb;
      ImageView ivCb = (ImageView) rootView.findViewById(id);
      if (ivCb == null) {
        break missingId;
      }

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

      id = R.id.tvReason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_useMinPrice;
      // This is the last of the eight checks. If only tv_useMinPrice is missing, the seven earlier
      // lookups succeed and the message names tv_useMinPrice.
      TextView tvUseMinPrice = (TextView) rootView.findViewById(id);
      if (tvUseMinPrice == null) {
        break missingId;
      }

      return new DialogSelectCouponRvItemBinding((LinearLayout) rootView, ivBg, ivCb, stvUse,
          tvCouponName, tvDiscount, tvReason, tvTime, tvUseMinPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
