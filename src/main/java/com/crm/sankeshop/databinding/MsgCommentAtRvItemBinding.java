/*
 * Gives typed access to the seven views of one comment or mention item in a message list. The
 * content view is a CommentAtTextView, and the rest are an avatar, a picture list and plain text
 * views under a ConstraintLayout root. inflate creates a root, attaches it to a parent only on
 * request, and passes it to bind. bind looks each ID up in a fixed order and either builds the
 * holder or throws, naming the first ID that is absent.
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
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;

import net.csdn.roundview.CircleImageView;

public final class MsgCommentAtRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final CommentAtTextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so every field holds a view.
   */
  private MsgCommentAtRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull RecyclerView rvPic,
      @NonNull CommentAtTextView tvContent, @NonNull TextView tvDes,
      @NonNull TextView tvReplyComment, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvReplyComment = tvReplyComment;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCommentAtRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCommentAtRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout params fit it, but false stops the inflater from
    // attaching. This leaves attachment to the flag below.
    View root = inflater.inflate(R.layout.msg_comment_at_rv_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCommentAtRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being searched, so a break reports the right view.
    // If tvReplyComment is missing, for example, the first four lookups succeed, tvTime and
    // tvUsername are never searched, and the message names tvReplyComment.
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

      id = R.id.tvContent;
      // The view with this ID must be a CommentAtTextView. Otherwise the assignment throws
      // ClassCastException instead of the missing-view error.
      CommentAtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvReplyComment;
      TextView tvReplyComment = rootView.findViewById(id);
      if (tvReplyComment == null) {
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

      // The root is cast to ConstraintLayout only after every child is found.
      return new MsgCommentAtRvItemBinding((ConstraintLayout) rootView, ivUserHead, rvPic, tvContent,
          tvDes, tvReplyComment, tvTime, tvUsername);
    }
    // Converts the failed ID to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
