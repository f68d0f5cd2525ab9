/*
 * Binds the activity_dt_detail_picture_head layout to seven typed children plus the LinearLayout
 * root. The children are a Banner, a CircleIndicator, the RecyclerView rvGoods and several text
 * views. inflate builds the tree and passes it to bind, which either returns a fully populated
 * holder or throws, naming the first id it could not find.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ActivityDtDetailPictureHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored apart from indicator; this holder does not connect the two views.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SuperTextView stvBannerCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final DtAtAndTopicTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with arguments in the same order as the lookups there.
   */
  private ActivityDtDetailPictureHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull CircleIndicator indicator, @NonNull RecyclerView rvGoods,
      @NonNull SuperTextView stvBannerCount, @NonNull TextView tvCommentCount,
      @NonNull DtAtAndTopicTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.rvGoods = rvGoods;
    this.stvBannerCount = stvBannerCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtDetailPictureHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree with no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtDetailPictureHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root rather than the parent.
    // The parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_dt_detail_picture_head, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtDetailPictureHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Seven lookups run in field order. A missing indicator, for instance, stops the block before
    // rvGoods is searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.stvBannerCount;
      SuperTextView stvBannerCount = rootView.findViewById(id);
      if (stvBannerCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // A view found under this id but of another class throws ClassCastException here, so only a
      // truly absent view reaches the NullPointerException below.
      DtAtAndTopicTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast last, after every child is confirmed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityDtDetailPictureHeadBinding((LinearLayout) rootView, banner, indicator,
          rvGoods, stvBannerCount, tvCommentCount, tvContent, tvTitle);
    }
    // getResourceName yields package:type/entry, so the error names the id in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
