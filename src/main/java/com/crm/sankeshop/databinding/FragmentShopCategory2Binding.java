/*
 * Binds a layout rooted in a FrameLayout to a GoodsFilterView, a SmartRefreshLayout and a
 * RecyclerView, plus the flRoot field. flRoot is not looked up by ID like the others: bind passes
 * the root object into both the rootView and flRoot slots, so flRoot and getRoot() return the same
 * FrameLayout. inflate builds the tree and calls bind, which throws a NullPointerException naming
 * the first child ID it cannot find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.GoodsFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for {@code R.layout.fragment_shop_category2}.
 */
public final class FragmentShopCategory2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView when built by bind, so changes made through either reference
   * act on one view.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final GoodsFilterView llFixFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  private FragmentShopCategory2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull GoodsFilterView llFixFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llFixFilter = llFixFilter;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; addView needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategory2Binding bind(@NonNull View rootView) {
    // The root view itself is the flRoot view
    FrameLayout rootId = (FrameLayout)rootView;
    // The root cast above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before any missing-view check. After that come three lookups in order:
    // llFixFilter, refreshLayout, rvGoods.
    int idx = R.id.llFixFilter;
    GoodsFilterView llFixFilter = rootView.findViewById(R.id.llFixFilter);
    if (llFixFilter != null) {
      idx = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout != null) {
        idx = R.id.rvGoods;
        RecyclerView rvGoods = rootView.findViewById(R.id.rvGoods);
        if (rvGoods != null) {
          // The first and second arguments are the same root view.
          return new FragmentShopCategory2Binding((FrameLayout) rootView, rootId, llFixFilter,
              refreshLayout, rvGoods);
        }
      }
    }
    // Only the three looked-up children can be reported here; flRoot never fails in this way.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
