/*
 * Holds the set-pay-password layout's LinearLayout root and its one SplitEditText, etPassword, as
 * final fields fixed at construction. Instances are made only by bind, reached directly or via
 * inflate, and bind refuses to build one unless etPassword is found under the root.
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
import com.king.view.splitedittext.SplitEditText;

public final class ActivitySetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplitEditText etPassword;

  private ActivitySetPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SplitEditText etPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent because the view is added with parent.addView
   * after inflation; the returned binding wraps the inflated root either way.
   */
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.etPassword;
      // findViewById also matches rootView itself if it carries this ID, and the cast to
      // SplitEditText throws a ClassCastException if the found view is of another class.
      SplitEditText etPassword = (SplitEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      return new ActivitySetPayPasswordBinding((LinearLayout) rootView, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
