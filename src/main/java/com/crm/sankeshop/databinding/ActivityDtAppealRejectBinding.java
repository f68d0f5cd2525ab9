/*
 * Binds the activity_dt_appeal_reject layout, a LinearLayout root with two required TextViews,
 * tvCreate and tvReject. inflate builds the tree and calls bind. bind checks tvCreate, then
 * tvReject, and throws a NullPointerException naming the first one absent.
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

public final class ActivityDtAppealRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreate;

  /**
   * The tvReject ID is read here as a TextView, while the activity_dt_appeal binding reads the
   * same ID as an EditText. Since EditText extends TextView, either binding accepts an EditText
   * under that ID.
   */
  @NonNull
  public final TextView tvReject;

  private ActivityDtAppealRejectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreate,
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
  public static ActivityDtAppealRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtAppealRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dt_appeal_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtAppealRejectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvCreate;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a wrong root class shows up as
      // ClassCastException, not as the missing-view message.
      return new ActivityDtAppealRejectBinding((LinearLayout) rootView, tvCreate, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
