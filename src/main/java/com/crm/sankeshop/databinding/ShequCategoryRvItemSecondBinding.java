/*
 * Gives typed access to a FrameLayout item containing one SuperTextView. inflate produces the
 * detached item and optionally adds it to the parent; bind checks for tvSecondName by id and
 * throws a NullPointerException carrying the resource name if it is absent.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ShequCategoryRvItemSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView tvSecondName;

  private ShequCategoryRvItemSecondBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView tvSecondName) {
    this.rootView = rootView;
    this.tvSecondName = tvSecondName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShequCategoryRvItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShequCategoryRvItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent's LayoutParams type apply to the root's
    // XML layout attributes without adding it yet.
    View root = inflater.inflate(R.layout.shequ_category_rv_item_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShequCategoryRvItemSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSecondName;
      SuperTextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root view is not a FrameLayout.
      return new ShequCategoryRvItemSecondBinding((FrameLayout) rootView, tvSecondName);
    }
    // Reached only through a break, with id still holding tvSecondName's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
