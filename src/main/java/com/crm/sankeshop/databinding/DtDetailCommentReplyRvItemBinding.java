/*
 * Gives typed access to the thirteen child views of the dt_detail_comment_reply_rv_item layout
 * under its LinearLayout root. Among them are the nested ConstraintLayout clReply, the
 * CommentAtTextView tvContentReply and two CircleImageView heads. A caller gets an instance either
 * from inflate, which builds the tree from the resource and hands its root to bind, or by calling
 * bind on a view it already holds. bind searches for every view before constructing, so an
 * instance never holds a null field. The first absent view stops the search with an exception.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;

import net.csdn.roundview.CircleImageView;

public final class DtDetailCommentReplyRvItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only as the ViewBinding root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ImageView ivPicReply;

  @NonNull
  public final CircleImageView ivUserHeadReply;

  @NonNull
  public final CircleImageView ivUserHeadReply2;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final CommentAtTextView tvContentReply;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTimeReply;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Only bind calls this constructor, after checking that every argument is non-null.
   */
  private DtDetailCommentReplyRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReply, @NonNull ImageView ivPicReply,
      @NonNull CircleImageView ivUserHeadReply, @NonNull CircleImageView ivUserHeadReply2,
      @NonNull ImageView ivZan, @NonNull LinearLayout llZan, @NonNull TextView tvAuthor,
      @NonNull CommentAtTextView tvContentReply, @NonNull TextView tvReply,
      @NonNull TextView tvReplyName, @NonNull TextView tvTimeReply, @NonNull TextView tvUsername,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.clReply = clReply;
    this.ivPicReply = ivPicReply;
    this.ivUserHeadReply = ivUserHeadReply;
    this.ivUserHeadReply2 = ivUserHeadReply2;
    this.ivZan = ivZan;
    this.llZan = llZan;
    this.tvAuthor = tvAuthor;
    this.tvContentReply = tvContentReply;
    this.tvReply = tvReply;
    this.tvReplyName = tvReplyName;
    this.tvTimeReply = tvTimeReply;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtDetailCommentReplyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtDetailCommentReplyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; a true attachToParent is honoured by the
    // addView below, which needs a non-null parent. Passing parent still lets the root take layout
    // params from it.
    View root = inflater.inflate(R.layout.dt_detail_comment_reply_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtDetailCommentReplyRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with id reassigned before each, so a break leaves id at the
    // view that failed. For instance, if ivZan and every view before it exist but llZan does not,
    // the message names R.id.llZan.
    missingId: {
      id = R.id.clReply;
      ConstraintLayout clReply = rootView.findViewById(id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.ivPicReply;
      ImageView ivPicReply = rootView.findViewById(id);
      if (ivPicReply == null) {
        break missingId;
      }

      id = R.id.ivUserHeadReply;
      // findViewById returns the view cast to the declared variable type, so a view with this ID
      // of an unrelated class would throw ClassCastException rather than break.
      CircleImageView ivUserHeadReply = rootView.findViewById(id);
      if (ivUserHeadReply == null) {
        break missingId;
      }

      id = R.id.ivUserHeadReply2;
      CircleImageView ivUserHeadReply2 = rootView.findViewById(id);
      if (ivUserHeadReply2 == null) {
        break missingId;
      }

      id = R.id.ivZan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContentReply;
      CommentAtTextView tvContentReply = rootView.findViewById(id);
      if (tvContentReply == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tvTimeReply;
      TextView tvTimeReply = rootView.findViewById(id);
      if (tvTimeReply == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvZanCount;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast requires a LinearLayout at
      // the top of the layout.
      return new DtDetailCommentReplyRvItemBinding((LinearLayout) rootView, clReply, ivPicReply,
          ivUserHeadReply, ivUserHeadReply2, ivZan, llZan, tvAuthor, tvContentReply, tvReply,
          tvReplyName, tvTimeReply, tvUsername, tvZanCount);
    }
    // getResourceName converts the numeric id into the ID's resource name, so the exception text
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
