/*
 * Ties the activity_base_mode layout to typed fields: a FrameLayout listContainer and a TextView
 * tvGo under a LinearLayout root. inflate creates the views and bind looks up both IDs. bind
 * returns the holder or throws NullPointerException naming the first absent ID.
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

public final class ActivityBaseModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView tvGo;

  private ActivityBaseModeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own root view.
    View root = inflater.inflate(R.layout.activity_base_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // The root is stored as-is and returned by getRoot. The cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityBaseModeBinding((LinearLayout) rootView, listContainer, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
