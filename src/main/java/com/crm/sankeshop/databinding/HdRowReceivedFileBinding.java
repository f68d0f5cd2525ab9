/*
 * Turns an hd_row_received_file view tree into an object holding its root and eight named
 * children. Both inflate overloads end in bind, which does all the lookups. bind can also be
 * called on its own for a root inflated elsewhere, as long as that root is a LinearLayout
 * containing every expected id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class HdRowReceivedFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout bubble is a LinearLayout, not a RelativeLayout as in the other row bindings
   * shown. Code written against a RelativeLayout bubble will not compile against this field.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileState;

  @NonNull
  public final TextView tvUserid;

  private HdRowReceivedFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull ImageView ivUserhead, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileState, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileState = tvFileState;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns the same LinearLayout that bind received, cast but not copied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hd_row_received_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdRowReceivedFileBinding bind(@NonNull View rootView) {
    int id;
    // Nothing is constructed until all eight lookups succeed. A failure at any step jumps past the
    // return to the throw below.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_state;
      TextView tvFileState = rootView.findViewById(id);
      if (tvFileState == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters share the TextView type, so a swap would still compile.
      return new HdRowReceivedFileBinding((LinearLayout) rootView, bubble, ivUserhead, progressBar,
          timestamp, tvFileName, tvFileSize, tvFileState, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name, so the message is the fixed prefix followed by the
    // package:type/entry form of the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
