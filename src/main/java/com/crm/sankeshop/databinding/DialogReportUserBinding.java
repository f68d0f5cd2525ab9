/*
 * Wraps the dialog_report_user layout, whose LinearLayout root carries three TextViews: tvCancel,
 * tvHmd and tvJb. inflate creates the tree from the layout resource and forwards it to bind. bind
 * resolves each TextView by ID and returns a binding whose getRoot gives back the same root view
 * it was passed.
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

public final class DialogReportUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHmd;

  @NonNull
  public final TextView tvJb;

  private DialogReportUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHmd, @NonNull TextView tvJb) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHmd = tvHmd;
    this.tvJb = tvJb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the inflated root gets no parent-derived layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHmd;
      TextView tvHmd = (TextView) rootView.findViewById(id);
      if (tvHmd == null) {
        break missingId;
      }

      id = R.id.tvJb;
      TextView tvJb = (TextView) rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      return new DialogReportUserBinding((LinearLayout) rootView, tvCancel, tvHmd, tvJb);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name. A missing tvHmd
    // therefore yields a message ending in id/tvHmd rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
