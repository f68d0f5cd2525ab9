/*
 * Ties the dt_detail_content layout to fifteen typed fields under a ConstraintLayout root. They
 * cover plain ImageViews, a CircleImageView, a LikeButton, a RecyclerView rvGoods, a SuperTextView
 * stvFollow, a DtAtAndTopicTextView tvContent and several text views. inflate creates the view
 * tree and passes its root to bind, which searches for each field's view by ID in declaration
 * order and constructs the binding only when none is absent. The first missing view ends the
 * search with a NullPointerException naming its ID, and getRoot returns the root for the caller to
 * place or attach.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;
import com.like.LikeButton;

import net.csdn.roundview.CircleImageView;

public final class DtDetailContentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final DtAtAndTopicTextView tvContent;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Every parameter comes from a successful lookup in bind, which is the only caller.
   */
  private DtDetailContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivShare,
      @NonNull CircleImageView ivUserHead, @NonNull LikeButton likeBtn,
      @NonNull LinearLayout llRight, @NonNull RecyclerView rvGoods,
      @NonNull SuperTextView stvFollow, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCommentCount, @NonNull DtAtAndTopicTextView tvContent,
      @NonNull TextView tvShareCount, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivUserHead = ivUserHead;
    this.likeBtn = likeBtn;
    this.llRight = llRight;
    this.rvGoods = rvGoods;
    this.stvFollow = stvFollow;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvShareCount = tvShareCount;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes have no parent to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachment off returns the layout's root itself, which is what
    // bind expects; had the inflater attached, it would return parent instead.
    View root = inflater.inflate(R.layout.dt_detail_content, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a null parent is accepted when
      // attachment is not requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every search, so on a break it holds the failing view's ID. With a
    // layout lacking likeBtn, the four views before it are found, id is R.id.likeBtn, and the
    // search stops there.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      // LikeButton, DtAtAndTopicTextView and SuperTextView are located like any other view. Each
      // result is cast by the assignment, so a view of the wrong class with this ID throws
      // ClassCastException.
      LikeButton likeBtn = rootView.findViewById(id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      SuperTextView stvFollow = rootView.findViewById(id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      DtAtAndTopicTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout, matching the field's type.
      return new DtDetailContentBinding((ConstraintLayout) rootView, ivCollect, ivComment, ivShare,
          ivUserHead, likeBtn, llRight, rvGoods, stvFollow, tvCollectCount, tvCommentCount,
          tvContent, tvShareCount, tvTitle, tvUsername, tvZanCount);
    }
    // getResourceName turns the int id into its full resource name for the message; an id unknown
    // to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
