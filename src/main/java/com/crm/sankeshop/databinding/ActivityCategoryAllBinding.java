/*
 * Exposes the two lists of the all-categories layout under a FrameLayout root. Both inflate
 * methods end in bind, which finds rvCategory first and then rvGoods, and fails on the first one
 * that is absent.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityCategoryAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  private ActivityCategoryAllBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below keeps the returned view as the inflated root, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.activity_category_all, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryAllBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires a FrameLayout root.
      return new ActivityCategoryAllBinding((FrameLayout) rootView, rvCategory, rvGoods);
    }
    // If both lists are absent, the message names rvCategory only, because the rvGoods lookup is
    // skipped after the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
