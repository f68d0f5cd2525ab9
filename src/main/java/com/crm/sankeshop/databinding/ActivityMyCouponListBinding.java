/*
 * Binds the activity_my_coupon_list layout to a holder that exposes its LinearLayout root, a
 * TabLayout, an EasyTitleBar and a ViewPager2. inflate always reads activity_my_coupon_list, then
 * optionally attaches the root before calling bind. bind checks only ids and view types, not which
 * layout the tree came from, and throws NullPointerException for the first absent id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The constructor is private and the fields are final and assigned once here, so a holder never
   * changes which views it refers to.
   */
  private ActivityMyCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull EasyTitleBar titleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon_list, parent, false);
    // This runs only when requested. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMyCouponListBinding((LinearLayout) rootView, tabLayout, titleBar,
          viewPager2);
    }
    // Example: a tree with tabLayout and titleBar but no viewPager2 arrives here with id equal to
    // R.id.viewPager2, so the message names viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
