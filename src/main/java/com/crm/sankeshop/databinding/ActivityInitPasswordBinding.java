/*
 * Binds the initial password layout: two password EditTexts and a confirm button inside a root
 * LinearLayout. bind finds them by ID in the order confirm field, password field, button. It
 * throws a NullPointerException naming the first missing ID, and otherwise wraps the three views
 * together with the root.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ActivityInitPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etConfirmPassword;

  public final EditText etPassword;

  public final SuperTextView stvOk;

  /**
   * Private, so only bind calls it, after checking that each view is non-null.
   */
  private ActivityInitPasswordBinding(LinearLayout rootView,
      EditText etConfirmPassword, EditText etPassword,
      SuperTextView stvOk) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.stvOk = stvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInitPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInitPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view itself, so the returned view is the layout
    // root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_init_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInitPasswordBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The confirm field is checked first, so if both EditTexts are absent the error names
      // et_confirm_password, not et_password.
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.stv_ok;
      SuperTextView stvOk = rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all three lookups have passed.
      return new ActivityInitPasswordBinding((LinearLayout) rootView, etConfirmPassword, etPassword,
          stvOk);
    }
    // The message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
