/*
 * Binds the home_tab layout: a LinearLayout root with an indicator ImageView and two TextViews,
 * tvText and tvTextSelect. inflate builds the tree and bind checks the three IDs in that order,
 * throwing a NullPointerException naming the first missing one, so every field of a returned
 * instance refers to a found view.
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

public final class HomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvText;

  /**
   * A separate TextView from tvText with its own ID; bind requires both to exist.
   */
  @NonNull
  public final TextView tvTextSelect;

  private HomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull TextView tvText, @NonNull TextView tvTextSelect) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvText = tvText;
    this.tvTextSelect = tvTextSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run ivIndicator, tvText, tvTextSelect; a layout missing both text views reports
    // tvText.
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextSelect;
      TextView tvTextSelect = rootView.findViewById(id);
      if (tvTextSelect == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the type getRoot() returns.
      return new HomeTabBinding((LinearLayout) rootView, ivIndicator, tvText, tvTextSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
