/*
 * Binds the activity_wen_da_user_detail_head layout, whose root is a ConstraintLayout holding a
 * CircleImageView and three TextViews. The inflate overloads build the tree and call bind; bind
 * checks the four ids in field order and returns an instance only when all are found. Fields are
 * final and set once in the private constructor.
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

public final class ActivityWenDaUserDetailHeadBinding implements ViewBinding {
  /**
   * Unlike most sibling bindings, the root here is a ConstraintLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  private ActivityWenDaUserDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvInfo, @NonNull TextView tvSign,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvInfo = tvInfo;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenDaUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned and bound view is always the
    // layout root.
    View root = inflater.inflate(R.layout.activity_wen_da_user_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaUserDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id pointing at the view that was not found; the return below is
    // reached only when all four exist.
    missingId: {
      id = R.id.ivUserHead;
      // The cast throws ClassCastException if the view with this id is not a CircleImageView.
      CircleImageView ivUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityWenDaUserDetailHeadBinding((ConstraintLayout) rootView, ivUserHead, tvInfo,
          tvSign, tvUsername);
    }
    // Example: if only tvSign is missing, ivUserHead and tvInfo are found and the message names
    // id/tvSign; tvUsername is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
