/*
 * Inflates session_audio_rec, or wraps a view already inflated from it, and holds its LinearLayout
 * root plus six children: a RelativeLayout, an image view for the audio animation, a circular
 * avatar image, a nested LinearLayout and two text views. Both inflate overloads lead to bind,
 * which looks up each child by id in a fixed order and passes them to the private constructor. The
 * first missing id stops the lookups and is named in a NullPointerException, so a constructed
 * instance holds six non-null children.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class SessionAudioRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivAudioAnim;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are positional and tvDuration and tvTime share a type, so swapping them in bind's
   * call would compile yet fill the wrong fields.
   */
  private SessionAudioRecBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull ImageView ivAudioAnim, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llAudio, @NonNull TextView tvDuration, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAvatar = ivAvatar;
    this.llAudio = llAudio;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionAudioRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionAudioRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attachToParent then decides whether to add the view, and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.session_audio_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionAudioRecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go bubble, ivAudioAnim, ivAvatar, llAudio, tvDuration, tvTime; with several
      // missing, the earliest in this order is reported.
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAudioAnim;
      ImageView ivAudioAnim = rootView.findViewById(id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // Cast to the roundview CircleImageView; a plain ImageView under this id throws
      // ClassCastException.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAudio;
      // A second LinearLayout found inside the root, separate from rootView.
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new SessionAudioRecBinding((LinearLayout) rootView, bubble, ivAudioAnim, ivAvatar,
          llAudio, tvDuration, tvTime);
    }
    // id still holds the value whose lookup failed, e.g. R.id.llAudio if the first three were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
