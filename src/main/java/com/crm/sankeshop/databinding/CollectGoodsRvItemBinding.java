/*
 * Binds collect_goods_rv_item: a LinearLayout root with ten required children, namely a
 * ConstraintLayout, three ImageViews, a RoundImageView, four TextViews and a SuperTextView. Both
 * inflate overloads build the tree and defer to bind, which resolves the children by ID in field
 * order and stores them as public final fields. bind may also be called on a view created
 * elsewhere. A missing child stops binding with a NullPointerException naming its ID, so every
 * field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class CollectGoodsRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivGoodsCb;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivSeckill;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final SuperTextView tvSpecs;

  /**
   * Reached only from bind after all ten lookups succeeded. The fields are final, so the
   * references stay fixed for the life of the binding.
   */
  private CollectGoodsRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCart, @NonNull ImageView ivGoodsCb,
      @NonNull RoundImageView ivPic, @NonNull ImageView ivSeckill, @NonNull TextView tvChuFang,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull SuperTextView tvSpecs) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCart = ivCart;
    this.ivGoodsCb = ivGoodsCb;
    this.ivPic = ivPic;
    this.ivSeckill = ivSeckill;
    this.tvChuFang = tvChuFang;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectGoodsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params derived from a parent. Callers that
    // later add it to a container get that container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectGoodsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads parent for layout params but does not attach. A true attachToParent adds
    // the root once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.collect_goods_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectGoodsRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // clContent is looked up inside rootView, so it may sit at any depth below the root.
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGoodsCb;
      ImageView ivGoodsCb = rootView.findViewById(id);
      if (ivGoodsCb == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSeckill;
      ImageView ivSeckill = rootView.findViewById(id);
      if (ivSeckill == null) {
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

      // For instance, with tvOriginalPrice missing, seven lookups have passed and id is
      // R.id.tvOriginalPrice at the break. tvPrice and tvSpecs are never searched.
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

      id = R.id.tvSpecs;
      SuperTextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      // Casting rather than looking up the root means rootView must be the layout's LinearLayout
      // itself; any other type throws ClassCastException.
      return new CollectGoodsRvItemBinding((LinearLayout) rootView, clContent, ivCart, ivGoodsCb,
          ivPic, ivSeckill, tvChuFang, tvName, tvOriginalPrice, tvPrice, tvSpecs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
