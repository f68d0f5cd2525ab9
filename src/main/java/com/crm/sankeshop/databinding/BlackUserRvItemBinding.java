/*
 * Binds black_user_rv_item, a ConstraintLayout root with a CircleImageView, a SuperTextView and a
 * TextView. The two inflate overloads create the view tree and hand it to bind; bind can also wrap
 * an existing view, such as one a list holder already has. Lookups run in the order ivUserHead,
 * stvCancel, tvUsername, and the first null one stops the search and becomes the subject of the
 * thrown exception.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class BlackUserRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView tvUsername;

  private BlackUserRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull SuperTextView stvCancel,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.stvCancel = stvCancel;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackUserRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackUserRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so addView below is the single place the
    // root joins parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.black_user_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackUserRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      // findViewById searches rootView and its descendants. The generic return type is inferred as
      // SuperTextView, so a view of another class under this ID fails with ClassCastException
      // instead of returning null.
      SuperTextView stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new BlackUserRvItemBinding((ConstraintLayout) rootView, ivUserHead, stvCancel,
          tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
