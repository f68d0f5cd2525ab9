/*
 * Binds activity_dt_group_user_del: a LinearLayout root holding a ConstraintLayout, an ImageView,
 * a FrameLayout, a CommSearchView, a TextView and an EasyTitleBar. inflate builds the hierarchy
 * and passes its root to bind. bind resolves the six IDs in field order and returns a binding with
 * every field set. Otherwise it throws NullPointerException naming the first ID not found.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityDtGroupUserDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivCbAll;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  /**
   * Declared as a plain TextView although the ID is stvDelete. A TextView subclass in the layout
   * also passes the cast, but only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView stvDelete;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityDtGroupUserDelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivCbAll,
      @NonNull FrameLayout listContainer, @NonNull CommSearchView searchView,
      @NonNull TextView stvDelete, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivCbAll = ivCbAll;
    this.listContainer = listContainer;
    this.searchView = searchView;
    this.stvDelete = stvDelete;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtGroupUserDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtGroupUserDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    // attachToRoot false returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_dt_group_user_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtGroupUserDelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if clBottom is found but ivCbAll and
      // titleBar are both missing, id ends as R.id.ivCbAll and titleBar is never searched for.
      ConstraintLayout clBottom = rootView.findViewById(R.id.clBottom);
      if (clBottom == null) {
        id = R.id.clBottom;
        break missingId;
      }

      ImageView ivCbAll = rootView.findViewById(R.id.ivCbAll);
      if (ivCbAll == null) {
        id = R.id.ivCbAll;
        break missingId;
      }

      FrameLayout listContainer = rootView.findViewById(R.id.listContainer);
      if (listContainer == null) {
        id = R.id.listContainer;
        break missingId;
      }

      CommSearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        id = R.id.searchView;
        break missingId;
      }

      TextView stvDelete = rootView.findViewById(R.id.stvDelete);
      if (stvDelete == null) {
        id = R.id.stvDelete;
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all six views were found.
      EasyTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        id = R.id.titleBar;
        break missingId;
      }

      return new ActivityDtGroupUserDelBinding((LinearLayout) rootView, clBottom, ivCbAll,
          listContainer, searchView, stvDelete, titleBar);
    }
    // getResourceName turns the failing id into its readable resource name. It throws
    // Resources.NotFoundException if these resources do not define that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
