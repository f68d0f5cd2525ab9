/*
 * Binds the activity_expert_auth2 layout to typed fields: a FrameLayout, an inner LinearLayout and
 * two TextViews under a LinearLayout root. The inflate overloads build the tree and hand it to
 * bind, which requires all four children and throws a NullPointerException naming the first
 * missing id. The root and the inner llContentRoot are separate views, each with its own field.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityExpertAuth2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebBox;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvXyTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ActivityExpertAuth2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebBox, @NonNull LinearLayout llContentRoot, @NonNull TextView tvNext,
      @NonNull TextView tvXyTitle) {
    this.rootView = rootView;
    this.flWebBox = flWebBox;
    this.llContentRoot = llContentRoot;
    this.tvNext = tvNext;
    this.tvXyTitle = tvXyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertAuth2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertAuth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here and done by addView below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_expert_auth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertAuth2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.flWebBox;
      FrameLayout flWebBox = rootView.findViewById(id);
      if (flWebBox == null) {
        break missingId;
      }

      // This is a child found by id inside the root and is not the root itself; getRoot returns
      // the outer LinearLayout.
      id = R.id.llContentRoot;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvXyTitle;
      TextView tvXyTitle = rootView.findViewById(id);
      if (tvXyTitle == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a LinearLayout, or it throws ClassCastException.
      return new ActivityExpertAuth2Binding((LinearLayout) rootView, flWebBox, llContentRoot, tvNext,
          tvXyTitle);
    }
    // If flWebBox is found but llContentRoot is not, id holds R.id.llContentRoot, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
