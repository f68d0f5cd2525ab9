/*
 * Binds the wenda_home_head_layout layout: a LinearLayout root with a nested LinearLayout llMore
 * and a RecyclerViewAtViewPager2 rvWenDaUser. inflate builds the tree and calls bind. bind needs
 * both ids present and throws a NullPointerException naming the first one missing.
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
import com.crm.sankeshop.widget.RecyclerViewAtViewPager2;

public final class WendaHomeHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * This is declared with the project's RecyclerViewAtViewPager2 type, so the view under
   * rvWenDaUser must be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvWenDaUser;

  private WendaHomeHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerViewAtViewPager2 rvWenDaUser) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvWenDaUser = rvWenDaUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WendaHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WendaHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wenda_home_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WendaHomeHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llMore;
      // findViewById also checks rootView itself, so llMore is a separate view from the root
      // unless the root carries the llMore id.
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rvWenDaUser;
      RecyclerViewAtViewPager2 rvWenDaUser = rootView.findViewById(id);
      if (rvWenDaUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException.
      return new WendaHomeHeadLayoutBinding((LinearLayout) rootView, llMore, rvWenDaUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
