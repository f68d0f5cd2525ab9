/*
 * Binds the views of the session_img_send layout to typed final fields. These are the bubble,
 * avatar, picture and time, plus the error icon and progress bar also found in the other send
 * layouts. inflate creates the layout and passes its root to bind. bind looks up the six children
 * in order before calling the private constructor. getRoot exposes the outer LinearLayout.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundImageView;

public final class SessionImgSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every view was found, so no field is ever null.
   */
  private SessionImgSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError,
      @NonNull RoundImageView ivPic, @NonNull ProgressBar pbSending, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.ivPic = ivPic;
    this.pbSending = pbSending;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionImgSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionImgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root that bind casts. A non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.session_img_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionImgSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id still naming that view. For example, with the first
    // four views found and pbSending absent, id ends as R.id.pbSending.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root passed to bind must be a
      // LinearLayout for this cast.
      return new SessionImgSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError, ivPic,
          pbSending, tvTime);
    }
    // Looks up the name for the id left by the break so the thrown message identifies the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
