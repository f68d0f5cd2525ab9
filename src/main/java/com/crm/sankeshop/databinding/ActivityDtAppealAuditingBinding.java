/*
 * Binds the activity_dt_appeal_auditing layout, a LinearLayout root with one required TextView,
 * tvHome. inflate builds the tree and calls bind. bind returns the binding when tvHome is found
 * and otherwise throws a NullPointerException with its resource name.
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

public final class ActivityDtAppealAuditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHome;

  private ActivityDtAppealAuditingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtAppealAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtAppealAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dt_appeal_auditing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtAppealAuditingBinding bind(@NonNull View rootView) {
    // With a single lookup there is no int id to carry, so the resource name is resolved inside
    // the failing branch and stored here. The label below reuses the name without conflict, as
    // Java keeps labels and variables apart.
    String missingId;
    missingId: {
      TextView tvHome = rootView.findViewById(R.id.tvHome);
      if (tvHome == null) {
        missingId = rootView.getResources().getResourceName(R.id.tvHome);
        break missingId;
      }
      return new ActivityDtAppealAuditingBinding((LinearLayout) rootView, tvHome);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
