/*
 * Wraps a layout that has no bound child views, so the binding holds only its LinearLayout root.
 * inflate creates the root, attaches it to a parent on request, and passes it to bind, which
 * checks for null and casts.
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

public final class LayoutNoFollowDtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoFollowDtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFollowDtBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFollowDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the view is added by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_no_follow_dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFollowDtBinding bind(@NonNull View rootView) {
    // An explicit check, because with no child lookups a null root would otherwise reach the cast
    // unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutNoFollowDtBinding((LinearLayout) rootView);
  }
}
