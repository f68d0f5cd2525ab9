/*
 * Holds typed references to the one image view and five text views of the doctor_rv_item layout.
 * inflate creates the tree from that resource and passes its root to bind. bind finds each child
 * by ID in a fixed order and fails on the first one absent, so only a complete set reaches the
 * private constructor. getRoot returns the ConstraintLayout that encloses them.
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

import net.csdn.roundview.RoundImageView;

public final class DoctorRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivDoctor;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSubject;

  private DoctorRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivDoctor, @NonNull TextView tvDes, @NonNull TextView tvHosp,
      @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivDoctor = ivDoctor;
    this.tvDes = tvDes;
    this.tvHosp = tvHosp;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_rv_item, parent, false);
    // Attachment happens here rather than through the inflater, so the returned binding's root is
    // inside parent only when attachToParent is true. In that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so when a check breaks out of the block, id
    // identifies the view that failed. For example, if tvHosp is absent the error names
    // R.id.tvHosp, and tvName, tvPost and tvSubject are never searched.
    missingId: {
      id = R.id.ivDoctor;
      RoundImageView ivDoctor = rootView.findViewById(id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type would
      // make this throw ClassCastException.
      return new DoctorRvItemBinding((ConstraintLayout) rootView, ivDoctor, tvDes, tvHosp, tvName,
          tvPost, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
