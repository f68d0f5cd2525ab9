/*
 * Maps the activity_jin_tie_get_detail layout to a binding with a nested LinearLayout and four
 * TextViews, all below a LinearLayout root. The two inflate overloads funnel into bind. bind
 * checks the five ids in order and either builds the binding with every field non-null or throws
 * before any binding object is made.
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

public final class ActivityJinTieGetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; rootView, not this field, is what getRoot returns.
   */
  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final TextView tvBuyUser;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private ActivityJinTieGetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentRoot, @NonNull TextView tvBuyUser,
      @NonNull TextView tvGoDetail, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContentRoot = llContentRoot;
    this.tvBuyUser = tvBuyUser;
    this.tvGoDetail = tvGoDetail;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinTieGetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinTieGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attach false. When attachToParent is true the view is added
    // right after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_jin_tie_get_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinTieGetDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llContentRoot;
      // findViewById searches rootView and its descendants, so a match anywhere in the tree
      // satisfies the check.
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.tvBuyUser;
      TextView tvBuyUser = rootView.findViewById(id);
      if (tvBuyUser == null) {
        break missingId;
      }

      id = R.id.tvGoDetail;
      TextView tvGoDetail = rootView.findViewById(id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every local here has passed its null check, which backs the @NonNull on each field.
      return new ActivityJinTieGetDetailBinding((LinearLayout) rootView, llContentRoot, tvBuyUser,
          tvGoDetail, tvMoney, tvTime);
    }
    // Example: a tree lacking both tvMoney and tvTime leaves id at R.id.tvMoney, so only tvMoney
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
