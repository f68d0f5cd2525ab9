/*
 * Binds the tab_layout1 layout: a LinearLayout root with two TextViews, tvText and tvTextSelect.
 * Inflation goes through bind, which finds both by id under the root and throws if either is
 * absent, so a returned binding always holds non-null views.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class TabLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextSelect;

  private TabLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText,
      @NonNull TextView tvTextSelect) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTextSelect = tvTextSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; the addView below then attaches it, and a null parent there
    // would throw.
    View root = inflater.inflate(R.layout.tab_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextSelect;
      TextView tvTextSelect = (TextView) rootView.findViewById(id);
      if (tvTextSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TabLayout1Binding((LinearLayout) rootView, tvText, tvTextSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
