/*
 * Gives typed access to a FrameLayout item with one ImageView and four TextViews. inflate builds
 * the item detached and optionally attaches it to the parent; bind resolves the five children by
 * id in declaration order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ShopSeckillRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain ImageView here, unlike the RoundImageView used by the shop hall and category item
   * bindings.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvTime;

  private ShopSeckillRvItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvChuFang, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSeckillPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvChuFang = tvChuFang;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSeckillRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSeckillRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent's type.
    View root = inflater.inflate(R.layout.shop_seckill_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSeckillRvItemBinding bind(@NonNull View rootView) {
    // id carries the current lookup's id out of the labeled block, which is why it is declared
    // outside it.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // If ivPic was found but tvChuFang is not, the error reports tvChuFang and the remaining
      // three lookups are skipped.
      id = R.id.tvChuFang;
      TextView tvChuFang = rootView.findViewById(id);
      if (tvChuFang == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvSeckillPrice;
      TextView tvSeckillPrice = rootView.findViewById(id);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five children passed their checks; the root is cast to FrameLayout, which throws if
      // the layout root differs.
      return new ShopSeckillRvItemBinding((FrameLayout) rootView, ivPic, tvChuFang, tvOriginalPrice,
          tvSeckillPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
