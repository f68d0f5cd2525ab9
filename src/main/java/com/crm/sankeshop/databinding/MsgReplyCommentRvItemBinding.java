/*
 * Wraps the msg_reply_comment_rv_item layout, exposing its six child views as final fields next to
 * a private ConstraintLayout root returned by getRoot. Inflation goes through the three-argument
 * inflate, which funnels into bind. bind is the only place the private constructor is called, and
 * it checks every child lookup before construction. A caller that receives an instance can
 * therefore use each field without null checks, while a layout missing any of the ids fails at
 * bind time with the missing id's resource name.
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

public final class MsgReplyCommentRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuoteContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private MsgReplyCommentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvQuoteContent, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvQuoteContent = tvQuoteContent;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgReplyCommentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgReplyCommentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is requested, so the inflater never attaches the
    // root itself. Attachment then happens exactly once, through parent.addView, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_reply_comment_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgReplyCommentRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first null, so later ids are never searched
    // once one is missing.
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvQuoteContent;
      TextView tvQuoteContent = rootView.findViewById(id);
      if (tvQuoteContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The downcast only succeeds when the inflated layout's root is a ConstraintLayout.
      return new MsgReplyCommentRvItemBinding((ConstraintLayout) rootView, ivUserHead, tvContent,
          tvDesc, tvQuoteContent, tvTime, tvUsername);
    }
    // This point is reached only through a break, with id holding the first id that came back
    // null. For example, if both tvDesc and tvTime are absent, the message names tvDesc, because
    // tvDesc is checked before tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
