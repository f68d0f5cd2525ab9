/*
 * Binds the activity_ta_home_page layout to twenty-two typed view fields. They include an
 * AppBarLayout, a CoordinatorLayout, a ConstraintLayout, a CollapsingToolbarLayout, ImageViews, a
 * CircleImageView, a MagicIndicator, a SuperTextView, a Toolbar, TextViews and a ViewPager2.
 * inflate creates the view tree and hands its root to bind, which resolves each id in turn. bind
 * then either builds the binding through the private constructor or throws an exception naming the
 * first absent id. Because the constructor is reached only after every lookup succeeds, each
 * public field is non-null for the binding's whole life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.csdn.roundview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTaHomePageBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout passed to bind. clRoot is a separate CoordinatorLayout looked
   * up by id beneath it, so code that adds or measures views must not treat the two as the same
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llCountWrap;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives views that bind has already checked are non-null. Keeping the constructor private
   * means no binding can exist with a field left unset.
   */
  private ActivityTaHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clTitle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivDot,
      @NonNull ImageView ivQrCode, @NonNull CircleImageView ivUserHead,
      @NonNull LinearLayout llCountWrap, @NonNull MagicIndicator magicIndicator,
      @NonNull SuperTextView stvAddress, @NonNull Toolbar toolbar, @NonNull TextView tvCollectCount,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollow, @NonNull TextView tvFollowCount,
      @NonNull TextView tvSign, @NonNull TextView tvTime, @NonNull TextView tvUsername,
      @NonNull TextView tvZanCount, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDot = ivDot;
    this.ivQrCode = ivQrCode;
    this.ivUserHead = ivUserHead;
    this.llCountWrap = llCountWrap;
    this.magicIndicator = magicIndicator;
    this.stvAddress = stvAddress;
    this.toolbar = toolbar;
    this.tvCollectCount = tvCollectCount;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container. It passes false for attaching, so the
    // missing parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to generate layout params for the root. Whether the root is
    // attached is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_ta_home_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, so callers
      // asking to attach must pass a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order, and the first missing id wins. If both ivDot and tvSign are
    // absent, only ivDot is reported, because its break skips every later check.
    missingId: {
      id = R.id.appbarLayout;
      // Each lookup is assigned to a local of the field's widget type, so findViewById's generic
      // result is cast on assignment. If the layout uses a different widget class for an id, that
      // line throws ClassCastException instead of the missing-view exception below.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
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

      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      // ivUserHead must be a CircleImageView in the layout, not a plain ImageView. A plain
      // ImageView with this id fails the assignment cast rather than the null check.
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llCountWrap;
      LinearLayout llCountWrap = rootView.findViewById(id);
      if (llCountWrap == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.stvAddress;
      SuperTextView stvAddress = rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list, which is how each found view
      // lands in its field. Reordering either list without the other would store views in the
      // wrong fields wherever the types agree.
      return new ActivityTaHomePageBinding((LinearLayout) rootView, appbarLayout, clRoot, clTitle,
          collapsingToolbar, ivBack, ivBg, ivDot, ivQrCode, ivUserHead, llCountWrap, magicIndicator,
          stvAddress, toolbar, tvCollectCount, tvFansCount, tvFollow, tvFollowCount, tvSign, tvTime,
          tvUsername, tvZanCount, viewPager2);
    }
    // The message carries the resource name of the id left by the break, in package:type/entry
    // form. For example, a layout missing viewPager2 but holding all earlier views reports
    // viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
