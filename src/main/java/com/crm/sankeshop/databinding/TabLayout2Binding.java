/*
 * Binds the tab_layout2 layout: a ConstraintLayout root holding a FrameLayout, an indicator
 * ImageView and two TextViews. The inflate overloads delegate to bind, which resolves the four
 * children by id in a fixed order and stops at the first missing one, so the binding is built only
 * when all four exist.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class TabLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextSelect;

  private TabLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBox,
      @NonNull ImageView ivIndicator, @NonNull TextView tvText, @NonNull TextView tvTextSelect) {
    this.rootView = rootView;
    this.flBox = flBox;
    this.ivIndicator = ivIndicator;
    this.tvText = tvText;
    this.tvTextSelect = tvTextSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run flBox, ivIndicator, tvText, tvTextSelect; if, say, flBox exists but
      // ivIndicator does not, id still holds the ivIndicator id at the break, and that name
      // appears in the exception.
      id = R.id.flBox;
      FrameLayout flBox = (FrameLayout) rootView.findViewById(id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = (ImageView) rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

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

      return new TabLayout2Binding((ConstraintLayout) rootView, flBox, ivIndicator, tvText,
          tvTextSelect);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error points
    // to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
