/*
 * Holds typed references into the seller-auth1 layout: two XEditText fields, an EditText, two
 * ImageViews and a TextView, all under a LinearLayout root. inflate creates the tree from
 * R.layout.activity_seller_auth1 and passes it to bind. bind looks up the six children by ID one
 * at a time and builds the object only when all six exist. The fields are final and set once, so
 * the same view instances are kept for the life of the binding.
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

import com.crm.sankeshop.R;
import com.xw.repo.XEditText;

public final class ActivitySellerAuth1Binding implements ViewBinding {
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
  public final TextView tvNext;

  private ActivitySellerAuth1Binding(@NonNull LinearLayout rootView, @NonNull XEditText etName,
      @NonNull EditText etPhone, @NonNull XEditText etSfz, @NonNull ImageView ivSfz1,
      @NonNull ImageView ivSfz2, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSfz = etSfz;
    this.ivSfz1 = ivSfz1;
    this.ivSfz2 = ivSfz2;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_auth1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerAuth1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Example: in a layout where etName and etPhone exist but etSfz does not, the third check
    // stops with id set to R.id.etSfz, and the exception text ends with that ID's full resource
    // name.
    missingId: {
      id = R.id.etName;
      XEditText etName = (XEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSfz;
      XEditText etSfz = (XEditText) rootView.findViewById(id);
      if (etSfz == null) {
        break missingId;
      }

      id = R.id.ivSfz1;
      ImageView ivSfz1 = (ImageView) rootView.findViewById(id);
      if (ivSfz1 == null) {
        break missingId;
      }

      id = R.id.ivSfz2;
      ImageView ivSfz2 = (ImageView) rootView.findViewById(id);
      if (ivSfz2 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivitySellerAuth1Binding((LinearLayout) rootView, etName, etPhone, etSfz, ivSfz1,
          ivSfz2, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
