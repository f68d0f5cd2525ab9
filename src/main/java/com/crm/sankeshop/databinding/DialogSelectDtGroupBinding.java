/*
 * Binds the dialog_select_dt_group layout: a LinearLayout root with a FrameLayout listContainer
 * and a SuperTextView tvClose. The inflate overloads create the tree and defer to bind, which
 * requires both children before building the binding.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class DialogSelectDtGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the reference to this FrameLayout and adds no children to it.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SuperTextView tvClose;

  private DialogSelectDtGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull SuperTextView tvClose) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDtGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDtGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the LinearLayout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_dt_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDtGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // listContainer is looked up before tvClose, so if both are missing the exception names
    // listContainer.
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tvClose;
      // The view found under tvClose must be a SuperTextView, or this cast throws
      // ClassCastException.
      SuperTextView tvClose = (SuperTextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogSelectDtGroupBinding((LinearLayout) rootView, listContainer, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
