/*
 * Binds buy_prescription_rv_item: a LinearLayout root holding eight required children, namely two
 * ImageViews, a RoundImageView, two SuperTextViews and three TextViews. Either inflate overload
 * builds the tree from the layout and passes it to bind. bind resolves every child once, in field
 * order, and stores them as public final fields. If any ID is absent, bind throws before the
 * constructor runs, so a caller that gets an instance can use each field without a null check.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class BuyPrescriptionRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final SuperTextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final SuperTextView tvNum;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private BuyPrescriptionRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundImageView ivGoods, @NonNull ImageView ivReduce, @NonNull TextView tvChuFang,
      @NonNull SuperTextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull SuperTextView tvNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoods = ivGoods;
    this.ivReduce = ivReduce;
    this.tvChuFang = tvChuFang;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPrescriptionRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPrescriptionRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_prescription_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPrescriptionRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for failures: any break skips the return and falls
    // through to the exception, with id still holding the failed lookup.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      RoundImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      // For example, if tvChuFang is missing, id holds R.id.tvChuFang when the break runs, and the
      // message names that ID even though the three earlier views were found.
      id = R.id.tvChuFang;
      TextView tvChuFang = rootView.findViewById(id);
      if (tvChuFang == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      SuperTextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      SuperTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new BuyPrescriptionRvItemBinding((LinearLayout) rootView, ivAdd, ivGoods, ivReduce,
          tvChuFang, tvGoodsDesc, tvGoodsName, tvGoodsPrice, tvNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
