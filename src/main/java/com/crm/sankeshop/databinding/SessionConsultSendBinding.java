/*
 * Binds the views of the session_consult_send layout to typed final fields. The inflate overloads
 * build the layout and then delegate to bind. bind looks up the seven required children in order
 * and constructs the binding only when all are present. Otherwise it throws and names the first
 * one that is absent. getRoot exposes the outer LinearLayout for attaching to a container.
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

import net.csdn.roundview.CircleImageView;

public final class SessionConsultSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here bubble is a LinearLayout. findViewById's generic result is cast on assignment in bind, so
   * a view of another type with this id fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitor;

  private SessionConsultSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError,
      @NonNull ProgressBar pbSending, @NonNull TextView tvDes, @NonNull TextView tvTime,
      @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbSending = pbSending;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionConsultSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout attributes are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionConsultSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root, then attaches separately if asked;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.session_consult_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionConsultSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if only tvVisitor is
    // absent, the six earlier views are found, id ends as R.id.tvVisitor, and control leaves the
    // block.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws even when every child was
      // found.
      return new SessionConsultSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError,
          pbSending, tvDes, tvTime, tvVisitor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
