/*
 * Binds the fragment_community_home_new_head layout: three LinearLayout sections and two
 * RecyclerViews under a LinearLayout root. inflate builds the tree and then calls bind. bind
 * resolves the five ids in declaration order and builds the binding from them. If any id is absent
 * it throws instead, so a caller never receives a binding with a null field.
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

public final class FragmentCommunityHomeNewHeadBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFindBox;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMyGroupBox;

  /**
   * bind only finds this RecyclerView; it gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rvMyGroup;

  @NonNull
  public final RecyclerView rvNotJoin;

  /**
   * Private; bind supplies each view only after its null check.
   */
  private FragmentCommunityHomeNewHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFindBox, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llMyGroupBox, @NonNull RecyclerView rvMyGroup,
      @NonNull RecyclerView rvNotJoin) {
    this.rootView = rootView;
    this.llFindBox = llFindBox;
    this.llMore = llMore;
    this.llMyGroupBox = llMyGroupBox;
    this.rvMyGroup = rvMyGroup;
    this.rvNotJoin = rvNotJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHomeNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_home_new_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomeNewHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both llMore and rvNotJoin are missing, the message names llMore because it is checked
    // first.
    missingId: {
      id = R.id.llFindBox;
      LinearLayout llFindBox = (LinearLayout) rootView.findViewById(id);
      if (llFindBox == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llMyGroupBox;
      LinearLayout llMyGroupBox = (LinearLayout) rootView.findViewById(id);
      if (llMyGroupBox == null) {
        break missingId;
      }

      id = R.id.rvMyGroup;
      RecyclerView rvMyGroup = (RecyclerView) rootView.findViewById(id);
      if (rvMyGroup == null) {
        break missingId;
      }

      id = R.id.rvNotJoin;
      RecyclerView rvNotJoin = (RecyclerView) rootView.findViewById(id);
      if (rvNotJoin == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must also be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentCommunityHomeNewHeadBinding((LinearLayout) rootView, llFindBox, llMore,
          llMyGroupBox, rvMyGroup, rvNotJoin);
    }
    // getResourceName maps the id in id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
