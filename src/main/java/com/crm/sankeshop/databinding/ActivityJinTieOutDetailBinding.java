/*
 * Binds the activity_jin_tie_out_detail layout, exposing a LinearLayout and five TextViews found
 * below a LinearLayout root. Every creation path runs through bind, so a returned binding has all
 * six view fields set, and the fields are final so they never change afterwards.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityJinTieOutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTranTime;

  /**
   * Private so that instances come only from bind, after each view has been checked.
   */
  private ActivityJinTieOutDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentRoot, @NonNull TextView tvDes, @NonNull TextView tvGetTime,
      @NonNull TextView tvMoney, @NonNull TextView tvNo, @NonNull TextView tvTranTime) {
    this.rootView = rootView;
    this.llContentRoot = llContentRoot;
    this.tvDes = tvDes;
    this.tvGetTime = tvGetTime;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvTranTime = tvTranTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinTieOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinTieOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false because with true LayoutInflater returns parent instead of the
    // inflated root, and bind needs the layout's own LinearLayout. The optional add follows, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jin_tie_out_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinTieOutDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six checks run in field order. id always holds the id of the view being checked, so a break
    // reports that view.
    missingId: {
      id = R.id.llContentRoot;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGetTime;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTranTime;
      TextView tvTranTime = rootView.findViewById(id);
      if (tvTranTime == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityJinTieOutDetailBinding((LinearLayout) rootView, llContentRoot, tvDes,
          tvGetTime, tvMoney, tvNo, tvTranTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
