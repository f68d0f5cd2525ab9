/*
 * Binds the views of a sent message row for the unknown layout: a bubble, an avatar, an error
 * icon, a sending progress bar, the text and the time, under a LinearLayout root. Its fields match
 * SessionTxtSendBinding, but it inflates session_unknow_send. inflate hands the tree to bind. bind
 * resolves all six ids in declaration order before constructing the object, and a missing one ends
 * in a NullPointerException naming it.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class SessionUnknowSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Stored as a plain ImageView; this class never sets its image or visibility.
   */
  @NonNull
  public final ImageView ivError;

  /**
   * This class only holds the bar; its visibility is left to the caller.
   */
  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private SessionUnknowSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError, @NonNull ProgressBar pbSending,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbSending = pbSending;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionUnknowSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionUnknowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never adds the view; the explicit addView below does it,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.session_unknow_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionUnknowSendBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = (ImageView) rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = (ProgressBar) rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast then requires a LinearLayout root.
      return new SessionUnknowSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError,
          pbSending, tvText, tvTime);
    }
    // Example: if pbSending and tvText are both missing, pbSending is looked up first, so its name
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
