/*
 * Binds the activity_dt_detail_head layout to eight typed child views plus its LinearLayout root.
 * inflate produces the tree and passes it to bind, which must find every child or throw. The
 * private constructor only stores what bind found. Two of the children use the app's own widget
 * classes, FourImageLayout and DtAtAndTopicTextView.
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

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;
import com.crm.sankeshop.ui.community.widget.FourImageLayout;

import net.csdn.roundview.CircleImageView;

public final class ActivityDtDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FourImageLayout fourImages;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RecyclerView rvGoods;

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

  /**
   * Arguments follow the same order as the lookups in bind. Swapping two of the same-typed
   * TextViews here would still compile but bind the wrong views.
   */
  private ActivityDtDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FourImageLayout fourImages, @NonNull CircleImageView ivUserHead,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvCommentCount,
      @NonNull DtAtAndTopicTextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.fourImages = fourImages;
    this.ivUserHead = ivUserHead;
    this.rvGoods = rvGoods;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built. attach false makes the return value
    // the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_dt_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtDetailHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Success returns from inside the labeled block, so the code after it runs only on failure.
    // This takes the place of eight nested null checks.
    missingId: {
      id = R.id.fourImages;
      FourImageLayout fourImages = rootView.findViewById(id);
      if (fourImages == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // A view under this id that is a plain TextView rather than a DtAtAndTopicTextView throws
      // ClassCastException here instead of breaking out.
      DtAtAndTopicTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // Example: if only tvUsername is missing, all seven earlier lookups succeed, the block
      // breaks at the last check, and this constructor is never reached.
      return new ActivityDtDetailHeadBinding((LinearLayout) rootView, fourImages, ivUserHead,
          rvGoods, tvCommentCount, tvContent, tvTime, tvTitle, tvUsername);
    }
    // The error is thrown as NullPointerException and carries the resource entry name, not the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
