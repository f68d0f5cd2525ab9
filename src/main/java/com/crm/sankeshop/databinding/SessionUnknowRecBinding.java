/*
 * Binds the views of a received message row for the unknown layout: a bubble, an avatar, the text
 * and the time, under a LinearLayout root. Its fields and lookup order match SessionTxtRecBinding,
 * but it inflates session_unknow_rec. inflate passes the new tree to bind. bind requires all four
 * ids and throws a NullPointerException naming the first one it cannot find.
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

public final class SessionUnknowRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RelativeLayout in the layout, or the cast in bind throws.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private SessionUnknowRecBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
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
  public static SessionUnknowRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionUnknowRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.session_unknow_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionUnknowRecBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit to the error path, with id still
    // naming the view that was not found.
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

      // The layout's root element must be a LinearLayout for this cast.
      return new SessionUnknowRecBinding((LinearLayout) rootView, bubble, ivAvatar, tvText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If bubble is absent, it alone is reported, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
