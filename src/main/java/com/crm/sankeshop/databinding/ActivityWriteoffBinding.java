/*
 * Binds the activity_writeoff layout: a LinearLayout root holding an ImageView, two LinearLayouts
 * and two TextViews. The inflate overloads build the tree and call bind, which looks up each of
 * the five ids in field order and throws NullPointerException naming the first one missing. Once
 * an instance exists, every field refers to a found view and never changes.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityWriteoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the lookup cast succeeds for an ImageView or any subclass of it in
   * the layout.
   */
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llWebBox;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvXy;

  private ActivityWriteoffBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbAgree,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llWebBox, @NonNull TextView tvNext,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.llAgree = llAgree;
    this.llWebBox = llWebBox;
    this.tvNext = tvNext;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the manual addView below keeps the
    // bound view equal to the layout root.
    View root = inflater.inflate(R.layout.activity_writeoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteoffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id set to that view's id; the return inside needs all five
    // views.
    missingId: {
      id = R.id.cbAgree;
      ImageView cbAgree = (ImageView) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout llAgree = (LinearLayout) rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.llWebBox;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // LinearLayout.
      LinearLayout llWebBox = (LinearLayout) rootView.findViewById(id);
      if (llWebBox == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = (TextView) rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout as well, so bind rejects trees with another root type.
      return new ActivityWriteoffBinding((LinearLayout) rootView, cbAgree, llAgree, llWebBox,
          tvNext, tvXy);
    }
    // Example: with cbAgree, llAgree and llWebBox found but tvNext absent, the message names
    // id/tvNext and tvXy is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
