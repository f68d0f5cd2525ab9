/*
 * Holds typed references to the views of the activity_my_home_page layout, so callers avoid
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root to bind directly. bind looks up each of the
 * twenty-one required child views by id in a fixed order and hands them to the private
 * constructor, so every public field is set exactly once. If any view is absent, no binding is
 * returned and a NullPointerException naming the first missing id is thrown.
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

public final class ActivityMyHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed as LinearLayout because
   * bind casts the passed root to that type.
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
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFansCount;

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
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores the references.
   */
  private ActivityMyHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clTitle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivQrCode,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llCountWrap,
      @NonNull MagicIndicator magicIndicator, @NonNull SuperTextView stvAddress,
      @NonNull Toolbar toolbar, @NonNull TextView tvCollectCount, @NonNull TextView tvEdit,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount, @NonNull TextView tvSign,
      @NonNull TextView tvTime, @NonNull TextView tvUsername, @NonNull TextView tvZanCount,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.ivUserHead = ivUserHead;
    this.llCountWrap = llCountWrap;
    this.magicIndicator = magicIndicator;
    this.stvAddress = stvAddress;
    this.toolbar = toolbar;
    this.tvCollectCount = tvCollectCount;
    this.tvEdit = tvEdit;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same object that was given to bind, ready for setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout root rather than the parent; a given parent still supplies that root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_home_page, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, such as a root inflated elsewhere; the
   * root itself must be a LinearLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityMyHomePageBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw. The lookups run in field order, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.appbarLayout;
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

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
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

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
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

      // Reached only when all twenty-one lookups have found a view.
      return new ActivityMyHomePageBinding((LinearLayout) rootView, appbarLayout, clRoot, clTitle,
          collapsingToolbar, ivBack, ivBg, ivQrCode, ivUserHead, llCountWrap, magicIndicator,
          stvAddress, toolbar, tvCollectCount, tvEdit, tvFansCount, tvFollowCount, tvSign, tvTime,
          tvUsername, tvZanCount, viewPager2);
    }
    // Turns the numeric id into its full resource name. For example, if ivBg were absent, id still
    // holds R.id.ivBg and the message ends in id/ivBg after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
