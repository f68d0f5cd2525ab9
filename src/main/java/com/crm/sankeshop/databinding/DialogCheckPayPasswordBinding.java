/*
 * Binds the etPassword SplitEditText and ivClose ImageView of the dialog_check_pay_password layout
 * under a LinearLayout root. inflate creates the tree and calls bind, which looks up etPassword
 * and then ivClose. bind returns a binding holding both, or throws naming the first id not found.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.king.view.splitedittext.SplitEditText;

@SuppressWarnings("all")
public final class DialogCheckPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplitEditText etPassword;

  @NonNull
  public final ImageView ivClose;

  private DialogCheckPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SplitEditText etPassword, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params, leaving the caller to decide where the
   * root goes.
   */
  @NonNull
  public static DialogCheckPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_check_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking either id fails here rather than later at
    // first use.
    return bind(root);
  }

  @NonNull
  public static DialogCheckPayPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.etPassword;
      SplitEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogCheckPayPasswordBinding((LinearLayout) rootView, etPassword, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
