/*
 * Binds the comm_dialog_update_version layout to five required child views under a LinearLayout
 * root. It exposes the download-status row, the two SuperTextView buttons, the progress text and
 * the ProgressBar as final fields. Creation always goes through bind, either directly or after one
 * of the inflate overloads. A missing child stops construction with a NullPointerException.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class CommDialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownloadStatus;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvUpdate;

  @NonNull
  public final TextView updateProcess;

  @NonNull
  public final ProgressBar updateProcessbar;

  private CommDialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownloadStatus, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvUpdate, @NonNull TextView updateProcess,
      @NonNull ProgressBar updateProcessbar) {
    this.rootView = rootView;
    this.llDownloadStatus = llDownloadStatus;
    this.stvCancel = stvCancel;
    this.stvUpdate = stvUpdate;
    this.updateProcess = updateProcess;
    this.updateProcessbar = updateProcessbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout's own root as the returned
    // view, so bind searches this layout and not the container.
    View root = inflater.inflate(R.layout.comm_dialog_update_version, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and whichever id was assigned last at a break is the one
    // reported. A tree that has ll_download_status and stv_cancel but lacks stv_update reports
    // R.id.stv_update, even if later views are also absent.
    missingId: {
      id = R.id.ll_download_status;
      LinearLayout llDownloadStatus = (LinearLayout) rootView.findViewById(id);
      if (llDownloadStatus == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperTextView stvCancel = (SuperTextView) rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_update;
      SuperTextView stvUpdate = (SuperTextView) rootView.findViewById(id);
      if (stvUpdate == null) {
        break missingId;
      }

      id = R.id.update_process;
      TextView updateProcess = (TextView) rootView.findViewById(id);
      if (updateProcess == null) {
        break missingId;
      }

      id = R.id.update_processbar;
      ProgressBar updateProcessbar = (ProgressBar) rootView.findViewById(id);
      if (updateProcessbar == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null views.
      return new CommDialogUpdateVersionBinding((LinearLayout) rootView, llDownloadStatus,
          stvCancel, stvUpdate, updateProcess, updateProcessbar);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
