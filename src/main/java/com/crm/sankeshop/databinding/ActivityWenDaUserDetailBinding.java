/*
 * Binds the activity_wen_da_user_detail layout, whose root is a FrameLayout holding a
 * SmartRefreshLayout, a RecyclerView and an EasyTitleBar. Callers inflate through the static
 * methods or bind an existing tree; bind looks up each child by id and throws if any is missing,
 * so the final fields are all non-null once an instance exists.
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
import com.crm.sankeshop.widget.EasyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWenDaUserDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityWenDaUserDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, matching the cast in bind, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityWenDaUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a non-null parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_wen_da_user_detail, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // The cast throws ClassCastException if the view with this id is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a FrameLayout.
      return new ActivityWenDaUserDetailBinding((FrameLayout) rootView, refreshLayout, rv,
          titleBar);
    }
    // Converts the failing id, for example R.id.rv, into its package:id/name form before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
