/*
 * Binds the widget_count_down_view_with_hour layout, a LinearLayout with three SuperTextView
 * children, to the fields stvHour, stvMin and stvSeconds. inflate creates the tree from the
 * resource and delegates to bind. bind looks up the children by id in hour, minute, second order
 * and either returns a binding holding all three or throws naming the first one it could not find.
 * Nothing here writes text; callers set values through the fields.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class WidgetCountDownViewWithHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvHour;

  @NonNull
  public final SuperTextView stvMin;

  @NonNull
  public final SuperTextView stvSeconds;

  private WidgetCountDownViewWithHourBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvHour, @NonNull SuperTextView stvMin,
      @NonNull SuperTextView stvSeconds) {
    this.rootView = rootView;
    this.stvHour = stvHour;
    this.stvMin = stvMin;
    this.stvSeconds = stvSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountDownViewWithHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCountDownViewWithHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, and attaching is done by hand below; if
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_count_down_view_with_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCountDownViewWithHourBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.stv_hour;
      SuperTextView stvHour = rootView.findViewById(id);
      if (stvHour == null) {
        break missingId;
      }

      id = R.id.stv_min;
      SuperTextView stvMin = rootView.findViewById(id);
      if (stvMin == null) {
        break missingId;
      }

      id = R.id.stv_seconds;
      SuperTextView stvSeconds = rootView.findViewById(id);
      if (stvSeconds == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new WidgetCountDownViewWithHourBinding((LinearLayout) rootView, stvHour, stvMin,
          stvSeconds);
    }
    // Example: if stv_min and stv_seconds are both missing, the break at stv_min leaves id on that
    // entry, so only stv_min appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
