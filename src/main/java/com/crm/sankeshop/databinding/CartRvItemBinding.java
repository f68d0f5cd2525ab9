/*
 * Binds cart_rv_item, a LinearLayout root with fifteen required children: a FrameLayout, a
 * LinearLayout, three ImageViews, a RoundImageView, three SuperTextViews and six TextViews.
 * Inflation and binding follow one path: the inflater builds the tree, optional attachment adds it
 * to a parent, and bind resolves each child by ID in field order. The first ID that resolves to
 * null aborts binding with a NullPointerException naming it, so no half-filled binding escapes.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class CartRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCbWrap;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llCountBox;

  @NonNull
  public final SuperTextView stvDel;

  @NonNull
  public final SuperTextView stvRemove;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final SuperTextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvNum;

  /**
   * All sixteen references arrive already checked by bind, which is the only caller of this
   * private constructor.
   */
  private CartRvItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCbWrap,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCb, @NonNull RoundImageView ivGoods,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llCountBox,
      @NonNull SuperTextView stvDel, @NonNull SuperTextView stvRemove, @NonNull TextView tvChuFang,
      @NonNull SuperTextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvInvalid, @NonNull TextView tvLowPrice,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flCbWrap = flCbWrap;
    this.ivAdd = ivAdd;
    this.ivCb = ivCb;
    this.ivGoods = ivGoods;
    this.ivReduce = ivReduce;
    this.llCountBox = llCountBox;
    this.stvDel = stvDel;
    this.stvRemove = stvRemove;
    this.tvChuFang = tvChuFang;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInvalid = tvInvalid;
    this.tvLowPrice = tvLowPrice;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false still yields layout params matching the
    // parent type, which the root needs when it is added later. addView then attaches it once if
    // asked, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.cart_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor's parameters. This order decides which ID
    // is reported when more than one view is missing.
    missingId: {
      id = R.id.fl_cb_wrap;
      FrameLayout flCbWrap = rootView.findViewById(id);
      if (flCbWrap == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // ivCb uses a camelCase ID while neighbours such as iv_add use snake_case. Each lookup must
      // use the exact ID from the layout, or findViewById returns null and binding fails.
      id = R.id.ivCb;
      ImageView ivCb = rootView.findViewById(id);
      if (ivCb == null) {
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

      id = R.id.llCountBox;
      // llCountBox is a plain LinearLayout like the root. The assignment casts the found view, so
      // a different class under this ID throws ClassCastException.
      LinearLayout llCountBox = rootView.findViewById(id);
      if (llCountBox == null) {
        break missingId;
      }

      id = R.id.stvDel;
      SuperTextView stvDel = rootView.findViewById(id);
      if (stvDel == null) {
        break missingId;
      }

      id = R.id.stvRemove;
      SuperTextView stvRemove = rootView.findViewById(id);
      if (stvRemove == null) {
        break missingId;
      }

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

      id = R.id.tvInvalid;
      // If tvInvalid is absent, the twelve earlier lookups have already succeeded but their
      // results are discarded, and the exception names the resource for tvInvalid.
      TextView tvInvalid = rootView.findViewById(id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TextView tvLowPrice = rootView.findViewById(id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView itself must be the layout's LinearLayout;
      // passing a child or another container fails with ClassCastException.
      return new CartRvItemBinding((LinearLayout) rootView, flCbWrap, ivAdd, ivCb, ivGoods,
          ivReduce, llCountBox, stvDel, stvRemove, tvChuFang, tvGoodsDesc, tvGoodsName, tvGoodsPrice,
          tvInvalid, tvLowPrice, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
