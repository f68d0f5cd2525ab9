/*
 * Connects the activity_dt_detail layout to typed fields. inflate turns the layout resource into a
 * view tree, bind looks up seventeen required children by id in a fixed order, and the private
 * constructor stores them alongside the LinearLayout root. Callers use the fields instead of
 * calling findViewById themselves. The holder keeps no state beyond these final references, so one
 * instance belongs to one inflated tree. If any child is absent, no instance is built and bind
 * throws, naming the first id it failed to find.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDtDetailBinding implements ViewBinding {
  /**
   * The same view object handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvComment;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvDtGroupName;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Private, so bind is the only way to build an instance, and every field is set to a non-null
   * view found under rootView.
   */
  private ActivityDtDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDot, @NonNull ImageView ivShare,
      @NonNull ImageView ivZan, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llContentRoot, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llZan, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull SuperTextView stvComment,
      @NonNull TextView tvCollectCount, @NonNull TextView tvDtGroupName,
      @NonNull TextView tvShareCount, @NonNull TextView tvTitle, @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDot = ivDot;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.llCollect = llCollect;
    this.llContentRoot = llContentRoot;
    this.llShare = llShare;
    this.llZan = llZan;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.stvComment = stvComment;
    this.tvCollectCount = tvCollectCount;
    this.tvDtGroupName = tvDtGroupName;
    this.tvShareCount = tvShareCount;
    this.tvTitle = tvTitle;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no LayoutParams from the root's layout_ attributes;
    // use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded. With false the inflater returns the layout's own root, whereas
    // true would return the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.activity_dt_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null on this path, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Checks stop at the first miss. For example, if ivDot is absent, ivShare and every later id
    // are never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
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

      id = R.id.ivZan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById casts to the declared type, so a view with this id but of another class fails
      // with ClassCastException rather than returning null.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // The search covers rootView and its descendants depth-first and returns the first match, so
      // with duplicate ids the earliest one in the tree is bound.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvComment;
      SuperTextView stvComment = rootView.findViewById(id);
      if (stvComment == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvDtGroupName;
      TextView tvDtGroupName = rootView.findViewById(id);
      if (tvDtGroupName == null) {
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

      id = R.id.tvZanCount;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // rootView is cast only after all seventeen lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityDtDetailBinding((LinearLayout) rootView, ivBack, ivCollect, ivDot, ivShare,
          ivZan, llCollect, llContentRoot, llShare, llZan, refreshLayout, rv, stvComment,
          tvCollectCount, tvDtGroupName, tvShareCount, tvTitle, tvZanCount);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTitle yields a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
