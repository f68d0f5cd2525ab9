/*
 * Binds category_rv_item1, a ConstraintLayout root with one TextView, tvName. With a single child,
 * bind skips the labeled-block pattern and checks the lookup directly, throwing a
 * NullPointerException that names the missing ID.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class CategoryRvItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private CategoryRvItem1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRvItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRvItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attachment happens below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.category_rv_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRvItem1Binding bind(@NonNull View rootView) {
    int id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must itself be a ConstraintLayout, or the cast throws ClassCastException after the
    // lookup succeeded.
    return new CategoryRvItem1Binding((ConstraintLayout) rootView, tvName);
  }
}
