/*
 * Gives typed access to the goods_hot_rv_item1 layout: a ConstraintLayout root with an ImageView,
 * two TextViews and two SuperTextViews. inflate builds the tree and passes it to bind, which
 * resolves all five children by id. bind returns a binding only when every child exists, and
 * otherwise throws naming the first child it could not find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class GoodsHotRvItem1Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvPrice;

  @NonNull
  public final SuperTextView tvSpecs;

  /**
   * Receives only views that bind has already found, so no field is ever null.
   */
  private GoodsHotRvItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvChuFang, @NonNull TextView tvName, @NonNull SuperTextView tvPrice,
      @NonNull SuperTextView tvSpecs) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvChuFang = tvChuFang;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsHotRvItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsHotRvItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the returned view the item root; a non-null parent only contributes layout
    // params. When attachToRoot is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_hot_rv_item1, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsHotRvItem1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks with id still naming that child. For example, if tvSpecs is the only
    // absent view, four lookups pass, the fifth breaks, and the message names tvSpecs.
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

      id = R.id.tvSpecs;
      SuperTextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new GoodsHotRvItem1Binding((ConstraintLayout) rootView, ivPic, tvChuFang, tvName,
          tvPrice, tvSpecs);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
