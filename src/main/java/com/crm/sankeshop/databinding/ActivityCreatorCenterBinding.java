/*
 * Gives typed access to the nineteen views that bind pulls out of the activity_creator_center
 * layout, whose root is a FrameLayout. inflate builds the tree, may attach it to a parent, and
 * then always delegates to bind. bind resolves each ID and stops at the first absent one with a
 * NullPointerException carrying its resource name; otherwise it hands everything to the private
 * constructor. Every field is final and set once, so the binding holds no state beyond those
 * references.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundLinearLayout;

/**
 * The class is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class ActivityCreatorCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RoundLinearLayout llRule1;

  @NonNull
  public final RoundLinearLayout llRule2;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final SuperTextView tvLevel;

  @NonNull
  public final TextView tvLevelIntegral;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Pure assignment of views that bind has already checked; the parameter order matches the order
   * of the lookups in bind.
   */
  private ActivityCreatorCenterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull CircleImageView ivUserHead,
      @NonNull RoundLinearLayout llRule1, @NonNull RoundLinearLayout llRule2,
      @NonNull ProgressBar pb, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTopic, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCommentCount, @NonNull TextView tvFansCount, @NonNull TextView tvHotTopic,
      @NonNull SuperTextView tvLevel, @NonNull TextView tvLevelIntegral,
      @NonNull TextView tvReadCount, @NonNull TextView tvRule, @NonNull TextView tvUsername,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivUserHead = ivUserHead;
    this.llRule1 = llRule1;
    this.llRule2 = llRule2;
    this.pb = pb;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
    this.scrollView = scrollView;
    this.tvCommentCount = tvCommentCount;
    this.tvFansCount = tvFansCount;
    this.tvHotTopic = tvHotTopic;
    this.tvLevel = tvLevel;
    this.tvLevelIntegral = tvLevelIntegral;
    this.tvReadCount = tvReadCount;
    this.tvRule = tvRule;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
  }

  /**
   * Covariant override: callers get the FrameLayout without casting the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the inflated root detached for the caller to
   * place.
   */
  @NonNull
  public static ActivityCreatorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent. The explicit addView that follows means the returned view is the root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_creator_center, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which ID is reported when several are missing. It need not
   * follow nesting, because findViewById searches the whole subtree from rootView.
   */
  @NonNull
  public static ActivityCreatorCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // findViewById starts with the view it is called on, so if the root itself carried the
      // flTitle ID, the root would be returned here as flTitle.
      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llRule1;
      RoundLinearLayout llRule1 = rootView.findViewById(id);
      if (llRule1 == null) {
        break missingId;
      }

      id = R.id.llRule2;
      RoundLinearLayout llRule2 = rootView.findViewById(id);
      if (llRule2 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // A view under one of these IDs whose class is not SmartRefreshLayout, RecyclerView or
      // NestedScrollView (or a subclass) throws ClassCastException at its assignment rather than
      // taking the missing-view path.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvHotTopic;
      TextView tvHotTopic = rootView.findViewById(id);
      if (tvHotTopic == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      SuperTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelIntegral;
      TextView tvLevelIntegral = rootView.findViewById(id);
      if (tvLevelIntegral == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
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

      // The cast of rootView to FrameLayout runs last, so a root of another class is only detected
      // after all nineteen lookups succeed.
      return new ActivityCreatorCenterBinding((FrameLayout) rootView, flTitle, ivBack, ivBg,
          ivUserHead, llRule1, llRule2, pb, refreshLayout, rvTopic, scrollView, tvCommentCount,
          tvFansCount, tvHotTopic, tvLevel, tvLevelIntegral, tvReadCount, tvRule, tvUsername,
          tvZanCount);
    }
    // id still holds the value set just before the failing lookup, and getResourceName converts it
    // to a package:type/name string for the message. An ID unknown to these resources makes this
    // line throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
