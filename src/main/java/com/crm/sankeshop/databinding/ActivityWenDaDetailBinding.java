/*
 * Wraps the wen da detail layout and exposes two LinearLayout containers, a SmartRefreshLayout, a
 * RecyclerView and a title bar as final fields. inflate builds the view tree and hands it to bind.
 * bind looks the five views up in a fixed order, throws naming the first missing one, and
 * otherwise builds the instance. The root is cast to LinearLayout and returned by getRoot.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWenDaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, so instances come only from bind after all five views have been found.
   */
  private ActivityWenDaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llContentRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.llContentRoot = llContentRoot;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenDaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent builds the root's layout params without attaching it; if attachToParent is true, the
    // check below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wen_da_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's ID, so none
    // of the later views are searched.
    missingId: {
      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a LinearLayout.
      return new ActivityWenDaDetailBinding((LinearLayout) rootView, llComment, llContentRoot,
          refreshLayout, rvComment, titleBar);
    }
    // Builds the exception text from the missing view's resource name rather than from its numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
