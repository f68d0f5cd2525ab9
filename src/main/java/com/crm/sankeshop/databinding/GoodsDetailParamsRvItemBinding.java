/*
 * Holds typed references to the views of the goods_detail_params_rv_item layout: a
 * ConstraintLayout root, four line views, a LinearLayout and two TextViews. Both inflate overloads
 * end in bind, and callers holding an already inflated view can call bind directly. bind looks up
 * every child by id and builds an instance only when all seven are found. The fields are final and
 * set once in the private constructor, so a binding never changes which views it points at.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class GoodsDetailParamsRvItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private GoodsDetailParamsRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull View lineTop, @NonNull LinearLayout llContent, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.llContent = llContent;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailParamsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params from a container and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailParamsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Inflating with true would return parent rather than the item view, so attachment
    // is done by hand and bind still receives the item root. When attachToRoot is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.goods_detail_params_rv_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailParamsRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A null result breaks out with id naming the first
    // absent view in this order. For example, if line_left is absent, line_bottom passes, id holds
    // line_left's id, and the code after the block reports it.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // seven children were found.
      return new GoodsDetailParamsRvItemBinding((ConstraintLayout) rootView, lineBottom, lineLeft,
          lineRight, lineTop, llContent, tvKey, tvValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
