/*
 * Gives typed access to a list item whose LinearLayout root holds a nested RecyclerView and a
 * TextView. inflate creates the item detached and optionally attaches it, then bind resolves both
 * children and fails fast if either id is missing from the tree.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ShequCategoryRvItemFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final TextView tvCategoryNameFist;

  private ShequCategoryRvItemFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSecond, @NonNull TextView tvCategoryNameFist) {
    this.rootView = rootView;
    this.rvSecond = rvSecond;
    this.tvCategoryNameFist = tvCategoryNameFist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShequCategoryRvItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShequCategoryRvItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shequ_category_rv_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShequCategoryRvItemFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order; if both views are missing, the error names rvSecond because
      // the first failure breaks out.
      id = R.id.rvSecond;
      RecyclerView rvSecond = rootView.findViewById(id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameFist;
      TextView tvCategoryNameFist = rootView.findViewById(id);
      if (tvCategoryNameFist == null) {
        break missingId;
      }

      // Only the root is cast to LinearLayout here; the children were already typed by the generic
      // findViewById assignments.
      return new ShequCategoryRvItemFirstBinding((LinearLayout) rootView, rvSecond,
          tvCategoryNameFist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
