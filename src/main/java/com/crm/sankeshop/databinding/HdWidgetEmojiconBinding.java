/*
 * Binds the hd_widget_emojicon layout, pairing its LinearLayout root with the emoji tab bar, pager
 * and indicator views from the emojicon package. bind resolves the three custom children by ID and
 * reuses the root itself as llFaceContainer, so only the custom views can cause the missing-view
 * exception. inflate creates the tree and delegates to bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.im.emojicon.EmojiconIndicatorView;
import com.crm.sankeshop.ui.im.emojicon.EmojiconPagerView;
import com.crm.sankeshop.ui.im.emojicon.EmojiconScrollTabBar;

public final class HdWidgetEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiconIndicatorView indicatorView;

  /**
   * Always the same object as rootView, because bind assigns the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final EmojiconPagerView pagerView;

  @NonNull
  public final EmojiconScrollTabBar tabBar;

  private HdWidgetEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconIndicatorView indicatorView, @NonNull LinearLayout llFaceContainer,
      @NonNull EmojiconPagerView pagerView, @NonNull EmojiconScrollTabBar tabBar) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llFaceContainer = llFaceContainer;
    this.pagerView = pagerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for resolving the root's layout params; when attachToParent is true the
    // root is added afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.hd_widget_emojicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdWidgetEmojiconBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicator_view;
      EmojiconIndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      // Placed between lookups but has no ID check; a root that is not a LinearLayout fails this
      // cast with ClassCastException before pager_view is even looked up.
      LinearLayout llFaceContainer = (LinearLayout) rootView;

      id = R.id.pager_view;
      EmojiconPagerView pagerView = rootView.findViewById(id);
      if (pagerView == null) {
        break missingId;
      }

      // tab_bar is checked last, so it is reported only when indicator_view and pager_view were
      // both found.
      id = R.id.tab_bar;
      EmojiconScrollTabBar tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      return new HdWidgetEmojiconBinding((LinearLayout) rootView, indicatorView, llFaceContainer,
          pagerView, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
