/*
 * Binds four child views of the dialog_check_yzm layout, a SplitEditText, an ImageView and two
 * TextViews, under a LinearLayout root. Both inflate overloads hand the new root to bind, which
 * checks the ids in field order. bind builds the binding only once every view is found. A missing
 * id ends bind with a NullPointerException naming it.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.king.view.splitedittext.SplitEditText;

@SuppressWarnings("all")
public final class DialogCheckYzmBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplitEditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgainSend;

  @NonNull
  public final TextView tvTip;

  private DialogCheckYzmBinding(@NonNull LinearLayout rootView, @NonNull SplitEditText etPassword,
      @NonNull ImageView ivClose, @NonNull TextView tvAgainSend, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.tvAgainSend = tvAgainSend;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckYzmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_yzm, parent, false);
    // parent is annotated Nullable but must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckYzmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.etPassword;
      SplitEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: with etPassword and ivClose present but tvAgainSend absent, the break happens
      // here and tvTip is never looked up.
      id = R.id.tvAgainSend;
      TextView tvAgainSend = rootView.findViewById(id);
      if (tvAgainSend == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogCheckYzmBinding((LinearLayout) rootView, etPassword, ivClose, tvAgainSend,
          tvTip);
    }
    // getResourceName needs the id to exist in the app's resources, which holds for each R.id
    // constant used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
