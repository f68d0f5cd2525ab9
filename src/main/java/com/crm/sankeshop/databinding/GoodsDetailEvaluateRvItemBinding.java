/*
 * Binds a review row: an avatar, a rating bar, a nested RecyclerView of images, and text views for
 * content, reply, time and user name. The inflate overloads create the row detached and pass it to
 * bind. bind looks up all seven IDs in declaration order and either returns a fully populated
 * instance or throws, naming the first ID that failed. Every field is final, so an instance
 * belongs to one row view for its whole life.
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
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import net.csdn.roundview.CircleImageView;

public final class GoodsDetailEvaluateRvItemBinding implements ViewBinding {
  /**
   * The row root, which bind casts to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final AndRatingBar ratingBar;

  /**
   * A list nested inside each row. Nothing here sets its adapter or layout manager, so the code
   * that uses the binding must configure it.
   */
  @NonNull
  public final RecyclerView rvFirstImages;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind, once all seven views have been found.
   */
  private GoodsDetailEvaluateRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull AndRatingBar ratingBar,
      @NonNull RecyclerView rvFirstImages, @NonNull TextView tvFirstContent,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ratingBar = ratingBar;
    this.rvFirstImages = rvFirstImages;
    this.tvFirstContent = tvFirstContent;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailEvaluateRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailEvaluateRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root, not the parent, which bind needs for
    // its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.goods_detail_evaluate_rv_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailEvaluateRvItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // After a break, id holds the ID of the first lookup that returned null.
    missingId: {
      // Resource IDs are case-sensitive, so iv_userHead and tv_userName must match the layout
      // exactly, including their capitals.
      id = R.id.iv_userHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_first_images;
      RecyclerView rvFirstImages = rootView.findViewById(id);
      if (rvFirstImages == null) {
        break missingId;
      }

      id = R.id.tv_first_content;
      TextView tvFirstContent = rootView.findViewById(id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's top element is not a ConstraintLayout.
      return new GoodsDetailEvaluateRvItemBinding((ConstraintLayout) rootView, ivUserHead,
          ratingBar, rvFirstImages, tvFirstContent, tvReply, tvTime, tvUserName);
    }
    // Example: if only tv_time is missing, the block breaks with id set to R.id.tv_time, and the
    // message ends with its full name, such as package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
