/*
 * Binds the views of the session_doctor_rec layout to typed final fields. Unlike the send layouts,
 * it has no error icon or progress bar, only an avatar, a bubble and five text views. inflate
 * creates the layout and calls bind. bind checks each child in turn and either builds the binding
 * or throws with the name of the first absent id. getRoot returns the LinearLayout root.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class SessionDoctorRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout bubble must be a ConstraintLayout; the assignment in bind casts findViewById's
   * result to that type, so any other view class there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTime;

  private SessionDoctorRecBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull CircleImageView ivAvatar, @NonNull TextView tvDes,
      @NonNull TextView tvDoctor, @NonNull TextView tvHosp, @NonNull TextView tvPost,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.tvDes = tvDes;
    this.tvDoctor = tvDoctor;
    this.tvHosp = tvHosp;
    this.tvPost = tvPost;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDoctorRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDoctorRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root instead of the parent, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.session_doctor_rec, parent, false);
    // Requires a non-null parent whenever attachment is requested, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDoctorRecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps to the code after this block. For example, with bubble, ivAvatar and tvDes
    // present but tvDoctor absent, id is left as R.id.tvDoctor.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvHosp;
      TextView tvHosp = rootView.findViewById(id);
      if (tvHosp == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new SessionDoctorRecBinding((LinearLayout) rootView, bubble, ivAvatar, tvDes, tvDoctor,
          tvHosp, tvPost, tvTime);
    }
    // Converts that id to its resource name so the exception says which view is absent instead of
    // giving only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
