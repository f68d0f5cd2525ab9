/*
 * Binds the layout_goods_detail_address_coupon layout by inflating it straight into a required
 * parent and then searching that parent for two LinearLayouts and five TextViews. The binding's
 * root is the parent itself, not a view from the layout, and there is no overload without a parent
 * and no option to stay detached.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class LayoutGoodsDetailAddressCouponBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent inflate received, or whatever view bind was
   * given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCoupon3;

  @NonNull
  public final TextView tvParams;

  private LayoutGoodsDetailAddressCouponBinding(@NonNull View rootView,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llSafe, @NonNull TextView tvAddress,
      @NonNull TextView tvCoupon1, @NonNull TextView tvCoupon2, @NonNull TextView tvCoupon3,
      @NonNull TextView tvParams) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.llSafe = llSafe;
    this.tvAddress = tvAddress;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCoupon3 = tvCoupon3;
    this.tvParams = tvParams;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailAddressCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a clear
    // NullPointerException named parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent and
    // returns parent, which is why the return value is ignored and bind receives parent.
    inflater.inflate(R.layout.layout_goods_detail_address_coupon, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGoodsDetailAddressCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches all of rootView's descendants, so if the parent already holds
      // another view with one of these ids, that view may be matched instead of the newly inflated
      // one.
      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_safe;
      LinearLayout llSafe = rootView.findViewById(id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coupon1;
      TextView tvCoupon1 = rootView.findViewById(id);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon2;
      TextView tvCoupon2 = rootView.findViewById(id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon3;
      TextView tvCoupon3 = rootView.findViewById(id);
      if (tvCoupon3 == null) {
        break missingId;
      }

      id = R.id.tv_params;
      TextView tvParams = rootView.findViewById(id);
      if (tvParams == null) {
        break missingId;
      }

      return new LayoutGoodsDetailAddressCouponBinding(rootView, llCoupon, llSafe, tvAddress,
          tvCoupon1, tvCoupon2, tvCoupon3, tvParams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
