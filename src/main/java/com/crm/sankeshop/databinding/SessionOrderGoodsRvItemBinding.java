/*
 * Gives typed access to the views of one goods row, so callers can fill the row without repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds the image
 * and the five text views by id in a fixed order and creates the object only when all six are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find, and
 * getRoot returns the RoundFrameLayout that holds the row.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundImageView;

public final class SessionOrderGoodsRvItemBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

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

  private SessionOrderGoodsRvItemBinding(@NonNull RoundFrameLayout rootView,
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
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionOrderGoodsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root is not in
    // any view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionOrderGoodsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent can still supply
    // layout params. Attaching is done below by calling addView on parent, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.session_order_goods_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionOrderGoodsRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that returned null.
    missingId: {
      id = R.id.iv_goods;
      RoundImageView ivGoods = (RoundImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvChuFang;
      TextView tvChuFang = (TextView) rootView.findViewById(id);
      if (tvChuFang == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = (TextView) rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RoundFrameLayout; any other root type
      // throws ClassCastException here.
      return new SessionOrderGoodsRvItemBinding((RoundFrameLayout) rootView, ivGoods, tvChuFang,
          tvCount, tvGoodsDesc, tvName, tvPrice);
    }
    // Example: if tv_count and tv_price are both absent, the search stops at tv_count, so only
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
