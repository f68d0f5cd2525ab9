/*
 * Binds the activity_at_user_select layout: an ImageView leftImage, a FrameLayout listContainer
 * and a CommSearchView searchView, all under a LinearLayout root. inflate reads the layout and
 * calls bind, which requires all three views and returns them in one immutable holder.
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

public final class ActivityAtUserSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  private ActivityAtUserSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImage,
      @NonNull FrameLayout listContainer, @NonNull CommSearchView searchView) {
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

  @NonNull
  public static ActivityAtUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_at_user_select, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added at the end of
    // parent's children and is still what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtUserSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      // Each lookup overwrites id first, so after any break id names the view that failed.
      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityAtUserSelectBinding((LinearLayout) rootView, leftImage, listContainer,
          searchView);
    }
    // Example: with leftImage present and listContainer absent, the block exits at the second
    // check, searchView is never looked up, and the message names listContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
