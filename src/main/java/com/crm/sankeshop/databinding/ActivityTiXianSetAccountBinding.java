/*
 * Binds activity_ti_xian_set_account to a SuperTextView and a TextView under a LinearLayout root.
 * inflate creates the view tree, and bind either wraps both views or throws an exception naming
 * the missing one.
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

public final class ActivityTiXianSetAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvUnbind;

  @NonNull
  public final TextView tvTiXianAccount;

  private ActivityTiXianSetAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvUnbind, @NonNull TextView tvTiXianAccount) {
    this.rootView = rootView;
    this.stvUnbind = stvUnbind;
    this.tvTiXianAccount = tvTiXianAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiXianSetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiXianSetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_ti_xian_set_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiXianSetAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // stvUnbind is checked before tvTiXianAccount, so if both are absent the exception names
    // stvUnbind only.
    missingId: {
      id = R.id.stvUnbind;
      // Assigning to SuperTextView casts the found view, so a different widget class with this id
      // throws ClassCastException here.
      SuperTextView stvUnbind = rootView.findViewById(id);
      if (stvUnbind == null) {
        break missingId;
      }

      id = R.id.tvTiXianAccount;
      TextView tvTiXianAccount = rootView.findViewById(id);
      if (tvTiXianAccount == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a LinearLayout for this cast to pass.
      return new ActivityTiXianSetAccountBinding((LinearLayout) rootView, stvUnbind,
          tvTiXianAccount);
    }
    // Turns the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
