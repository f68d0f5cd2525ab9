/*
 * Binds the goods_hot_rv_item2 layout, a LinearLayout root with an ImageView, two TextViews and a
 * SuperTextView. inflate creates the tree and hands it to bind, which looks up all four children
 * by id. bind either builds the binding or throws with the first absent child's name. The ids
 * match those used by GoodsHotRvItem1Binding, but each lookup searches only this rootView's own
 * tree.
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

public final class GoodsHotRvItem2Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvPrice;

  /**
   * Reached only from bind once all four lookups have returned non-null.
   */
  private GoodsHotRvItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvChuFang, @NonNull TextView tvName, @NonNull SuperTextView tvPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvChuFang = tvChuFang;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsHotRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsHotRvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The item root is returned rather than parent because attach is false. attachToRoot true then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_hot_rv_item2, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsHotRvItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null breaks out with id set to that child's id, and
    // any later ones are never checked.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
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

      id = R.id.tvPrice;
      SuperTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new GoodsHotRvItem2Binding((LinearLayout) rootView, ivPic, tvChuFang, tvName, tvPrice);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
