/*
 * Maps the dt_follow_rv_item layout onto typed fields: 17 looked-up children, plus llRoot, which
 * is the LinearLayout root itself. Among the children are a SixImageLayout, a RecyclerView, two
 * CommentAtTextView lines inside a RoundLinearLayout, a LikeButton, a DtAtAndTopicTextView, and
 * plain image and text views. inflate creates the tree. bind checks every id in a fixed order,
 * then builds the instance in one constructor call, or throws naming the first id it could not
 * find. Fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;
import com.crm.sankeshop.ui.community.widget.SixImageLayout;
import com.like.LikeButton;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundLinearLayout;

public final class DtFollowRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircleImageView ivUserHead;

  /**
   * bind casts the view under likeBtn to LikeButton, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final LikeButton likeBtn;

  /**
   * Same object as rootView; bind takes it from the cast root rather than by id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoundLinearLayout llTwoCommentBox;

  /**
   * Only looked up here; a RecyclerView shows no items until an adapter and a layout manager are
   * set on it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SixImageLayout sixImages;

  @NonNull
  public final TextView tvCollectCount;

  /**
   * tvComment1 and tvComment2 share a type but are looked up under separate ids, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final CommentAtTextView tvComment1;

  @NonNull
  public final CommentAtTextView tvComment2;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final DtAtAndTopicTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Many arguments share the TextView type, so swapping two in the call from bind would still
   * compile but would bind the wrong views; argument order must match the parameter list.
   */
  private DtFollowRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivShare, @NonNull CircleImageView ivUserHead,
      @NonNull LikeButton likeBtn, @NonNull LinearLayout llRoot,
      @NonNull RoundLinearLayout llTwoCommentBox, @NonNull RecyclerView rvGoods,
      @NonNull SixImageLayout sixImages, @NonNull TextView tvCollectCount,
      @NonNull CommentAtTextView tvComment1, @NonNull CommentAtTextView tvComment2,
      @NonNull TextView tvCommentCount, @NonNull DtAtAndTopicTextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivUserHead = ivUserHead;
    this.likeBtn = likeBtn;
    this.llRoot = llRoot;
    this.llTwoCommentBox = llTwoCommentBox;
    this.rvGoods = rvGoods;
    this.sixImages = sixImages;
    this.tvCollectCount = tvCollectCount;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtFollowRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtFollowRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dt_follow_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtFollowRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw with id set; for example, if ivCollect,
    // ivComment and ivShare are found but ivUserHead is not, the message names R.id.ivUserHead.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = (LikeButton) rootView.findViewById(id);
      if (likeBtn == null) {
        break missingId;
      }

      // This cast sits mid-chain and leaves id unchanged; a root that is not a LinearLayout throws
      // ClassCastException here, and the lookups after it never run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llTwoCommentBox;
      RoundLinearLayout llTwoCommentBox = (RoundLinearLayout) rootView.findViewById(id);
      if (llTwoCommentBox == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sixImages;
      SixImageLayout sixImages = (SixImageLayout) rootView.findViewById(id);
      if (sixImages == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = (TextView) rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvComment1;
      CommentAtTextView tvComment1 = (CommentAtTextView) rootView.findViewById(id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tvComment2;
      CommentAtTextView tvComment2 = (CommentAtTextView) rootView.findViewById(id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The view under tvContent must be a DtAtAndTopicTextView, or this cast throws instead of
      // reporting a missing id.
      DtAtAndTopicTextView tvContent = (DtAtAndTopicTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvZanCount;
      TextView tvZanCount = (TextView) rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as llRoot, so the two fields always refer
      // to the same view.
      return new DtFollowRvItemBinding((LinearLayout) rootView, ivCollect, ivComment, ivShare,
          ivUserHead, likeBtn, llRoot, llTwoCommentBox, rvGoods, sixImages, tvCollectCount,
          tvComment1, tvComment2, tvCommentCount, tvContent, tvTime, tvTitle, tvUsername,
          tvZanCount);
    }
    // The resource name of the id that failed goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
