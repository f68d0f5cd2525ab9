/*
 * Binds the four required views of the activity_publish_select_goods layout to final fields. The
 * inflate methods inflate the layout and then defer to bind. bind looks each view up under the
 * root and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException that names the first absent id.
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

public final class ActivityPublishSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final FrameLayout tranView;

  private ActivityPublishSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftImage, @NonNull FrameLayout listContainer,
      @NonNull CommSearchView searchView, @NonNull FrameLayout tranView) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.listContainer = listContainer;
    this.searchView = searchView;
    this.tranView = tranView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; it must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_publish_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any of the four lookups returning null skips the constructor and goes to the exception at the
   * end of the method.
   */
  @NonNull
  public static ActivityPublishSelectGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id keeps the layout's snake_case name while the field is camelCase, so a
      // missing view is reported as id/left_image, not leftImage.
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

      id = R.id.tranView;
      FrameLayout tranView = (FrameLayout) rootView.findViewById(id);
      if (tranView == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityPublishSelectGoodsBinding((LinearLayout) rootView, leftImage, listContainer,
          searchView, tranView);
    }
    // id still holds the lookup that failed; for example, a missing tranView produces a name of
    // the form package:id/tranView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
