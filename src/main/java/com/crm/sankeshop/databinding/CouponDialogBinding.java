/*
 * Binds the coupon_dialog layout, whose root is a RoundFrameLayout, to four child views: ivClose,
 * llNoCoupon, recyclerView and tvTitle. inflate produces the view tree, and bind searches it for
 * those four ids in a fixed order, stopping at the first one absent and throwing with its name.
 * The resulting object holds only the final references taken at bind time.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundFrameLayout;

public final class CouponDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, typed as RoundFrameLayout.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNoCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CouponDialogBinding(@NonNull RoundFrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNoCoupon, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNoCoupon = llNoCoupon;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent still supplies layout params, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Field names differ from the ids here: ll_noCoupon and tv_title map to llNoCoupon and
      // tvTitle, so renaming a view in the layout means changing the id in this method.
      id = R.id.ll_noCoupon;
      LinearLayout llNoCoupon = (LinearLayout) rootView.findViewById(id);
      if (llNoCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast requires the layout root to be a
      // RoundFrameLayout.
      return new CouponDialogBinding((RoundFrameLayout) rootView, ivClose, llNoCoupon, recyclerView,
          tvTitle);
    }
    // id holds whichever lookup failed, for example R.id.recyclerView if ivClose and ll_noCoupon
    // were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
