/*
 * Binds nine required views of the activity_consultation_eva layout, whose root is a FrameLayout,
 * into final fields. inflate builds the tree and passes it to bind. bind looks up each view in
 * declaration order and either returns a complete binding or throws naming the first missing id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import net.csdn.roundview.RoundImageView;

public final class ActivityConsultationEvaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivDoctor;

  /**
   * Typed as NestedScrollView, so the view with id llContent in this layout must be a
   * NestedScrollView. Any other type makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvEvaContent;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSubject;

  private ActivityConsultationEvaBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivDoctor, @NonNull NestedScrollView llContent,
      @NonNull AndRatingBar ratingBar, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvEvaContent, @NonNull TextView tvHosp, @NonNull TextView tvName,
      @NonNull TextView tvPost, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivDoctor = ivDoctor;
    this.llContent = llContent;
    this.ratingBar = ratingBar;
    this.titleBar = titleBar;
    this.tvEvaContent = tvEvaContent;
    this.tvHosp = tvHosp;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root and not the parent. The
    // optional attach happens next.
    View root = inflater.inflate(R.layout.activity_consultation_eva, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationEvaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDoctor;
      // The assignment casts to RoundImageView. A view of another type under this id throws
      // ClassCastException before the null check.
      RoundImageView ivDoctor = rootView.findViewById(id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.llContent;
      NestedScrollView llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEvaContent;
      TextView tvEvaContent = rootView.findViewById(id);
      if (tvEvaContent == null) {
        break missingId;
      }

      id = R.id.tvHosp;
      TextView tvHosp = rootView.findViewById(id);
      if (tvHosp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityConsultationEvaBinding((FrameLayout) rootView, ivDoctor, llContent,
          ratingBar, titleBar, tvEvaContent, tvHosp, tvName, tvPost, tvSubject);
    }
    // If ivDoctor is found but llContent is not, id holds the llContent id here. The message names
    // that resource even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
