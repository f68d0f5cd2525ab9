/*
 * Exposes the views of the goods_hall_rv_item layout, a FrameLayout root holding an
 * AppCompatImageView, an ImageView and five TextViews. The inflate overloads build the tree and
 * funnel into bind. bind checks each child by id and either constructs the binding or throws
 * naming the first absent one. The binding keeps only references and holds no other state.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class GoodsHallRvItemBinding implements ViewBinding {
  /**
   * Accessible only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final ImageView ivSeckill;

  @NonNull
  public final TextView stvBuy;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that the seven child references can only come from the null checks in bind.
   */
  private GoodsHallRvItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivPic,
      @NonNull ImageView ivSeckill, @NonNull TextView stvBuy, @NonNull TextView tvChuFang,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSeckill = ivSeckill;
    this.stvBuy = stvBuy;
    this.tvChuFang = tvChuFang;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsHallRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the item root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsHallRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is told not to attach so that it returns the item root; a non-null parent still
    // shapes its layout params. Attaching happens afterwards via addView, and attachToRoot true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.goods_hall_rv_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsHallRvItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it holds the id of the first absent
    // child. For instance, a layout lacking tvChuFang passes ivPic, ivSeckill and stvBuy, then
    // breaks with id set to tvChuFang.
    missingId: {
      id = R.id.ivPic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSeckill;
      ImageView ivSeckill = rootView.findViewById(id);
      if (ivSeckill == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      TextView stvBuy = rootView.findViewById(id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.tvChuFang;
      TextView tvChuFang = rootView.findViewById(id);
      if (tvChuFang == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new GoodsHallRvItemBinding((FrameLayout) rootView, ivPic, ivSeckill, stvBuy, tvChuFang,
          tvName, tvOriginalPrice, tvPrice);
    }
    // Only a failed lookup leads here; the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
