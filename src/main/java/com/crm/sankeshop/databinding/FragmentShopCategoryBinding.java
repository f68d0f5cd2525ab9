/*
 * Holds typed references to the views of the shop category layout: the app bar and collapsing
 * toolbar, a banner with its indicator, a filter view, a refresh container, four RecyclerViews and
 * a bottom bar. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * every field by ID and either returns a fully populated instance or throws, and the private
 * constructor is reached only through bind. All fields are final, so a binding stays tied to the
 * single tree it was created from.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.GoodsFilterView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import net.csdn.roundview.RoundFrameLayout;

public final class FragmentShopCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * FrameLayout, so the top element of the layout must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerBox;

  @NonNull
  public final FrameLayout categoryBox;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout hallBox;

  @NonNull
  public final RoundFrameLayout hotBar;

  @NonNull
  public final LinearLayout hotGoodsBox;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final GoodsFilterView llFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SuperTextView stvBotBar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null even though nothing is checked here.
   */
  private FragmentShopCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull FrameLayout bannerBox, @NonNull FrameLayout categoryBox,
      @NonNull CoordinatorLayout clRoot, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout hallBox, @NonNull RoundFrameLayout hotBar,
      @NonNull LinearLayout hotGoodsBox, @NonNull RectangleIndicator indicator,
      @NonNull GoodsFilterView llFilter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvHall, @NonNull RecyclerView rvHot, @NonNull SuperTextView stvBotBar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bannerBox = bannerBox;
    this.categoryBox = categoryBox;
    this.clRoot = clRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.flRoot = flRoot;
    this.hallBox = hallBox;
    this.hotBar = hotBar;
    this.hotGoodsBox = hotGoodsBox;
    this.indicator = indicator;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.rvHall = rvHall;
    this.rvHot = rvHot;
    this.stvBotBar = stvBotBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while leaving the root detached. If it attached, inflate would return the parent, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_shop_category, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed, and
    // every later lookup is skipped.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerBox;
      FrameLayout bannerBox = rootView.findViewById(id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.categoryBox;
      FrameLayout categoryBox = rootView.findViewById(id);
      if (categoryBox == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The XML ID fl_root becomes the field flRoot; renaming it in the layout changes both this
      // lookup and any failure message that names it.
      id = R.id.fl_root;
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.hallBox;
      FrameLayout hallBox = rootView.findViewById(id);
      if (hallBox == null) {
        break missingId;
      }

      id = R.id.hotBar;
      RoundFrameLayout hotBar = rootView.findViewById(id);
      if (hotBar == null) {
        break missingId;
      }

      id = R.id.hotGoodsBox;
      LinearLayout hotGoodsBox = rootView.findViewById(id);
      if (hotGoodsBox == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llFilter;
      GoodsFilterView llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvHall;
      RecyclerView rvHall = rootView.findViewById(id);
      if (rvHall == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.stvBotBar;
      SuperTextView stvBotBar = rootView.findViewById(id);
      if (stvBotBar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentShopCategoryBinding((FrameLayout) rootView, appbarLayout, banner,
          bannerBox, categoryBox, clRoot, collapsingToolbar, flRoot, hallBox, hotBar, hotGoodsBox,
          indicator, llFilter, refreshLayout, rvCategory, rvGoods, rvHall, rvHot, stvBotBar);
    }
    // Example: if appbarLayout is found but banner is absent, the block breaks while id is
    // R.id.banner. getResourceName then returns a name of the form package:id/banner, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
