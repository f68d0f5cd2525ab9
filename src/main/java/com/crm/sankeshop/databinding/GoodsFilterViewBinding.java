/*
 * Wraps the goods_filter_view layout, whose root is a LinearLayout, exposing three ImageViews,
 * three LinearLayouts and four TextViews as final fields. inflate creates the tree and passes it
 * to bind. bind finds each child by its id, returns a fully populated binding, or throws naming
 * the first child it could not locate. In this layout each id is spelled the same as its field, so
 * ivPriceTag is looked up by the ivPriceTag id.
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

import com.crm.sankeshop.R;

public final class GoodsFilterViewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPriceTag;

  @NonNull
  public final ImageView ivSaleTag;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvZongHe;

  /**
   * Only bind calls this, so the ten child references it stores have all been found non-null.
   */
  private GoodsFilterViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivPriceTag, @NonNull ImageView ivSaleTag, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSale, @NonNull TextView tvFilter,
      @NonNull TextView tvPrice, @NonNull TextView tvSale, @NonNull TextView tvZongHe) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivPriceTag = ivPriceTag;
    this.ivSaleTag = ivSaleTag;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.llSale = llSale;
    this.tvFilter = tvFilter;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvZongHe = tvZongHe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToRoot false: the root
    // is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater always gets false so it returns the inflated root itself, never parent. parent,
    // when present, supplies layout params only. If attachToRoot is true, the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.goods_filter_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order. Before each search, id is updated, so a null
    // result leaves id holding exactly the id that failed. For example, if llSale is absent, the
    // first five lookups pass, the sixth breaks, and the message names llSale. Views found before
    // the failure are discarded.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivPriceTag;
      ImageView ivPriceTag = rootView.findViewById(id);
      if (ivPriceTag == null) {
        break missingId;
      }

      id = R.id.ivSaleTag;
      ImageView ivSaleTag = rootView.findViewById(id);
      if (ivSaleTag == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSale;
      LinearLayout llSale = rootView.findViewById(id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvZongHe;
      TextView tvZongHe = rootView.findViewById(id);
      if (tvZongHe == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new GoodsFilterViewBinding((LinearLayout) rootView, ivFilter, ivPriceTag, ivSaleTag,
          llFilter, llPrice, llSale, tvFilter, tvPrice, tvSale, tvZongHe);
    }
    // The numeric id is converted to its resource name so the exception identifies the absent view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
