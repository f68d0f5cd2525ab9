/*
 * Binds the activity_forget_password layout to typed fields: two EditTexts, a SuperTextView and
 * two TextViews under a LinearLayout root. The inflate overloads build the tree and call bind.
 * bind resolves the five children in order and throws a NullPointerException naming the first
 * missing one, so a returned instance always has all five fields set.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SuperTextView stvOk;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull SuperTextView stvOk, @NonNull TextView tvGetCode,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.stvOk = stvOk;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the manual addView below needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Every id checked here uses underscores (et_code, et_phone, stv_ok, tv_getCode, tv_tip)
      // while the fields are camel case, so a rename must be made on both sides.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.stv_ok;
      SuperTextView stvOk = rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etCode, etPhone, stvOk,
          tvGetCode, tvTip);
    }
    // If only tv_tip is missing, the four earlier lookups pass, id is left at R.id.tv_tip, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
