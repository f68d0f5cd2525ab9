/*
 * Binds the wenda_user_rv_item layout: a ConstraintLayout root with five required children, namely
 * a CircleImageView and four TextViews. Both inflate overloads end in bind, which finds the
 * children by id in a fixed order. bind either passes them, with the root, to the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class WendaUserRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvDaCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  private WendaUserRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvDaCount, @NonNull TextView tvNum,
      @NonNull TextView tvSign, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvDaCount = tvDaCount;
    this.tvNum = tvNum;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WendaUserRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does no attaching, so the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WendaUserRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's root; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.wenda_user_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WendaUserRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvDaCount;
      TextView tvDaCount = rootView.findViewById(id);
      if (tvDaCount == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all five ids resolved
      // to views of the declared types.
      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new WendaUserRvItemBinding((ConstraintLayout) rootView, ivUserHead, tvDaCount, tvNum,
          tvSign, tvUsername);
    }
    // The id here is whichever lookup broke out. For example, it is R.id.tvNum when ivUserHead and
    // tvDaCount were found but tvNum was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
