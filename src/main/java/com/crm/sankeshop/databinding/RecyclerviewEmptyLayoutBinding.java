/*
 * Inflates the recyclerview_empty_layout resource, or wraps a view already inflated from it, and
 * holds its LinearLayout root plus an image view and a text view found by id. Both inflate
 * overloads end in bind, which looks up the children and then calls the private constructor, so a
 * returned instance never holds a null reference. A root that is not a LinearLayout, or a missing
 * child id, makes bind throw instead of returning.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class RecyclerviewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tipTv;

  private RecyclerviewEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tipTv) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llRoot = llRoot;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view yet. The add happens just below, and only when asked.
    View root = inflater.inflate(R.layout.recyclerview_empty_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // No id lookup is made for llRoot; the root itself is cast. A root of another type fails
      // here with ClassCastException before tipTv is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tipTv;
      AppCompatTextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      return new RecyclerviewEmptyLayoutBinding((LinearLayout) rootView, ivEmpty, llRoot, tipTv);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/tipTv, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
