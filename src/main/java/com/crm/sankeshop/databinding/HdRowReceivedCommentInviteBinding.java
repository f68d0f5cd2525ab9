/*
 * Binds the hd_row_received_comment_invite layout to typed view references. Both inflate overloads
 * end in bind, which looks up nine child views by id and stops at the first one it cannot find. If
 * all nine are found, bind passes them to the private constructor, and the instance exposes them
 * as final fields and returns the LinearLayout root from getRoot. Callers can inflate the layout
 * through this class or pass an already inflated root to bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once an instance exists.
 */
public final class HdRowReceivedCommentInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvResolved;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvUnsolved;

  @NonNull
  public final TextView tvUserid;

  private HdRowReceivedCommentInviteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivUserhead,
      @NonNull RelativeLayout rlContent, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent, @NonNull TextView tvResolved, @NonNull TextView tvSlash,
      @NonNull TextView tvUnsolved, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.rlContent = rlContent;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvResolved = tvResolved;
    this.tvSlash = tvSlash;
    this.tvUnsolved = tvUnsolved;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRowReceivedCommentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root element's layout
    // attributes, so the returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRowReceivedCommentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.hd_row_received_comment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdRowReceivedCommentInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first absent
    // view in this fixed order, and the views after it are never looked up.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_resolved;
      TextView tvResolved = rootView.findViewById(id);
      if (tvResolved == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = rootView.findViewById(id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tv_unsolved;
      TextView tvUnsolved = rootView.findViewById(id);
      if (tvUnsolved == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with
      // ClassCastException, even when all nine children were found.
      return new HdRowReceivedCommentInviteBinding((LinearLayout) rootView, bubble, ivUserhead,
          rlContent, timestamp, tvChatcontent, tvResolved, tvSlash, tvUnsolved, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
