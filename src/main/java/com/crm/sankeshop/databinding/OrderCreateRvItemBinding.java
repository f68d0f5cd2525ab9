/*
 * Binds the order_create_rv_item layout, whose root is a LinearLayout. The layout holds nine child
 * views: two ImageViews, a RoundImageView, four TextViews and two SuperTextViews. The layout is
 * inflated through one of the two inflate overloads, which both end in bind. bind searches for
 * each child by id in a fixed order and constructs the binding only when all nine lookups succeed.
 * Any missing id aborts with a NullPointerException that names it. Every field is final, so the
 * references stay fixed once bind returns.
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

public final class OrderCreateRvItemBinding implements ViewBinding {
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
  public final TextView tvCount;

  @NonNull
  public final SuperTextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final SuperTextView tvNum;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only non-null views.
   */
  private OrderCreateRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundImageView ivGoods, @NonNull ImageView ivReduce, @NonNull TextView tvChuFang,
      @NonNull TextView tvCount, @NonNull SuperTextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull SuperTextView tvNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoods = ivGoods;
    this.ivReduce = ivReduce;
    this.tvChuFang = tvChuFang;
    this.tvCount = tvCount;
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
  public static OrderCreateRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container-specific layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCreateRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides how the root's layout params are built, because attachToRoot is
    // false. Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_create_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCreateRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Most ids in this layout are snake_case while the fields are camelCase, for example
      // R.id.iv_add for ivAdd, so search the layout by the id rather than by the field name.
      // tvChuFang is the exception, using the same spelling for both.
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
      // Both tv_goods_desc and tv_num are read as SuperTextView, so a view of another class under
      // these ids throws ClassCastException instead of being reported as missing.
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

      // This layout's root must be a LinearLayout, not a ConstraintLayout as in the other
      // bindings, or the cast throws ClassCastException.
      return new OrderCreateRvItemBinding((LinearLayout) rootView, ivAdd, ivGoods, ivReduce,
          tvChuFang, tvCount, tvGoodsDesc, tvGoodsName, tvGoodsPrice, tvNum);
    }
    // id still holds the id of the first failed lookup. If tv_count and tv_num were both missing,
    // tv_count would be reported, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
