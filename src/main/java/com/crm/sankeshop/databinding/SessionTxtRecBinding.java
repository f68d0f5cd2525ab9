/*
 * Binds the views of one received text message: a bubble, an avatar, message text and time, under
 * a LinearLayout root. Both inflate overloads lead to bind. bind resolves the four children by id
 * in the order bubble, avatar, text, time, and builds the object only when all are found. If one
 * is missing, it throws a NullPointerException naming the first id that returned null.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class SessionTxtRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the layout's element with this id must be a RelativeLayout or the
   * cast in bind fails.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private SessionTxtRecBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionTxtRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionTxtRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the explicit addView
    // call that follows.
    View root = inflater.inflate(R.layout.session_txt_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionTxtRecBinding bind(@NonNull View rootView) {
    int id;
    // Any missing lookup breaks out of this block, skipping the constructor, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new SessionTxtRecBinding((LinearLayout) rootView, bubble, ivAvatar, tvText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivAvatar and tvTime are both absent, the lookup stops at ivAvatar, so only that
    // name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
