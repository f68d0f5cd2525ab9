/*
 * Binds the comm_dialog_update_version2 layout, a LinearLayout root with eight required child
 * views, to typed public fields. Both inflate overloads build the view tree and then pass it to
 * bind. bind can also take a tree that is already inflated. bind looks up the children in a fixed
 * order and throws on the first one that is absent, so an instance exists only when every field
 * refers to a real view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class CommDialogUpdateVersion2Binding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownloadStatus;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvUpdate;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView updateProcess;

  @NonNull
  public final ProgressBar updateProcessbar;

  /**
   * Private, so bind is the only way to build an instance and its null checks always run first.
   */
  private CommDialogUpdateVersion2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownloadStatus, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvUpdate, @NonNull NestedScrollView sv, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView updateProcess,
      @NonNull ProgressBar updateProcessbar) {
    this.rootView = rootView;
    this.llDownloadStatus = llDownloadStatus;
    this.stvCancel = stvCancel;
    this.stvUpdate = stvUpdate;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.updateProcess = updateProcess;
    this.updateProcessbar = updateProcessbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogUpdateVersion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogUpdateVersion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately, so the returned view is the layout root and not the parent, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.comm_dialog_update_version2, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogUpdateVersion2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first view not found.
    // For example, a tree without update_processbar passes the seven earlier checks and breaks
    // with id equal to R.id.update_processbar.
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

      id = R.id.sv;
      NestedScrollView sv = (NestedScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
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

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new CommDialogUpdateVersion2Binding((LinearLayout) rootView, llDownloadStatus, stvCancel,
          stvUpdate, sv, tvContent, tvTitle, updateProcess, updateProcessbar);
    }
    // Reached only through a break. The label and this local share a name legally because Java
    // keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
