/*
 * Binds the activity_bind_zfb_account layout to two XEditText fields, etAccount and etName, and a
 * TextView tvConfirm under a LinearLayout root. inflate creates the views and bind looks up the
 * three IDs in that order. bind returns an immutable holder or throws NullPointerException naming
 * the first absent view.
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
import com.xw.repo.XEditText;

public final class ActivityBindZfbAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etAccount;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final TextView tvConfirm;

  /**
   * etAccount and etName share a type, so their order here and in bind's final call must agree.
   * Swapping them compiles but crosses the fields.
   */
  private ActivityBindZfbAccountBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etAccount, @NonNull XEditText etName, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etName = etName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindZfbAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and its layout_* attributes
    // are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindZfbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_zfb_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindZfbAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.etAccount;
      XEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etName;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityBindZfbAccountBinding((LinearLayout) rootView, etAccount, etName,
          tvConfirm);
    }
    // Example: with etAccount found and etName missing, id is R.id.etName, tvConfirm is not looked
    // up, and getResourceName supplies the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
