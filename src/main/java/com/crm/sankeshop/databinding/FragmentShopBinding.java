/*
 * Binds a layout whose root is a FrameLayout to seven children: two ImageViews, two LinearLayouts,
 * a CommSearchView, a TabLayout and a ViewPager2. inflate inflates the tree and passes the root to
 * bind. bind finds each child by ID, in the order the fields are declared, and builds an immutable
 * instance, or throws a NullPointerException naming the first missing ID. The root itself is kept
 * private and is reached only through getRoot.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;
import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding for {@code R.layout.fragment_shop}.
 */
public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAllCategory;

  @NonNull
  public final ImageView ivMsg;

  /**
   * A LinearLayout child found by ID, distinct from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearchWrap;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAllCategory,
      @NonNull ImageView ivMsg, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSearchWrap, @NonNull CommSearchView searchView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivAllCategory = ivAllCategory;
    this.ivMsg = ivMsg;
    this.llRoot = llRoot;
    this.llSearchWrap = llSearchWrap;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; the explicit addView requires it
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Two IDs use underscores (iv_msg, ll_root) while their fields are ivMsg and llRoot, so
    // renaming an ID in the layout means changing its constant here as well. With the first six
    // views found and viewPager2 absent, idx holds viewPager2's ID when the throw runs.
    int idx = R.id.ivAllCategory;
    ImageView ivAllCategory = rootView.findViewById(R.id.ivAllCategory);
    if (ivAllCategory != null) {
      idx = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg != null) {
        idx = R.id.ll_root;
        LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
        if (llRoot != null) {
          idx = R.id.llSearchWrap;
          LinearLayout llSearchWrap = rootView.findViewById(R.id.llSearchWrap);
          if (llSearchWrap != null) {
            idx = R.id.searchView;
            CommSearchView searchView = rootView.findViewById(R.id.searchView);
            if (searchView != null) {
              idx = R.id.tabLayout;
              TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
              if (tabLayout != null) {
                idx = R.id.viewPager2;
                ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
                if (viewPager2 != null) {
                  // The root must be a FrameLayout for this cast; any other type throws
                  // ClassCastException.
                  return new FragmentShopBinding((FrameLayout) rootView, ivAllCategory, ivMsg,
                      llRoot, llSearchWrap, searchView, tabLayout, viewPager2);
                }
              }
            }
          }
        }
      }
    }
    // Only the first unresolved ID in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
