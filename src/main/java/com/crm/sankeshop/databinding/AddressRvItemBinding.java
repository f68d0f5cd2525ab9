/*
 * Binds the address_rv_item layout, whose root is a ConstraintLayout, to six typed fields: two
 * image views, a SuperTextView and three text views. Both inflate overloads feed the inflated root
 * into bind, which looks each view up by id in field order and constructs the binding only when
 * all six are found; an absent id ends in a NullPointerException naming it. The fields are final
 * and public and are set once in the private constructor, so callers read the views directly and
 * an instance never points at another tree.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class AddressRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final SuperTextView stvDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNamePhone;

  private AddressRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivModify, @NonNull SuperTextView stvDefault, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivModify = ivModify;
    this.stvDefault = stvDefault;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attaching, and the result's root is a ConstraintLayout with
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.address_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivDelete;
      // Each lookup casts the found view, so a view under this id that is not an ImageView raises
      // ClassCastException instead of the missing-view exception.
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      // Example: with ivDelete present but iv_modify absent, id is R.id.iv_modify when the break
      // happens, so the message names iv_modify and stv_default onward are never looked up.
      ImageView ivModify = (ImageView) rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.stv_default;
      SuperTextView stvDefault = (SuperTextView) rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = (TextView) rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the six children are passed
      // in the same order as the constructor's parameters.
      return new AddressRvItemBinding((ConstraintLayout) rootView, ivDelete, ivModify, stvDefault,
          tvAddress, tvArea, tvNamePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
