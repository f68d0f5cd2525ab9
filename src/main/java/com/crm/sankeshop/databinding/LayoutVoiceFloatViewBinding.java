/*
 * Holds only the LinearLayout root of the voice float view layout, which exposes no child views by
 * ID. New roots come from inflate, which attaches to a parent only on request. bind rejects a null
 * root and casts it.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class LayoutVoiceFloatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVoiceFloatViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, while attachment waits for the flag
    // below. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_voice_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceFloatViewBinding bind(@NonNull View rootView) {
    // No lookups follow, so this check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayout causes a ClassCastException here.
    return new LayoutVoiceFloatViewBinding((LinearLayout) rootView);
  }
}
