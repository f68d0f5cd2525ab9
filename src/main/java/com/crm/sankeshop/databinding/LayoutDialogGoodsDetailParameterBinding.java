/*
 * Binds the layout_dialog_goods_detail_parameter layout, whose LinearLayout root holds three
 * ImageViews, a RecyclerView, two SuperTextViews and two TextViews. inflate builds the tree, and
 * bind resolves all eight children by id, in field order, before calling the private constructor.
 * A binding object therefore exists only when every child was found, and its fields never change
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class LayoutDialogGoodsDetailParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvClose;

  /**
   * Declared as SuperTextView rather than TextView, so the view with id tv_num must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private LayoutDialogGoodsDetailParameterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivImg, @NonNull ImageView ivReduce,
      @NonNull RecyclerView rv, @NonNull SuperTextView stvConfirm, @NonNull TextView tvClose,
      @NonNull SuperTextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivReduce = ivReduce;
    this.rv = rv;
    this.stvConfirm = stvConfirm;
    this.tvClose = tvClose;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGoodsDetailParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGoodsDetailParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout root and addView attaches it; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_dialog_goods_detail_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGoodsDetailParameterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every findViewById; after a break it names the failed view, e.g. a
      // missing rv leaves id equal to R.id.rv even though the three ImageViews before it were
      // found.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      SuperTextView stvConfirm = rootView.findViewById(id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_num;
      SuperTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutDialogGoodsDetailParameterBinding((LinearLayout) rootView, ivAdd, ivImg,
          ivReduce, rv, stvConfirm, tvClose, tvNum, tvPrice);
    }
    // Only the first missing view is reported; views checked later are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
