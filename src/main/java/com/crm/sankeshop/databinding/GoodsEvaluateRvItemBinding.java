/*
 * Binds the goods_evaluate_rv_item layout to ten typed fields under a ConstraintLayout root: a
 * CircleImageView, an AndRatingBar, two RecyclerViews and six TextViews. Inflation and binding
 * share one path. inflate builds the view tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves every child by id and fails with the first one it cannot find. Because
 * construction happens only inside bind, every field of a returned binding is non-null.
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

public final class GoodsEvaluateRvItemBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor; getRoot narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvFirstImages;

  @NonNull
  public final RecyclerView rvSecondImages;

  @NonNull
  public final TextView tvAddDay;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Every argument has already passed a null check in bind; the constructor only stores them.
   */
  private GoodsEvaluateRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull AndRatingBar ratingBar,
      @NonNull RecyclerView rvFirstImages, @NonNull RecyclerView rvSecondImages,
      @NonNull TextView tvAddDay, @NonNull TextView tvFirstContent, @NonNull TextView tvReply,
      @NonNull TextView tvSecondContent, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ratingBar = ratingBar;
    this.rvFirstImages = rvFirstImages;
    this.rvSecondImages = rvSecondImages;
    this.tvAddDay = tvAddDay;
    this.tvFirstContent = tvFirstContent;
    this.tvReply = tvReply;
    this.tvSecondContent = tvSecondContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsEvaluateRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsEvaluateRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The false flag keeps inflate returning the item root rather than parent, while a non-null
    // parent still supplies layout params. The optional addView afterwards performs the attach.
    // Calling with attachToRoot true and a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.goods_evaluate_rv_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsEvaluateRvItemBinding bind(@NonNull View rootView) {
    int id;
    // All ten views are required, including both RecyclerViews and tv_reply, so the layout must
    // declare each of them. The labeled block lets any failed lookup jump straight to the error
    // code, with id still set to the view that was not found. Lookups run in this fixed order, so
    // when several are absent, only the earliest is reported.
    missingId: {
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

      id = R.id.rv_second_images;
      RecyclerView rvSecondImages = rootView.findViewById(id);
      if (rvSecondImages == null) {
        break missingId;
      }

      id = R.id.tv_add_day;
      TextView tvAddDay = rootView.findViewById(id);
      if (tvAddDay == null) {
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

      id = R.id.tv_second_content;
      TextView tvSecondContent = rootView.findViewById(id);
      if (tvSecondContent == null) {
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

      // The root must actually be a ConstraintLayout; any other root type fails here with
      // ClassCastException after all lookups succeed.
      return new GoodsEvaluateRvItemBinding((ConstraintLayout) rootView, ivUserHead, ratingBar,
          rvFirstImages, rvSecondImages, tvAddDay, tvFirstContent, tvReply, tvSecondContent, tvTime,
          tvUserName);
    }
    // Only a break reaches this point. The resource name of the failed id is added to the message,
    // for example the name ending in tv_reply when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
