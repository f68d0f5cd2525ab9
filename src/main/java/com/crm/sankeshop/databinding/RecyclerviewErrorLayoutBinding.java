/*
 * Inflates recyclerview_error_layout, or wraps a view already inflated from it, and holds its
 * LinearLayout root with an image view and a text view. Each inflate overload calls bind, which
 * finds both children by id before building the instance through the private constructor. If
 * either child is absent, bind throws NullPointerException with that child's resource name.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class RecyclerviewErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoNet;

  @NonNull
  public final AppCompatTextView tipTv;

  private RecyclerviewErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNoNet, @NonNull AppCompatTextView tipTv) {
    this.rootView = rootView;
    this.ivNoNet = ivNoNet;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, parent supplies only layout params here; attaching is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.recyclerview_error_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent reaches a call on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewErrorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivNoNet;
      AppCompatImageView ivNoNet = rootView.findViewById(id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = R.id.tipTv;
      AppCompatTextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type causes ClassCastException.
      return new RecyclerviewErrorLayoutBinding((LinearLayout) rootView, ivNoNet, tipTv);
    }
    // id still holds the value set before the failed lookup, e.g. R.id.tipTv when ivNoNet was
    // found but tipTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
