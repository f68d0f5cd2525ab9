/*
 * Exposes the views of the activity_bind_phone layout as final fields: the EditTexts etPhone and
 * etCode, a SuperTextView stvOk, and the TextViews tvGetCode and tvTip. inflate builds the tree
 * and bind resolves all five IDs under the LinearLayout root, so a returned holder has every field
 * set.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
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
   * etCode precedes etPhone here and in bind's call. Both are EditText, so swapping the two
   * arguments would still compile and silently mix up the fields.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout root, never parent, because inflate is asked not to attach.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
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

      // stvOk is typed as SuperTextView, so the view with this ID must be that class or a
      // subclass, or the assignment throws ClassCastException.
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

      return new ActivityBindPhoneBinding((LinearLayout) rootView, etCode, etPhone, stvOk,
          tvGetCode, tvTip);
    }
    // Example: if the first three views exist and tv_getCode does not, id ends as R.id.tv_getCode
    // and tv_tip is never checked, so the message names tv_getCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
