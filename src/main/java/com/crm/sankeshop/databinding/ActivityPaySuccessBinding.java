/*
 * Binds the activity_pay_success layout: a LinearLayout root with a SuperTextView and a plain
 * TextView. bind checks both children by ID and throws, naming the first missing one, rather than
 * return a holder with a null field.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvHome;

  /**
   * Declared as TextView, not SuperTextView, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView stvOrder;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvHome, @NonNull TextView stvOrder) {
    this.rootView = rootView;
    this.stvHome = stvHome;
    this.stvOrder = stvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // The root is added only when attachToParent is true, and the parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing only stvHome is reported.
      id = R.id.stvHome;
      SuperTextView stvHome = rootView.findViewById(id);
      if (stvHome == null) {
        break missingId;
      }

      id = R.id.stvOrder;
      TextView stvOrder = rootView.findViewById(id);
      if (stvOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, stvHome, stvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
