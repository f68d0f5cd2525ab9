/*
 * Gives typed access to a FrameLayout header that combines a Banner with its RectangleIndicator,
 * three RecyclerViews, a filter view, a SuperTextView and several container layouts. inflate
 * builds the header detached and optionally attaches it; bind then resolves all thirteen children
 * by id in declaration order and throws on the first one absent. The constructor is private, so
 * instances come only from bind, and every field is final and set to a found view.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.GoodsFilterView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import net.csdn.roundview.RoundFrameLayout;

public final class ShopCategoryHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerBox;

  @NonNull
  public final FrameLayout categoryBox;

  @NonNull
  public final FrameLayout hallBox;

  @NonNull
  public final RoundFrameLayout hotBar;

  @NonNull
  public final LinearLayout hotGoodsBox;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Despite the ll prefix, this field is typed as GoodsFilterView from the shop widget package,
   * and bind casts the found view to that type.
   */
  @NonNull
  public final GoodsFilterView llFilter;

  @NonNull
  public final LinearLayout llHotBg;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SuperTextView stvBotBar;

  /**
   * Receives views already checked non-null by bind; it performs no checks of its own.
   */
  private ShopCategoryHeadBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerBox, @NonNull FrameLayout categoryBox,
      @NonNull FrameLayout hallBox, @NonNull RoundFrameLayout hotBar,
      @NonNull LinearLayout hotGoodsBox, @NonNull RectangleIndicator indicator,
      @NonNull GoodsFilterView llFilter, @NonNull LinearLayout llHotBg,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvHall, @NonNull RecyclerView rvHot,
      @NonNull SuperTextView stvBotBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBox = bannerBox;
    this.categoryBox = categoryBox;
    this.hallBox = hallBox;
    this.hotBar = hotBar;
    this.hotGoodsBox = hotGoodsBox;
    this.indicator = indicator;
    this.llFilter = llFilter;
    this.llHotBg = llHotBg;
    this.rvCategory = rvCategory;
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
  public static ShopCategoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the header's root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCategoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here; adding to parent is done separately so the method can
    // still return the header root.
    View root = inflater.inflate(R.layout.shop_category_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCategoryHeadBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the shared error path below can report which of the thirteen
    // views was missing.
    int id;
    missingId: {
      // Lookups follow declaration order; for example, if both indicator and rvHot are absent,
      // indicator is reported because its failed check breaks out first.
      id = R.id.banner;
      // findViewById searches the root and its descendants and infers Banner from the assignment;
      // a view of another type under this id fails with ClassCastException rather than null.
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

      id = R.id.llHotBg;
      LinearLayout llHotBg = rootView.findViewById(id);
      if (llHotBg == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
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

      // Only after all thirteen checks pass is the binding built, with the root cast to
      // FrameLayout.
      return new ShopCategoryHeadBinding((FrameLayout) rootView, banner, bannerBox, categoryBox,
          hallBox, hotBar, hotGoodsBox, indicator, llFilter, llHotBg, rvCategory, rvHall, rvHot,
          stvBotBar);
    }
    // getResourceName expands the int id to its package, type and entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
