/*
 * Binds the prescription_detail_drug_rv_item layout: a LinearLayout root with three TextViews.
 * inflate creates the views and passes the root to bind. bind can also be called on an existing
 * tree; it finds dtvDrugUsage, tvCountUnit and tvName in that order and throws as soon as one is
 * absent.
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

public final class PrescriptionDetailDrugRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtvDrugUsage;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvName;

  private PrescriptionDetailDrugRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtvDrugUsage, @NonNull TextView tvCountUnit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dtvDrugUsage = dtvDrugUsage;
    this.tvCountUnit = tvCountUnit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionDetailDrugRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionDetailDrugRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false here so the root is added at most once, by the check below; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.prescription_detail_drug_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionDetailDrugRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.dtvDrugUsage;
      TextView dtvDrugUsage = rootView.findViewById(id);
      if (dtvDrugUsage == null) {
        break missingId;
      }

      id = R.id.tvCountUnit;
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new PrescriptionDetailDrugRvItemBinding((LinearLayout) rootView, dtvDrugUsage,
          tvCountUnit, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // readable id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
