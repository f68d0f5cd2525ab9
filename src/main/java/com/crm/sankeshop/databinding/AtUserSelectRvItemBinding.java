/*
 * Binds the at_user_select_rv_item layout: a LinearLayout root with a CircleImageView at
 * ivUserHead and a TextView at tvUsername. Both inflate overloads end in bind, which looks up each
 * child by ID. If one is absent, bind fails fast with a NullPointerException naming the first
 * missing view, so a binding object is never built with a missing view.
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

import net.csdn.roundview.CircleImageView;

public final class AtUserSelectRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvUsername;

  private AtUserSelectRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtUserSelectRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtUserSelectRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params derived from
    // the parent. A true attachToParent then adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.at_user_select_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtUserSelectRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException here even if both children were found.
      return new AtUserSelectRvItemBinding((LinearLayout) rootView, ivUserHead, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
