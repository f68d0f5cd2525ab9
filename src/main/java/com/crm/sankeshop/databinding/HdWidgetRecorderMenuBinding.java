/*
 * Binds the hd_widget_recorder_menu layout, a RelativeLayout root with one TextView, through
 * inflate or bind; bind fails with a NullPointerException naming record_menu_text if that view is
 * absent, so recordMenuText is never null on a built instance.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class HdWidgetRecorderMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recordMenuText;

  private HdWidgetRecorderMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recordMenuText) {
    this.rootView = rootView;
    this.recordMenuText = recordMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdWidgetRecorderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdWidgetRecorderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater never attaches; attachment happens only
    // through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hd_widget_recorder_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdWidgetRecorderMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single required view, the block either returns or exits with id equal to
    // record_menu_text.
    missingId: {
      id = R.id.record_menu_text;
      TextView recordMenuText = rootView.findViewById(id);
      if (recordMenuText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching getRoot()'s return type.
      return new HdWidgetRecorderMenuBinding((RelativeLayout) rootView, recordMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
