/*
 * Binds the video_comment_list_dialog layout, a LinearLayout root holding a user avatar, username
 * text, a follow SuperTextView, a comment LinearLayout, a SmartRefreshLayout and a RecyclerView.
 * The inflate overloads funnel into bind, which resolves the six children by id in a fixed order
 * and throws on the first one missing, naming it. A returned binding therefore has every field
 * non-null, each referring to the root or a view inside it.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.CircleImageView;

public final class VideoCommentListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final TextView tvUsername;

  private VideoCommentListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llComment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvFollow, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llComment = llComment;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.stvFollow = stvFollow;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it; the addView then attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_comment_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivUserHead, llComment, refreshLayout, rv, stvFollow, tvUsername; since id is
      // updated before each, a layout lacking only rv fails with the rv id even though the earlier
      // views were found.
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Each cast assumes the matching view type; a view of another class under the id throws
      // ClassCastException rather than reaching the missing-id path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      SuperTextView stvFollow = (SuperTextView) rootView.findViewById(id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new VideoCommentListDialogBinding((LinearLayout) rootView, ivUserHead, llComment,
          refreshLayout, rv, stvFollow, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
