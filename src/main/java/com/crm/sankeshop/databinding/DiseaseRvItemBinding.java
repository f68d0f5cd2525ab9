/*
 * Wraps the disease_rv_item layout: inflate builds the view tree from that resource, bind looks up
 * its two child views by ID and stores them as final fields, and getRoot hands back the top
 * ConstraintLayout. Callers reach ivClear and stvName once inflate or bind returns.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class DiseaseRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SuperTextView stvName;

  private DiseaseRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
      @NonNull SuperTextView stvName) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.stvName = stvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiseaseRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseaseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching, if asked for, happens separately below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.disease_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseaseRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the ID searched last, so the message names the first missing view: if ivClear is found but
    // stvName is absent, id is left at R.id.stvName.
    missingId: {
      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      return new DiseaseRvItemBinding((ConstraintLayout) rootView, ivClear, stvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
