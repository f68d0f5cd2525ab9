/*
 * Gives typed access to the seller-auth2 layout: a FrameLayout flWebBox, a LinearLayout
 * llContentRoot and two TextViews, under a LinearLayout root. Instances are built only through
 * inflate or bind. bind checks the four IDs in declaration order and throws on the first absent
 * one, so every public field is non-null once an instance exists.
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

public final class ActivitySellerAuth2Binding implements ViewBinding {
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

  private ActivitySellerAuth2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebBox,
      @NonNull LinearLayout llContentRoot, @NonNull TextView tvNext, @NonNull TextView tvXyTitle) {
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
  public static ActivitySellerAuth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerAuth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_auth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerAuth2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
    // tree satisfies a check. A view of the wrong class fails the cast with a ClassCastException
    // before the null check is reached.
    missingId: {
      id = R.id.flWebBox;
      FrameLayout flWebBox = (FrameLayout) rootView.findViewById(id);
      if (flWebBox == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      LinearLayout llContentRoot = (LinearLayout) rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvXyTitle;
      TextView tvXyTitle = (TextView) rootView.findViewById(id);
      if (tvXyTitle == null) {
        break missingId;
      }

      return new ActivitySellerAuth2Binding((LinearLayout) rootView, flWebBox, llContentRoot,
          tvNext, tvXyTitle);
    }
    // The label and the local variable can both be named missingId because Java keeps statement
    // labels in a namespace apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
