/*
 * Ties the activity_dt_detail_picture layout to a holder of seventeen typed child views plus its
 * LinearLayout root. The children mix platform widgets with library ones such as LikeButton,
 * SmartRefreshLayout and SuperTextView. Control runs from inflate to bind to the private
 * constructor. inflate creates the tree, bind resolves each child by id in declaration order and
 * throws on the first absent one, and the constructor only stores the results.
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
import com.like.LikeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.CircleImageView;

public final class ActivityDtDetailPictureBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the bound view to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContentRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final SuperTextView stvCollectCount;

  @NonNull
  public final SuperTextView stvComment;

  @NonNull
  public final SuperTextView stvCommentCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Parameter order must match the argument list in bind. Several parameters share a type (four
   * SuperTextViews, four TextViews, three ImageViews), so a mismatch would compile and bind the
   * wrong view.
   */
  private ActivityDtDetailPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopContentRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivDot, @NonNull ImageView ivShare, @NonNull CircleImageView ivUserHead,
      @NonNull LikeButton likeBtn, @NonNull LinearLayout llContentRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvAddress, @NonNull SuperTextView stvCollectCount,
      @NonNull SuperTextView stvComment, @NonNull SuperTextView stvCommentCount,
      @NonNull TextView tvFollow, @NonNull TextView tvTime, @NonNull TextView tvUsername,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.clTopContentRoot = clTopContentRoot;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.ivShare = ivShare;
    this.ivUserHead = ivUserHead;
    this.likeBtn = likeBtn;
    this.llContentRoot = llContentRoot;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.stvAddress = stvAddress;
    this.stvCollectCount = stvCollectCount;
    this.stvComment = stvComment;
    this.stvCommentCount = stvCommentCount;
    this.tvFollow = tvFollow;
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
  public static ActivityDtDetailPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Keeping attach false makes the
    // inflater return the layout root itself rather than the parent, so bind casts the right view.
    View root = inflater.inflate(R.layout.activity_dt_detail_picture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView appends the view as
      // the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtDetailPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Worked case: clTopContentRoot is present and ivBack is absent. id is set to R.id.ivBack and
    // the lookup returns null. The break then skips all later lookups and the constructor, and the
    // message names ivBack.
    missingId: {
      id = R.id.clTopContentRoot;
      ConstraintLayout clTopContentRoot = rootView.findViewById(id);
      if (clTopContentRoot == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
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
      // LikeButton is a library widget. If the view under this id is some other class, the
      // assignment throws ClassCastException, not the NullPointerException below.
      LikeButton likeBtn = rootView.findViewById(id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The search covers rootView itself as well as its descendants, so a root carrying this id
      // would match here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvAddress;
      SuperTextView stvAddress = rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stvCollectCount;
      SuperTextView stvCollectCount = rootView.findViewById(id);
      if (stvCollectCount == null) {
        break missingId;
      }

      id = R.id.stvComment;
      SuperTextView stvComment = rootView.findViewById(id);
      if (stvComment == null) {
        break missingId;
      }

      id = R.id.stvCommentCount;
      SuperTextView stvCommentCount = rootView.findViewById(id);
      if (stvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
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

      // Reached only when all seventeen lookups are non-null, so every @NonNull field holds a real
      // view; the cast of rootView happens last.
      return new ActivityDtDetailPictureBinding((LinearLayout) rootView, clTopContentRoot, ivBack,
          ivDot, ivShare, ivUserHead, likeBtn, llContentRoot, refreshLayout, rv, stvAddress,
          stvCollectCount, stvComment, stvCommentCount, tvFollow, tvTime, tvUsername, tvZanCount);
    }
    // Converts the int id to its resource name, so the error reads as id/ivUserHead, for example,
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
