/*
 * Binds the activity_report_edit layout to a text input, a RecyclerView, a reason label and a
 * submit label under a LinearLayout root. inflate produces the tree and hands it to bind, which
 * resolves each child by id once. Callers then work through these fields, for example by attaching
 * an adapter to rvPic.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityReportEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  private ActivityReportEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView rvPic, @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvPic = rvPic;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because with attachToRoot true the inflater
    // would return the parent instead of this layout's root. A true attachToParent then calls
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_report_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportEditBinding bind(@NonNull View rootView) {
    int id;
    // The four ids are tried as etContent, rvPic, tvReason, tvSubmit, and the first miss exits
    // with id still set to that view. If several views are missing, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All four children exist at this point. The root is cast to LinearLayout, which throws if
      // the layout's top-level view has another type.
      return new ActivityReportEditBinding((LinearLayout) rootView, etContent, rvPic, tvReason,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
