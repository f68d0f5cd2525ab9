/*
 * Binds the activity_wen_da_expert_user_list layout, exposing its LinearLayout root, a FrameLayout
 * listContainer and an EasyTitleBar titleBar. inflate builds the tree and hands it to bind, which
 * builds an instance only when both views are found. The references are final once set.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityWenDaExpertUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityWenDaExpertUserListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenDaExpertUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaExpertUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wen_da_expert_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaExpertUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when both ids are missing the error names listContainer,
      // not titleBar.
      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityWenDaExpertUserListBinding((LinearLayout) rootView, listContainer,
          titleBar);
    }
    // getResourceName turns the failing int id into a readable package:id/name string; the
    // resulting NullPointerException fires at bind time rather than on first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
