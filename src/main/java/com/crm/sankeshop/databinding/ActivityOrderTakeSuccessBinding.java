/*
 * Binds the activity_order_take_success layout: a LinearLayout root holding two text views, a
 * SuperTextView and a title bar. Inflation goes through bind, which checks the four children in
 * field order and fails fast on the first one that is absent.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityOrderTakeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stv1;

  @NonNull
  public final SuperTextView stv2;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  private ActivityOrderTakeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stv1, @NonNull SuperTextView stv2, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.stv1 = stv1;
    this.stv2 = stv2;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_take_success, parent, false);
    // When attachToParent is true the parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTakeSuccessBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labelled block knows which view was
    // absent.
    int id;
    missingId: {
      id = R.id.stv1;
      TextView stv1 = rootView.findViewById(id);
      if (stv1 == null) {
        break missingId;
      }

      id = R.id.stv2;
      // Each found view is assigned to the type the field declares. A view of another class at
      // this ID would fail the assignment with ClassCastException.
      SuperTextView stv2 = rootView.findViewById(id);
      if (stv2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityOrderTakeSuccessBinding((LinearLayout) rootView, stv1, stv2, titleBar,
          tvTip);
    }
    // For example, a layout lacking tvTip breaks out with id equal to R.id.tvTip. getResourceName
    // then turns that into a name in package:type/entry form, ending in id/tvTip, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
