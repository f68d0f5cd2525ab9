/*
 * Binds the common_toast_layout layout, holding its LinearLayout root and the TextView with id
 * toast_content_text. Every inflate call routes through bind, which finds that view once, checks
 * it is there and wraps it, so the field replaces repeated findViewById calls.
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

import com.crm.sankeshop.R;

public final class CommonToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastContentText;

  private CommonToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastContentText) {
    this.rootView = rootView;
    this.toastContentText = toastContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toast_content_text;
      TextView toastContentText = (TextView) rootView.findViewById(id);
      if (toastContentText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, not with the missing-view error below.
      return new CommonToastLayoutBinding((LinearLayout) rootView, toastContentText);
    }
    // Reached only by the break; id still holds the id that was not found, which getResourceName
    // turns into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
