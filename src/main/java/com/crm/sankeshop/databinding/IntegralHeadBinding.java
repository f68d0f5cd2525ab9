/*
 * Holds typed references to the root FrameLayout and the single TextView of the integral_head
 * layout. Both inflate overloads end in bind, which finds the child by id and refuses to build the
 * binding when it is missing.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class IntegralHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTotalIntegral;

  private IntegralHeadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTotalIntegral) {
    this.rootView = rootView;
    this.tvTotalIntegral = tvTotalIntegral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent, so bind
    // receives that root; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.integral_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTotalIntegral;
      TextView tvTotalIntegral = rootView.findViewById(id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      return new IntegralHeadBinding((FrameLayout) rootView, tvTotalIntegral);
    }
    // Reached only by the break above; id still holds the id that failed, and its resource name is
    // put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
