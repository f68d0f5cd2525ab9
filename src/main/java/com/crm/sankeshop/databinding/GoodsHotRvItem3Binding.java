/*
 * Binds the goods_hot_rv_item3 layout, a LinearLayout root with an ImageView, two TextViews and a
 * SuperTextView. inflate builds the tree and passes it to bind, which looks up each child by id.
 * bind returns a binding or throws naming the first child not found. The fields and id lookups
 * match GoodsHotRvItem2Binding; only the inflated layout differs.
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

public final class GoodsHotRvItem3Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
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
   * Stores references already checked in bind, so all four fields are non-null.
   */
  private GoodsHotRvItem3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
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
  public static GoodsHotRvItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsHotRvItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating without attaching returns the item root itself. parent, if given, only provides
    // layout params, and attachToRoot true needs it non-null for addView.
    View root = inflater.inflate(R.layout.goods_hot_rv_item3, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsHotRvItem3Binding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break leaves id naming that child. For example, an absent
    // tvName stops the search after ivPic and tvChuFang.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new GoodsHotRvItem3Binding((LinearLayout) rootView, ivPic, tvChuFang, tvName, tvPrice);
    }
    // Converts the failed id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
