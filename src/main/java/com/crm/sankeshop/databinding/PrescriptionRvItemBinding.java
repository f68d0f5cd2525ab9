/*
 * Binds the prescription_rv_item layout: a LinearLayout root holding a nested RecyclerView and
 * five TextViews. inflate builds the tree from the layout and hands its root to bind. bind checks
 * the six ids in a fixed order and stops at the first one it cannot find, throwing with that id's
 * name. Once every lookup succeeds it builds the binding, so callers can read the public fields
 * without null checks.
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

public final class PrescriptionRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIcdName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvTime;

  private PrescriptionRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDrug, @NonNull TextView tvGender, @NonNull TextView tvIcdName,
      @NonNull TextView tvName, @NonNull TextView tvStatusDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvDrug = rvDrug;
    this.tvGender = tvGender;
    this.tvIcdName = tvIcdName;
    this.tvName = tvName;
    this.tvStatusDes = tvStatusDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply even when the root is not attached; adding
    // happens only in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.prescription_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields, rvDrug first and tvTime last; if tvGender
    // and tvTime are both missing, the error names tvGender because it is reached first.
    missingId: {
      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIcdName;
      TextView tvIcdName = rootView.findViewById(id);
      if (tvIcdName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatusDes;
      TextView tvStatusDes = rootView.findViewById(id);
      if (tvStatusDes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PrescriptionRvItemBinding((LinearLayout) rootView, rvDrug, tvGender, tvIcdName,
          tvName, tvStatusDes, tvTime);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // exact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
