/*
 * Binds the activity_doctor_detail layout, whose root is a ConstraintLayout, to two typed fields:
 * ivBg, a ResizableImageView from the app's widget package, and rv. inflate produces the tree;
 * bind checks both IDs in order and either builds the binding or throws a NullPointerException
 * naming the first absent ID.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.ResizableImageView;

public final class ActivityDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResizableImageView ivBg;

  @NonNull
  public final RecyclerView rv;

  private ActivityDoctorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizableImageView ivBg, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ivBg and rv are absent, only ivBg is reported, because its check runs first and the
   * break skips the rest.
   */
  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBg;
      ResizableImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDoctorDetailBinding((ConstraintLayout) rootView, ivBg, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
