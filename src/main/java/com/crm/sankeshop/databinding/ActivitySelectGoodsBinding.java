/*
 * Binds the select-goods layout to typed fields: an ImageView, a FrameLayout named listContainer
 * and a CommSearchView, under a LinearLayout root. inflate builds the view tree detached,
 * optionally adds it to the parent, then relies on bind to look up the three children. bind either
 * returns a fully populated object or throws, so the public fields are never null.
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

public final class ActivitySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  private ActivitySelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftImage, @NonNull FrameLayout listContainer,
      @NonNull CommSearchView searchView) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.listContainer = listContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so layout_ attributes on
   * the root element are ignored.
   */
  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both listContainer and searchView were absent the message
   * would name listContainer, the first one tried, in the form package:id/listContainer.
   */
  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = (ImageView) rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = (CommSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type ends in
      // a ClassCastException here.
      return new ActivitySelectGoodsBinding((LinearLayout) rootView, leftImage, listContainer,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
