/*
 * Binds the activity_dt_group_detail layout. Its FrameLayout root contains an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a TabLayout, a ViewPager2, a RecyclerView, several image and
 * text views, a DraggableImageView and a SuperTextView. inflate builds the hierarchy and passes
 * its root to bind. bind resolves fourteen children by ID in a fixed order and takes clRoot from
 * the root itself. It builds the binding only when every lookup succeeds; the first absent ID
 * stops the walk and is reported in a NullPointerException.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.DraggableImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDtGroupDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the same FrameLayout object as rootView, because bind assigns the root here instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout clRoot;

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
  public final DraggableImageView ivDtCreate;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.appcompat Toolbar, so the view with ID toolbar must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvFollow;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityDtGroupDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout clRoot,
      @NonNull ConstraintLayout clTitle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivDot,
      @NonNull DraggableImageView ivDtCreate, @NonNull RecyclerView rvMember,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull SuperTextView tvFollow,
      @NonNull TextView tvMemberCount, @NonNull TextView tvName, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDot = ivDot;
    this.ivDtCreate = ivDtCreate;
    this.rvMember = rvMember;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    // attachToRoot false makes inflate return the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_dt_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtGroupDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent view is reported. For example, with
      // both toolbar and tvName missing, the message names toolbar.
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbarLayout);
      if (appbarLayout == null) {
        id = R.id.appbarLayout;
        break missingId;
      }

      // There is no lookup or null check here because the root doubles as clRoot. The cast throws
      // ClassCastException if the root is not a FrameLayout, before any later lookup runs.
      FrameLayout clRoot = (FrameLayout) rootView;

      ConstraintLayout clTitle = rootView.findViewById(R.id.clTitle);
      if (clTitle == null) {
        id = R.id.clTitle;
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        id = R.id.collapsingToolbar;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      ImageView ivBg = rootView.findViewById(R.id.ivBg);
      if (ivBg == null) {
        id = R.id.ivBg;
        break missingId;
      }

      ImageView ivDot = rootView.findViewById(R.id.ivDot);
      if (ivDot == null) {
        id = R.id.ivDot;
        break missingId;
      }

      // The result of findViewById is cast to DraggableImageView. A view of another class under
      // this ID throws ClassCastException, which the null check does not catch.
      DraggableImageView ivDtCreate = rootView.findViewById(R.id.ivDtCreate);
      if (ivDtCreate == null) {
        id = R.id.ivDtCreate;
        break missingId;
      }

      RecyclerView rvMember = rootView.findViewById(R.id.rvMember);
      if (rvMember == null) {
        id = R.id.rvMember;
        break missingId;
      }

      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      SuperTextView tvFollow = rootView.findViewById(R.id.tvFollow);
      if (tvFollow == null) {
        id = R.id.tvFollow;
        break missingId;
      }

      TextView tvMemberCount = rootView.findViewById(R.id.tvMemberCount);
      if (tvMemberCount == null) {
        id = R.id.tvMemberCount;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
      if (viewPager2 == null) {
        id = R.id.viewPager2;
        break missingId;
      }

      // clRoot and rootView are passed as separate arguments but refer to the same object.
      return new ActivityDtGroupDetailBinding((FrameLayout) rootView, appbarLayout, clRoot, clTitle,
          collapsingToolbar, ivBack, ivBg, ivDot, ivDtCreate, rvMember, tabLayout, toolbar, tvFollow,
          tvMemberCount, tvName, viewPager2);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
