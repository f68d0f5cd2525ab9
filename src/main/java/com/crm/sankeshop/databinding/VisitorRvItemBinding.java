/*
 * Binds the visitor_rv_item layout, whose root is a ConstraintLayout, to six typed child fields.
 * inflate builds the tree and always ends in bind. bind looks up each child by id in a fixed order
 * and throws a NullPointerException naming the first id not found; otherwise it hands all six,
 * with the root, to the private constructor.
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

public final class VisitorRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final SuperTextView stvDefault;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  private VisitorRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivModify, @NonNull SuperTextView stvDefault, @NonNull TextView tvGender,
      @NonNull TextView tvIdCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivModify = ivModify;
    this.stvDefault = stvDefault;
    this.tvGender = tvGender;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only shapes the layout params. The
    // optional addView then places the root as the parent's last child.
    View root = inflater.inflate(R.layout.visitor_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // This field and stvDefault are found under the snake_case ids iv_modify and stv_default,
      // while the other four use camelCase ids. A rename in the layout must match these exact
      // names.
      id = R.id.iv_modify;
      ImageView ivModify = rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.stv_default;
      SuperTextView stvDefault = rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all six children exist.
      return new VisitorRvItemBinding((ConstraintLayout) rootView, ivDelete, ivModify, stvDefault,
          tvGender, tvIdCard, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
