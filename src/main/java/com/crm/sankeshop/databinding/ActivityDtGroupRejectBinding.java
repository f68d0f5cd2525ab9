/*
 * Binds the activity_dt_group_reject layout, a LinearLayout root with two TextViews, tvCreate and
 * tvReject. inflate creates the hierarchy and passes its root to bind. bind returns a binding only
 * when both views exist and otherwise throws NullPointerException naming the first absent ID.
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

public final class ActivityDtGroupRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvReject;

  private ActivityDtGroupRejectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreate,
      @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.tvCreate = tvCreate;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtGroupRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtGroupRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    // Inflating with attachToRoot false returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_dt_group_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtGroupRejectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      TextView tvCreate = rootView.findViewById(R.id.tvCreate);
      if (tvCreate == null) {
        id = R.id.tvCreate;
        break missingId;
      }

      // Reached only after tvCreate was found. If both views are absent, the message names
      // tvCreate, not tvReject.
      TextView tvReject = rootView.findViewById(R.id.tvReject);
      if (tvReject == null) {
        id = R.id.tvReject;
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException. Both
      // children were checked non-null before this point.
      return new ActivityDtGroupRejectBinding((LinearLayout) rootView, tvCreate, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
