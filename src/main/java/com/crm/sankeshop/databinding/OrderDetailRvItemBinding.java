/*
 * Binds the order_detail_rv_item layout, with a ConstraintLayout root, one RoundImageView and five
 * TextViews. The inflate overloads produce the view tree and pass it to bind, which any caller may
 * also use on a view inflated elsewhere. bind confirms each child exists before calling the
 * private constructor, so every public field is non-null in any instance returned. A missing child
 * causes a NullPointerException carrying the resource name of the first id not found.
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

public final class OrderDetailRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private OrderDetailRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivGoods, @NonNull TextView tvChuFang, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvChuFang = tvChuFang;
    this.tvCount = tvCount;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach flag mean the caller receives an unattached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens only through addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids mix snake_case, such as iv_goods and tv_price, with camelCase tvChuFang. Each field
      // name is the camelCase form of its id.
      id = R.id.iv_goods;
      RoundImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvChuFang;
      TextView tvChuFang = rootView.findViewById(id);
      if (tvChuFang == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The cast to ConstraintLayout fails with
      // ClassCastException if the layout's root is another type.
      return new OrderDetailRvItemBinding((ConstraintLayout) rootView, ivGoods, tvChuFang, tvCount,
          tvGoodsDesc, tvName, tvPrice);
    }
    // Reached only via a break, so id is the first one that came back null, for example
    // R.id.tv_name when the name view is absent but iv_goods through tv_goods_desc were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
