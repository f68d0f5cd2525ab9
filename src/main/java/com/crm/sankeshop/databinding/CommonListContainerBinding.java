/*
 * Binds the common_list_container layout, a FrameLayout root with one required inner FrameLayout
 * that serves as the list container. inflate builds the tree and passes it to bind. bind resolves
 * that container by id or throws a NullPointerException naming it.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class CommonListContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate view from the root, found by id, although both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout listContainer;

  private CommonListContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params, so the returned view is this layout's
    // own root.
    View root = inflater.inflate(R.layout.common_list_container, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the root too, so a root with this id would satisfy the lookup and make
      // listContainer and the root the same view.
      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout even though only listContainer was looked up, so the root
      // type matters as well.
      return new CommonListContainerBinding((FrameLayout) rootView, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
