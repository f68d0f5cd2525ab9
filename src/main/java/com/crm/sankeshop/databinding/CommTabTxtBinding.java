/*
 * Binds the comm_tab_txt layout, a FrameLayout root with one required TextView for the tab name.
 * bind finds that single child by id, and inflate routes a newly built tree through bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class CommTabTxtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTabName;

  private CommTabTxtBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTabTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTabTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the FrameLayout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.comm_tab_txt, parent, false);
    // parent must be non-null when this branch runs, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTabTxtBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports R.id.tv_tab_name.
    missingId: {
      id = R.id.tv_tab_name;
      TextView tvTabName = (TextView) rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so a root carrying tv_tab_name would pass the
      // check. It would then fail the FrameLayout cast only if it is not one.
      return new CommTabTxtBinding((FrameLayout) rootView, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
