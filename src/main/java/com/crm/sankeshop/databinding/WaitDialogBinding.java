/*
 * Binds the wait_dialog layout: a FrameLayout root holding a ProgressBar found under
 * progress_wheel and a TextView under tv_wait_message. inflate builds the tree and calls bind.
 * bind throws a NullPointerException naming whichever of the two ids it cannot find first.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressWheel;

  @NonNull
  public final TextView tvWaitMessage;

  private WaitDialogBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressWheel,
      @NonNull TextView tvWaitMessage) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress_wheel;
      ProgressBar progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      // This is reached only when progress_wheel was found. If both views are missing, the message
      // names progress_wheel because id was never reassigned.
      id = R.id.tv_wait_message;
      TextView tvWaitMessage = rootView.findViewById(id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or the cast throws ClassCastException.
      return new WaitDialogBinding((FrameLayout) rootView, progressWheel, tvWaitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
