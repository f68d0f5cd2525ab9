/*
 * Binds the dt_extra_goods_rv_item_for_video layout, a ConstraintLayout root with one ImageView
 * and one TextView, to typed fields. inflate creates the tree and passes it to bind. bind checks
 * ivGoods, then tvName, and throws for the first one that is missing.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class DtExtraGoodsRvItemForVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvName;

  private DtExtraGoodsRvItemForVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtExtraGoodsRvItemForVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtExtraGoodsRvItemForVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dt_extra_goods_rv_item_for_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtExtraGoodsRvItemForVideoBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup ends the block; if ivGoods is absent, the message names ivGoods and
    // tvName is never looked up.
    missingId: {
      id = R.id.ivGoods;
      ImageView ivGoods = (ImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both children have been found at this point; the root cast fails only if the layout's root
      // is not a ConstraintLayout.
      return new DtExtraGoodsRvItemForVideoBinding((ConstraintLayout) rootView, ivGoods, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
