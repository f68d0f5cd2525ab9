/*
 * Binds the dt_detail_comment_rv_item layout, a LinearLayout with fourteen required children.
 * These include the ConstraintLayout clMain, a nested RecyclerView rvReply, the CommentAtTextView
 * tvContent and three LinearLayouts: llCloseReply, llOpenReply and llZan. inflate turns the
 * resource into a view tree and passes it to bind, which resolves each child by ID and constructs
 * the binding only once all are found. The resulting fields are fixed for the life of the
 * instance, and getRoot returns the tree's top view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;

import net.csdn.roundview.CircleImageView;

public final class DtDetailCommentRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCloseReply;

  @NonNull
  public final LinearLayout llOpenReply;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final CommentAtTextView tvContent;

  @NonNull
  public final TextView tvOpenReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Private so that instances come only from bind, which guarantees the fifteen references are
   * non-null.
   */
  private DtDetailCommentRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivPic,
      @NonNull CircleImageView ivUserHead, @NonNull ImageView ivZan,
      @NonNull LinearLayout llCloseReply, @NonNull LinearLayout llOpenReply,
      @NonNull LinearLayout llZan, @NonNull RecyclerView rvReply, @NonNull TextView tvAuthor,
      @NonNull CommentAtTextView tvContent, @NonNull TextView tvOpenReply, @NonNull TextView tvTime,
      @NonNull TextView tvUsername, @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPic = ivPic;
    this.ivUserHead = ivUserHead;
    this.ivZan = ivZan;
    this.llCloseReply = llCloseReply;
    this.llOpenReply = llOpenReply;
    this.llZan = llZan;
    this.rvReply = rvReply;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvOpenReply = tvOpenReply;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtDetailCommentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given layout params from a
    // parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtDetailCommentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. Attaching is left to the
    // check below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dt_detail_comment_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtDetailCommentRvItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls to the error lines. Since id was set
    // just before the failing lookup, the message reports that view: a layout without rvReply
    // fails with R.id.rvReply even though the first seven views were found.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivZan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.llCloseReply;
      LinearLayout llCloseReply = rootView.findViewById(id);
      if (llCloseReply == null) {
        break missingId;
      }

      id = R.id.llOpenReply;
      LinearLayout llOpenReply = rootView.findViewById(id);
      if (llOpenReply == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rvReply;
      // findViewById searches rootView and all its descendants, so rvReply may sit at any depth in
      // the layout, not just as a direct child.
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CommentAtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpenReply;
      TextView tvOpenReply = rootView.findViewById(id);
      if (tvOpenReply == null) {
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

      id = R.id.tvZanCount;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the same object backs getRoot.
      return new DtDetailCommentRvItemBinding((LinearLayout) rootView, clMain, ivPic, ivUserHead,
          ivZan, llCloseReply, llOpenReply, llZan, rvReply, tvAuthor, tvContent, tvOpenReply, tvTime,
          tvUsername, tvZanCount);
    }
    // The resource name of the failed ID is built only on this path, so lookups that succeed cost
    // nothing extra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
