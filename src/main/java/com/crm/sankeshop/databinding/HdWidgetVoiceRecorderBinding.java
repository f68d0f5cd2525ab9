/*
 * Binds the hd_widget_voice_recorder layout, a RelativeLayout root holding a microphone ImageView
 * and a hint TextView. Both inflate overloads end in bind, which looks up mic_image then
 * recording_hint and builds the holder only when both exist, otherwise throwing a
 * NullPointerException with the missing view's resource name.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class HdWidgetVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView recordingHint;

  private HdWidgetVoiceRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView micImage, @NonNull TextView recordingHint) {
    this.rootView = rootView;
    this.micImage = micImage;
    this.recordingHint = recordingHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // null.
    View root = inflater.inflate(R.layout.hd_widget_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdWidgetVoiceRecorderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // mic_image is looked up first, so when both views are absent the exception names mic_image.
    missingId: {
      id = R.id.mic_image;
      ImageView micImage = rootView.findViewById(id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.recording_hint;
      TextView recordingHint = rootView.findViewById(id);
      if (recordingHint == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes the lookups but throws ClassCastException here.
      return new HdWidgetVoiceRecorderBinding((RelativeLayout) rootView, micImage, recordingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
