/*
 * Binds the activity_register layout, with a phone input, a code input, an agree image, a
 * SuperTextView and two labels under a LinearLayout root. inflate creates the view tree and passes
 * it to bind. bind resolves the six children in order and fails fast with the name of the first
 * missing one. The fields stay fixed for the life of the binding, so callers can hold on to them.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final SuperTextView stvOk;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvYs;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivAgree, @NonNull SuperTextView stvOk,
      @NonNull TextView tvGetCode, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.stvOk = stvOk;
    this.tvGetCode = tvGetCode;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind, while parent still
    // supplies layout params. addView then performs the attach only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_code, et_phone, iv_agree, stv_ok, tv_getCode, tv_ys. For example, if the first
    // four are found and tv_getCode is not, id holds R.id.tv_getCode when the block exits, and the
    // message reports that name.
    missingId: {
      // The resource ids use underscores, while the matching fields use camelCase, such as et_code
      // feeding etCode.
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

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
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

      id = R.id.tv_ys;
      TextView tvYs = rootView.findViewById(id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only with all six views found. The root is cast to LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, etCode, etPhone, ivAgree, stvOk,
          tvGetCode, tvYs);
    }
    // getResourceName gives the full resource name of the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
