/*
 * Wraps the dt_group_home_rv_more layout, which exposes no child views, so the binding holds only
 * its FrameLayout root. inflate and bind follow the same path as in the other bindings, with no
 * ids to check.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import java.util.Objects;

public final class DtGroupHomeRvMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DtGroupHomeRvMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtGroupHomeRvMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtGroupHomeRvMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dt_group_home_rv_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtGroupHomeRvMoreBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is caught here and throws NullPointerException with
    // the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast is the only check on the layout; a root that is not a FrameLayout throws
    // ClassCastException.
    return new DtGroupHomeRvMoreBinding((FrameLayout) rootView);
  }
}
