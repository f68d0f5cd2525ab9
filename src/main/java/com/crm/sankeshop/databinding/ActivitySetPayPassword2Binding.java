/*
 * Wraps the set-pay-password2 layout, exposing its LinearLayout root and a single SplitEditText
 * named etPassword. inflate builds the tree and forwards it to bind. bind resolves etPassword by
 * ID and either returns the populated holder or throws a NullPointerException naming the ID.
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

public final class ActivitySetPayPassword2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplitEditText etPassword;

  private ActivitySetPayPassword2Binding(@NonNull LinearLayout rootView,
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
  public static ActivitySetPayPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pay_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPassword2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // With a single lookup there is only one possible failure, so the thrown exception always
    // names R.id.etPassword, for example as package:id/etPassword.
    missingId: {
      id = R.id.etPassword;
      SplitEditText etPassword = (SplitEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails this cast with a
      // ClassCastException instead of the missing-view message.
      return new ActivitySetPayPassword2Binding((LinearLayout) rootView, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
