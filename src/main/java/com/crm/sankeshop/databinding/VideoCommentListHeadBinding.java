/*
 * Binds the video_comment_list_head layout to typed fields. inflate builds the view tree from that
 * layout. bind then looks up seven required child views by id and passes them, with the root cast
 * to LinearLayout, to the private constructor. The fields are final and set once, so a caller
 * reads each view from the returned object instead of searching the tree again. If any of the
 * seven ids is absent, bind throws a NullPointerException naming the first one it failed to find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;

public final class VideoCommentListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * This must be found as a DtAtAndTopicTextView. If the view under tvContent is of another class,
   * the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DtAtAndTopicTextView tvContent;

  @NonNull
  public final TextView tvNetWorkError;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvTitle;

  private VideoCommentListHeadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvCommentCount,
      @NonNull DtAtAndTopicTextView tvContent, @NonNull TextView tvNetWorkError,
      @NonNull TextView tvNoComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvGoods = rvGoods;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvNetWorkError = tvNetWorkError;
    this.tvNoComment = tvNoComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no layout params, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it never attaches. parent still supplies layout
    // params, and attaching is done with addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_comment_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentListHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the
      // earliest. If rvGoods and tvTitle are both missing, id still holds R.id.rvGoods when the
      // block is left.
      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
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
      DtAtAndTopicTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNetWorkError;
      TextView tvNetWorkError = rootView.findViewById(id);
      if (tvNetWorkError == null) {
        break missingId;
      }

      id = R.id.tvNoComment;
      TextView tvNoComment = rootView.findViewById(id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoCommentListHeadBinding((LinearLayout) rootView, pbLoading, rvGoods,
          tvCommentCount, tvContent, tvNetWorkError, tvNoComment, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
