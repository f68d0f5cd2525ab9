/*
 * Wraps the specs_rv_item layout, whose root is itself a SuperTextView, so that one view is
 * exposed both as the root and as stvSpecs.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import java.util.Objects;

public final class SpecsRvItemBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView stvSpecs;

  private SpecsRvItemBinding(@NonNull SuperTextView rootView, @NonNull SuperTextView stvSpecs) {
    this.rootView = rootView;
    this.stvSpecs = stvSpecs;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.specs_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecsRvItemBinding bind(@NonNull View rootView) {
    // No id lookup happens here because the root is cast directly, so a null view throws
    // NullPointerException with the message rootView, and a root of any other type throws
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    SuperTextView stvSpecs = (SuperTextView) rootView;

    // rootView and stvSpecs refer to the same object.
    return new SpecsRvItemBinding((SuperTextView) rootView, stvSpecs);
  }
}
