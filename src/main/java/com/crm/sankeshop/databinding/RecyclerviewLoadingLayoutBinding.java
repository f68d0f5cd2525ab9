/*
 * Inflates recyclerview_loading_layout, or wraps a view already inflated from it, whose root is a
 * LinearLayout. bind makes no id lookups: llLoading and rootView both hold the root, so the
 * binding adds no child references.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class RecyclerviewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout llLoading;

  private RecyclerviewLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLoadingLayoutBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails with a named NullPointerException rather than later
    // inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llLoading = (LinearLayout) rootView;

    return new RecyclerviewLoadingLayoutBinding((LinearLayout) rootView, llLoading);
  }
}
