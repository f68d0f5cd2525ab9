/*
 * Holds the views of a large-expression row layout: an image and a name label under a LinearLayout
 * root. inflate inflates R.layout.hd_row_big_expression and hands the root to bind. bind looks up
 * both children by ID and throws if either is missing.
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

import com.crm.sankeshop.R;

public final class HdRowBigExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvName;

  private HdRowBigExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpression, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.hd_row_big_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdRowBigExpressionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports that exact view. If iv_expression
    // is missing, tv_name is not searched.
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = rootView.findViewById(id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new HdRowBigExpressionBinding((LinearLayout) rootView, ivExpression, tvName);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
