/*
 * Gives typed access to the five children of the dt_extra_goods_rv_item layout: a RoundImageView
 * and four TextViews under a ConstraintLayout root. inflate builds the tree and hands it to bind.
 * bind looks up each id in a fixed order and constructs the binding only when all five are found;
 * otherwise it throws with the name of the missing id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class DtExtraGoodsRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view under ivPic to be a RoundImageView; any other class fails the cast in
   * bind.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; reachable only through bind, after every lookup has succeeded.
   */
  private DtExtraGoodsRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPic, @NonNull TextView tvChuFang, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvChuFang = tvChuFang;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtExtraGoodsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtExtraGoodsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dt_extra_goods_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtExtraGoodsRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any break jumps to the throw; if ivPic and tvChuFang exist
    // but tvName does not, id is R.id.tvName, and tvOriginalPrice and tvPrice are never looked up.
    missingId: {
      id = R.id.ivPic;
      RoundImageView ivPic = (RoundImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvChuFang;
      TextView tvChuFang = (TextView) rootView.findViewById(id);
      if (tvChuFang == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast runs only after all lookups, so a non-ConstraintLayout root fails here and
      // not earlier.
      return new DtExtraGoodsRvItemBinding((ConstraintLayout) rootView, ivPic, tvChuFang, tvName,
          tvOriginalPrice, tvPrice);
    }
    // getResourceName converts the id that failed into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
