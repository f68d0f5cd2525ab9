/*
 * Binds the activity_pay layout, which has a LinearLayout root. Its children are two image views
 * and two LinearLayouts in matching pairs, the stvPay SuperTextView, the title bar and two text
 * views. inflate builds the view tree and delegates to bind. bind resolves all eight children by
 * ID in a fixed order and throws on the first one it cannot find, so it never returns a partly
 * filled holder.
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
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and set once by the private constructor, so a holder can only come
   * from bind.
   */
  @NonNull
  public final ImageView cbWeixin;

  @NonNull
  public final ImageView cbZhifubao;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final SuperTextView stvPay;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPrice;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbWeixin,
      @NonNull ImageView cbZhifubao, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout llZhifubao, @NonNull SuperTextView stvPay,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvCountdown, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbWeixin = cbWeixin;
    this.cbZhifubao = cbZhifubao;
    this.llWeixin = llWeixin;
    this.llZhifubao = llZhifubao;
    this.stvPay = stvPay;
    this.titleBar = titleBar;
    this.tvCountdown = tvCountdown;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View as the inflated root; if the inflater attached it
    // to the parent, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The labelled block below acts as a single exit: each failed lookup breaks out with this
    // variable still naming the view that was missing.
    int id;
    missingId: {
      id = R.id.cb_weixin;
      ImageView cbWeixin = rootView.findViewById(id);
      if (cbWeixin == null) {
        break missingId;
      }

      id = R.id.cb_zhifubao;
      ImageView cbZhifubao = rootView.findViewById(id);
      if (cbZhifubao == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_zhifubao;
      LinearLayout llZhifubao = rootView.findViewById(id);
      if (llZhifubao == null) {
        break missingId;
      }

      id = R.id.stv_pay;
      SuperTextView stvPay = rootView.findViewById(id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The order of arguments must match the
      // constructor's parameter order.
      return new ActivityPayBinding((LinearLayout) rootView, cbWeixin, cbZhifubao, llWeixin,
          llZhifubao, stvPay, titleBar, tvCountdown, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
