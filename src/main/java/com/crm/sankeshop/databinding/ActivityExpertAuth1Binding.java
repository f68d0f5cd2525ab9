/*
 * Binds the activity_expert_auth1 layout to typed fields: two XEditText inputs, an EditText, two
 * ImageViews, a RecyclerView and a TextView under a LinearLayout root. inflate creates the tree,
 * and bind resolves each child by id in the order the fields are declared. A missing child becomes
 * a NullPointerException that names its resource. Once bind returns, every field is non-null and
 * stays fixed, because the fields are final and the constructor is private.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.xw.repo.XEditText;

public final class ActivityExpertAuth1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final XEditText etSfz;

  @NonNull
  public final ImageView ivSfz1;

  @NonNull
  public final ImageView ivSfz2;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind, and each argument has already passed a null check.
   */
  private ActivityExpertAuth1Binding(@NonNull LinearLayout rootView, @NonNull XEditText etName,
      @NonNull EditText etPhone, @NonNull XEditText etSfz, @NonNull ImageView ivSfz1,
      @NonNull ImageView ivSfz2, @NonNull RecyclerView rvPic, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSfz = etSfz;
    this.ivSfz1 = ivSfz1;
    this.ivSfz2 = ivSfz2;
    this.rvPic = rvPic;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params, and attaching is done separately just
    // below. With attachToParent true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_expert_auth1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertAuth1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are missing, only the first of them,
      // starting from etName, is reported.
      id = R.id.etName;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSfz;
      XEditText etSfz = rootView.findViewById(id);
      if (etSfz == null) {
        break missingId;
      }

      id = R.id.ivSfz1;
      ImageView ivSfz1 = rootView.findViewById(id);
      if (ivSfz1 == null) {
        break missingId;
      }

      id = R.id.ivSfz2;
      ImageView ivSfz2 = rootView.findViewById(id);
      if (ivSfz2 == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new ActivityExpertAuth1Binding((LinearLayout) rootView, etName, etPhone, etSfz, ivSfz1,
          ivSfz2, rvPic, tvNext);
    }
    // Reached only by a break. If, say, ivSfz2 is missing, id holds R.id.ivSfz2 here, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
