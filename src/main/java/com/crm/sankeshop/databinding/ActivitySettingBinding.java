/*
 * Binds the setting screen's layout to typed fields. inflate loads R.layout.activity_setting and
 * passes the root to bind, which looks up eight LinearLayout rows and two TextViews by id. The
 * private constructor stores them together with the root. Callers can only get a binding through
 * inflate or bind, so every public field they read has been found non-null. getRoot returns the
 * LinearLayout root for the caller to place on screen.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llPrivacySet;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final LinearLayout llTipSet;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final LinearLayout llYszc;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llPersonInfo,
      @NonNull LinearLayout llPrivacySet, @NonNull LinearLayout llSafe,
      @NonNull LinearLayout llTipSet, @NonNull LinearLayout llYhxy, @NonNull LinearLayout llYszc,
      @NonNull TextView tvCacheSize, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llClear = llClear;
    this.llPersonInfo = llPersonInfo;
    this.llPrivacySet = llPrivacySet;
    this.llSafe = llSafe;
    this.llTipSet = llTipSet;
    this.llYhxy = llYhxy;
    this.llYszc = llYszc;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the root detached; attaching happens only in the step below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.llAbout;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llClear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llPersonInfo;
      LinearLayout llPersonInfo = rootView.findViewById(id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.llPrivacySet;
      LinearLayout llPrivacySet = rootView.findViewById(id);
      if (llPrivacySet == null) {
        break missingId;
      }

      id = R.id.llSafe;
      LinearLayout llSafe = rootView.findViewById(id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.llTipSet;
      LinearLayout llTipSet = rootView.findViewById(id);
      if (llTipSet == null) {
        break missingId;
      }

      id = R.id.llYhxy;
      LinearLayout llYhxy = rootView.findViewById(id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.llYszc;
      LinearLayout llYszc = rootView.findViewById(id);
      if (llYszc == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout's top view to be
      // a LinearLayout; any other root type throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llClear, llPersonInfo,
          llPrivacySet, llSafe, llTipSet, llYhxy, llYszc, tvCacheSize, tvLogout);
    }
    // Only reached through a break, so id still holds the failed lookup's id, and getResourceName
    // turns it into package:type/entry text for the message. For example, a layout lacking llClear
    // fails with that name, and llPersonInfo onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
