/*
 * Binds a coupon row whose root is a RoundLinearLayout holding two text views, one for a discount
 * and one for a type. inflate creates the row and passes it to bind, which looks up both IDs and
 * either builds the binding or throws with the name of the missing ID.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundLinearLayout;

public final class GoodsDetailCouponRvItemBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout because bind casts the root to that class, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvType;

  private GoodsDetailCouponRvItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvDiscount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailCouponRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailCouponRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the row itself; attaching, if asked, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_detail_coupon_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailCouponRvItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // tvDiscount is checked first, so if both views are missing, only tvDiscount is reported.
    missingId: {
      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new GoodsDetailCouponRvItemBinding((RoundLinearLayout) rootView, tvDiscount, tvType);
    }
    // Example: if only tvType is absent, id is R.id.tvType, and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
