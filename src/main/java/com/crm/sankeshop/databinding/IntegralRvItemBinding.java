/*
 * Binds the integral_rv_item layout: a ConstraintLayout root with five TextViews that callers fill
 * through the public final fields. inflate creates the view tree and hands it to bind, which
 * resolves every child by id before the constructor runs, so a built binding never holds a null
 * view.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class IntegralRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private IntegralRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIntegral,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoDes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoDes = tvOrderNoDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater turns no layout_ attributes of the XML root into layout
    // parameters, so the container that later receives the root must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.integral_rv_item, parent, false);
    // Asking to attach with a null parent throws NullPointerException here, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the code after the labeled block can report
      // exactly which view was absent; lookups run in field order and stop at the first miss, e.g.
      // if both tvOrderNo and tvTime are missing, only tvOrderNo is named.
      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoDes;
      TextView tvOrderNoDes = rootView.findViewById(id);
      if (tvOrderNoDes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new IntegralRvItemBinding((ConstraintLayout) rootView, tvIntegral, tvOrderNo,
          tvOrderNoDes, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
