/*
 * Binds the consultation_prescription_rv_item layout, a LinearLayout root with the RecyclerView
 * rvDisease and the TextViews tvName and tvSpecs. inflate builds the tree and hands it to bind,
 * which resolves the three views by id in sequence. A binding exists only once all three were
 * found, so its fields can be used without null checks.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ConsultationPrescriptionRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDisease;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecs;

  /**
   * Called only from bind, after every lookup succeeded.
   */
  private ConsultationPrescriptionRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDisease, @NonNull TextView tvName, @NonNull TextView tvSpecs) {
    this.rootView = rootView;
    this.rvDisease = rvDisease;
    this.tvName = tvName;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationPrescriptionRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationPrescriptionRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consultation_prescription_rv_item, parent, false);
    // Attaching is a separate addView step after inflation, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationPrescriptionRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvDisease;
      RecyclerView rvDisease = (RecyclerView) rootView.findViewById(id);
      if (rvDisease == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup: with rvDisease present but tvName absent, the
      // break leaves id as R.id.tvName and tvSpecs is never searched for.
      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = (TextView) rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      return new ConsultationPrescriptionRvItemBinding((LinearLayout) rootView, rvDisease, tvName,
          tvSpecs);
    }
    // Turns the last id tried into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
