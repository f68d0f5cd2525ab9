/*
 * Binds the activity_wen_da_expert_user_search layout: a LinearLayout root holding an ImageView, a
 * FrameLayout list container and a CommSearchView. The inflate overloads create the tree and pass
 * it to bind, which checks each view by id and throws if any is absent, so the three public fields
 * are never null on an instance.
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

public final class ActivityWenDaExpertUserSearchBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  private ActivityWenDaExpertUserSearchBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityWenDaExpertUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaExpertUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_wen_da_expert_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaExpertUserSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is left_image while the field is leftImage; renaming either side must keep
      // this lookup in step.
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

      // Example: with left_image and listContainer present but searchView absent, id is
      // R.id.searchView when the block is left, so the exception names searchView.
      id = R.id.searchView;
      CommSearchView searchView = (CommSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Also throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityWenDaExpertUserSearchBinding((LinearLayout) rootView, leftImage,
          listContainer, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
