/*
 * Binds the prescription_drug_rv_item layout, a LinearLayout root with two TextViews, tvCountUnit
 * and tvName. inflate creates the views and hands them to bind. bind resolves both ids against the
 * root and returns the binding, or throws with the name of the first id it could not find.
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

public final class PrescriptionDrugRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvName;

  private PrescriptionDrugRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountUnit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCountUnit = tvCountUnit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionDrugRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionDrugRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prescription_drug_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionDrugRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvCountUnit;
      // findViewById searches the root and all its descendants; null means no view in this tree
      // has the id.
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new PrescriptionDrugRvItemBinding((LinearLayout) rootView, tvCountUnit, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
