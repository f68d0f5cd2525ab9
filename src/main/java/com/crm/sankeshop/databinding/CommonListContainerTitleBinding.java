/*
 * Binds the common_list_container_title layout, a LinearLayout root holding a list container and
 * an EasyTitleBar. bind looks up the container and the title bar by id. It takes the root itself
 * as llRoot, so a binding always has three views with the root reachable two ways. inflate creates
 * the tree and passes it to bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class CommonListContainerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * The same instance getRoot returns; it comes from the root itself and is never looked up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final EasyTitleBar titleBar;

  private CommonListContainerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout llRoot,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.llRoot = llRoot;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListContainerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListContainerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the LinearLayout root, not the parent, reaches bind's casts.
    View root = inflater.inflate(R.layout.common_list_container_title, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListContainerTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing listContainer breaks out before the title bar is checked, so it alone is
      // reported.
      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // No lookup or null check here; a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      // EasyTitleBar is this project's own widget class, and the cast fails if the view with this
      // id is of another type.
      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new CommonListContainerTitleBinding((LinearLayout) rootView, listContainer, llRoot,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
