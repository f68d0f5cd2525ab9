/*
 * Collects the views of the community search start screen under a LinearLayout root. These are a
 * search view, a history section with a flexbox and a delete image, a hot-search block with its
 * list, and two sections, each with a container, a list and a "more" label. inflate always ends in
 * bind. bind looks up thirteen required ids in declaration order and constructs the binding only
 * when each one resolves. The first id that resolves to null stops the lookups and is reported by
 * name in a NullPointerException.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Built only by bind through the private constructor, so none of the thirteen public fields is
 * ever null.
 */
public final class ActivityCommunitySearchMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistorySearch;

  @NonNull
  public final ConstraintLayout clWenDa;

  @NonNull
  public final ConstraintLayout clZiXun;

  /**
   * FlexboxLayout, from the Google flexbox library, wraps its children onto new lines when a row
   * runs out of width.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvWenDaUser;

  @NonNull
  public final RecyclerView rvZiXun;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final SuperTextView stvWenDaMore;

  @NonNull
  public final SuperTextView stvZiXunMore;

  private ActivityCommunitySearchMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistorySearch, @NonNull ConstraintLayout clWenDa,
      @NonNull ConstraintLayout clZiXun, @NonNull FlexboxLayout flexLayout,
      @NonNull ImageView ivDelete, @NonNull ImageView leftImage, @NonNull LinearLayout llHotSearch,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvWenDaUser,
      @NonNull RecyclerView rvZiXun, @NonNull CommSearchView searchView,
      @NonNull SuperTextView stvWenDaMore, @NonNull SuperTextView stvZiXunMore) {
    this.rootView = rootView;
    this.clHistorySearch = clHistorySearch;
    this.clWenDa = clWenDa;
    this.clZiXun = clZiXun;
    this.flexLayout = flexLayout;
    this.ivDelete = ivDelete;
    this.leftImage = leftImage;
    this.llHotSearch = llHotSearch;
    this.rvHotSearch = rvHotSearch;
    this.rvWenDaUser = rvWenDaUser;
    this.rvZiXun = rvZiXun;
    this.searchView = searchView;
    this.stvWenDaMore = stvWenDaMore;
    this.stvZiXunMore = stvZiXunMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The next step attaches it by hand if asked, so the root that is returned
    // never changes.
    View root = inflater.inflate(R.layout.activity_community_search_main, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in a fixed order. If several ids are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.clHistorySearch;
      ConstraintLayout clHistorySearch = rootView.findViewById(id);
      if (clHistorySearch == null) {
        break missingId;
      }

      id = R.id.clWenDa;
      ConstraintLayout clWenDa = rootView.findViewById(id);
      if (clWenDa == null) {
        break missingId;
      }

      id = R.id.clZiXun;
      ConstraintLayout clZiXun = rootView.findViewById(id);
      if (clZiXun == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      // The id is R.id.iv_delete while the field is ivDelete. Searching for ivDelete by name would
      // not find this view.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The same id also appears in ActivityCategoryBinding. Each binding searches only within its
      // own root, so the two layouts do not clash.
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.llHotSearch;
      LinearLayout llHotSearch = rootView.findViewById(id);
      if (llHotSearch == null) {
        break missingId;
      }

      id = R.id.rvHotSearch;
      RecyclerView rvHotSearch = rootView.findViewById(id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rvWenDaUser;
      RecyclerView rvWenDaUser = rootView.findViewById(id);
      if (rvWenDaUser == null) {
        break missingId;
      }

      id = R.id.rvZiXun;
      RecyclerView rvZiXun = rootView.findViewById(id);
      if (rvZiXun == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stvWenDaMore;
      SuperTextView stvWenDaMore = rootView.findViewById(id);
      if (stvWenDaMore == null) {
        break missingId;
      }

      id = R.id.stvZiXunMore;
      SuperTextView stvZiXunMore = rootView.findViewById(id);
      if (stvZiXunMore == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the root to be a LinearLayout, otherwise
      // ClassCastException.
      return new ActivityCommunitySearchMainBinding((LinearLayout) rootView, clHistorySearch,
          clWenDa, clZiXun, flexLayout, ivDelete, leftImage, llHotSearch, rvHotSearch,
          rvWenDaUser, rvZiXun, searchView, stvWenDaMore, stvZiXunMore);
    }
    // For example, if rvZiXun is absent, id holds R.id.rvZiXun, and searchView and the two "more"
    // labels are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
