/*
 * Wraps the inflated select-auth layout, holding its LinearLayout root and the two
 * RoundLinearLayout children llExpert and llSeller as fields. Callers either inflate the layout
 * through inflate, which hands the new view to bind, or pass an existing view straight to bind.
 * bind resolves each child by ID and throws a NullPointerException naming the first one absent, so
 * a built object never holds a null view.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundLinearLayout;

public final class ActivitySelectAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout llExpert;

  @NonNull
  public final RoundLinearLayout llSeller;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivitySelectAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout llExpert, @NonNull RoundLinearLayout llSeller) {
    this.rootView = rootView;
    this.llExpert = llExpert;
    this.llSeller = llSeller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build layout params for the root even when attachToParent is
   * false; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivitySelectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.llExpert;
      RoundLinearLayout llExpert = (RoundLinearLayout) rootView.findViewById(id);
      if (llExpert == null) {
        break missingId;
      }

      id = R.id.llSeller;
      RoundLinearLayout llSeller = (RoundLinearLayout) rootView.findViewById(id);
      if (llSeller == null) {
        break missingId;
      }

      return new ActivitySelectAuthBinding((LinearLayout) rootView, llExpert, llSeller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
