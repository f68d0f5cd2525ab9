/*
 * Binds the pay-password check layout, under a LinearLayout root, to a SplitEditText for the
 * password and a TextView, tvForget. inflate delegates to bind, which looks up etPassword and then
 * tvForget and builds the binding only when both are found.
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
import com.king.view.splitedittext.SplitEditText;

/**
 * The constructor is private, so instances come only from bind, and each field refers to a view
 * that was found.
 */
public final class ActivityCheckPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplitEditText etPassword;

  @NonNull
  public final TextView tvForget;

  private ActivityCheckPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SplitEditText etPassword, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so bind always gets the inflated root and never
    // parent.
    View root = inflater.inflate(R.layout.activity_check_pay_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPayPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.etPassword;
      SplitEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCheckPayPasswordBinding((LinearLayout) rootView, etPassword, tvForget);
    }
    // If etPassword is absent, tvForget is never searched, and the message names etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
