/*
 * Binds the activity_dt_appeal layout, a LinearLayout root holding tvDtTitle, tvReject and
 * tvSubmit. inflate builds the tree and passes it to bind. bind looks these up in that order and
 * throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityDtAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDtTitle;

  /**
   * Typed as EditText, unlike the other two fields, so its content is editable and can be read
   * through getText.
   */
  @NonNull
  public final EditText tvReject;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDtAppealBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDtTitle,
      @NonNull EditText tvReject, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvDtTitle = tvDtTitle;
    this.tvReject = tvReject;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dt_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtAppealBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvDtTitle;
      TextView tvDtTitle = rootView.findViewById(id);
      if (tvDtTitle == null) {
        break missingId;
      }

      id = R.id.tvReject;
      // The view under tvReject must be an EditText or a subclass; a plain TextView there throws
      // ClassCastException at this assignment.
      EditText tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new ActivityDtAppealBinding((LinearLayout) rootView, tvDtTitle, tvReject, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
