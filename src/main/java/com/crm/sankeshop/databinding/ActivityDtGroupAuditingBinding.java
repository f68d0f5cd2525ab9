/*
 * Binds the activity_dt_group_auditing layout, whose LinearLayout root must contain a TextView
 * with ID tvHome. inflate builds the layout and hands its root to bind, which returns the binding
 * or throws NullPointerException if that view is absent.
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

public final class ActivityDtGroupAuditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHome;

  private ActivityDtGroupAuditingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtGroupAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtGroupAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // inflate call returns the layout root because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_dt_group_auditing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtGroupAuditingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The assignment casts the result of findViewById. A view of another type under this ID
      // therefore throws ClassCastException instead of reaching the null check.
      TextView tvHome = rootView.findViewById(R.id.tvHome);
      if (tvHome == null) {
        id = R.id.tvHome;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityDtGroupAuditingBinding((LinearLayout) rootView, tvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
