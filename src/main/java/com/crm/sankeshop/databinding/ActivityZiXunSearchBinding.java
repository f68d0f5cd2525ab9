/*
 * Holds typed references to the views of the activity_zi_xun_search layout: a back image, a frame
 * used as the list container, a search box row and a CommSearchView. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind on a view
 * tree they already have. bind looks up every view once and either builds the binding or throws,
 * so a returned binding always has all four fields set.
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

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;

public final class ActivityZiXunSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final CommSearchView searchView;

  private ActivityZiXunSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout llSearchBox,
      @NonNull CommSearchView searchView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listContainer = listContainer;
    this.llSearchBox = llSearchBox;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZiXunSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZiXunSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it; attachToRoot stays
    // false and attaching is done below with addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_zi_xun_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiXunSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llSearchBox;
      LinearLayout llSearchBox = (LinearLayout) rootView.findViewById(id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = (CommSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another class throws
      // ClassCastException even when all four children were found.
      return new ActivityZiXunSearchBinding((LinearLayout) rootView, ivBack, listContainer,
          llSearchBox, searchView);
    }
    // Example: if searchView is the only missing view, id still holds R.id.searchView here, and
    // the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
