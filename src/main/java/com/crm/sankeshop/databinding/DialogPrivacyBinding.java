/*
 * Builds a typed handle over the dialog_privacy layout: a LinearLayout root holding two
 * SuperTextViews and a content TextView. The two inflate overloads differ only in whether a parent
 * is supplied. Both pass the new tree to bind, so the required-view checks run the same way
 * whichever entry point is used. The field references are final once the constructor sets them.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvAgree;

  @NonNull
  public final SuperTextView stvUnAgree;

  @NonNull
  public final TextView tvContent;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvAgree,
      @NonNull SuperTextView stvUnAgree, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.stvAgree = stvAgree;
    this.stvUnAgree = stvUnAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order stvAgree, stvUnAgree, tvContent, and the first absent ID stops the
    // search. If stvAgree is missing, the later two are never looked up and the message names
    // stvAgree.
    missingId: {
      id = R.id.stvAgree;
      SuperTextView stvAgree = (SuperTextView) rootView.findViewById(id);
      if (stvAgree == null) {
        break missingId;
      }

      id = R.id.stvUnAgree;
      SuperTextView stvUnAgree = (SuperTextView) rootView.findViewById(id);
      if (stvUnAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type throws
      // ClassCastException here even when all three children exist.
      return new DialogPrivacyBinding((LinearLayout) rootView, stvAgree, stvUnAgree, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
