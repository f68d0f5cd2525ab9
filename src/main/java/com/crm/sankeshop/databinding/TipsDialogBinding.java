/*
 * Binds the tips_dialog layout, a CardView root holding an AppCompatImageView icon and an
 * AppCompatTextView message. Callers inflate through either overload or bind an existing view;
 * bind finds the icon and then the message by id and throws NullPointerException naming the first
 * one absent.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class TipsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatTextView tvTipsMessage;

  private TipsDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivTipsIcon,
      @NonNull AppCompatTextView tvTipsMessage) {
    this.rootView = rootView;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTipsMessage = tvTipsMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller is responsible for placing getRoot into a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      AppCompatTextView tvTipsMessage = (AppCompatTextView) rootView.findViewById(id);
      if (tvTipsMessage == null) {
        break missingId;
      }

      // Both children were found before this point; the cast still requires the root itself to be
      // a CardView, otherwise ClassCastException is thrown.
      return new TipsDialogBinding((CardView) rootView, ivTipsIcon, tvTipsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
