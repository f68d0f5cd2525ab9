/*
 * Binds the wen_rv_item layout: a ConstraintLayout root with five required children, namely a
 * CircleImageView, a RecyclerView and three TextViews. Both inflate overloads end in bind. bind
 * finds each child by id and constructs the object only when all five are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class WenRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWen;

  private WenRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull RecyclerView rvPic, @NonNull TextView tvInfo,
      @NonNull TextView tvUsername, @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rvPic = rvPic;
    this.tvInfo = tvInfo;
    this.tvUsername = tvUsername;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its XML attributes and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, the inflater would
    // return parent instead, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.wen_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = rootView.findViewById(id);
      if (tvWen == null) {
        break missingId;
      }

      return new WenRvItemBinding((ConstraintLayout) rootView, ivUserHead, rvPic, tvInfo,
          tvUsername, tvWen);
    }
    // This turns the integer id left by the failed lookup into its resource name. For example, for
    // a missing tvUsername the message ends in id/tvUsername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
