/*
 * Binds the comm_search_layout layout, a FrameLayout that holds a search input, a search icon, a
 * rounded container, a search SuperTextView and a marker view. These come from third-party widget
 * libraries and the platform. bind resolves each of the five by id in turn and fails with a
 * NullPointerException on the first absent one. The inflate overloads just create the tree and
 * pass it through bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.xw.repo.XEditText;

import net.csdn.roundview.RoundLinearLayout;

public final class CommSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final SuperTextView tvSearch;

  /**
   * Typed as plain View, so callers can only use base View methods on it without casting.
   */
  @NonNull
  public final View viewMark;

  private CommSearchLayoutBinding(@NonNull FrameLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivSearch, @NonNull RoundLinearLayout llSearch,
      @NonNull SuperTextView tvSearch, @NonNull View viewMark) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from the container. It
    // also keeps the returned view as the FrameLayout itself.
    View root = inflater.inflate(R.layout.comm_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      XEditText etSearch = (XEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // The ids here mix underscore and camel-case names, and each must match the layout exactly
      // or the lookup returns null and breaks out.
      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RoundLinearLayout llSearch = (RoundLinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      SuperTextView tvSearch = (SuperTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewMark;
      // No cast is needed because the field type is View, so any view class with this id is
      // accepted.
      View viewMark = rootView.findViewById(id);
      if (viewMark == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast even after all five children are
      // found.
      return new CommSearchLayoutBinding((FrameLayout) rootView, etSearch, ivSearch, llSearch,
          tvSearch, viewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
