/*
 * Binds a layout whose root is a RoundLinearLayout to two children: a GoodsFilterView and a
 * FrameLayout named listContainer. inflate builds the tree and calls bind. bind finds both
 * children by ID and stores them, or throws a NullPointerException naming whichever one is missing
 * first.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.GoodsFilterView;

import net.csdn.roundview.RoundLinearLayout;

/**
 * ViewBinding for {@code R.layout.fragment_search_result_goods2}.
 */
public final class FragmentSearchResultGoods2Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final GoodsFilterView goodsFilterView;

  @NonNull
  public final FrameLayout listContainer;

  private FragmentSearchResultGoods2Binding(@NonNull RoundLinearLayout rootView,
      @NonNull GoodsFilterView goodsFilterView, @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.goodsFilterView = goodsFilterView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params and bind
    // still receives the layout's own root. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultGoods2Binding bind(@NonNull View rootView) {
    // There are only two lookups. If goodsFilterView is found but listContainer is not, idx
    // already holds listContainer's ID and the message names it.
    int idx = R.id.goodsFilterView;
    GoodsFilterView goodsFilterView = rootView.findViewById(R.id.goodsFilterView);
    if (goodsFilterView != null) {
      idx = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(R.id.listContainer);
      if (listContainer != null) {
        // Casting to RoundLinearLayout requires the layout root to be that class or a subclass of
        // it.
        return new FragmentSearchResultGoods2Binding((RoundLinearLayout) rootView, goodsFilterView,
            listContainer);
      }
    }
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
