/*
 * Holds typed references to the views of the activity_after_sales_list layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up the FrameLayout fl and the
 * EasyTitleBar titleBar beneath that root and stores them with the root in one immutable object,
 * and a missing view fails the whole bind. Callers then use the public fields and pass getRoot to
 * the window or a parent.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityAfterSalesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityAfterSalesListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fl = fl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own root, which bind expects.
    // Here parent only supplies layout params, and it must be non-null when attachToParent is true
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_after_sales_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAfterSalesListBinding((LinearLayout) rootView, fl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
