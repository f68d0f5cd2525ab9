/*
 * Holds typed references to the three views of the activity_jin_tie layout: an EasyTitleBar and
 * two TextViews under a LinearLayout root. Inflating goes through bind, which resolves the views
 * in field order and rejects a tree missing any of them.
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
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityJinTieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvJinTie;

  @NonNull
  public final TextView tvTiXian;

  private ActivityJinTieBinding(@NonNull LinearLayout rootView, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvJinTie, @NonNull TextView tvTiXian) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvJinTie = tvJinTie;
    this.tvTiXian = tvTiXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, suitable for setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityJinTieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinTieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jin_tie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinTieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run titleBar, tvJinTie, tvTiXian; when several are missing, only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvJinTie;
      TextView tvJinTie = rootView.findViewById(id);
      if (tvJinTie == null) {
        break missingId;
      }

      id = R.id.tvTiXian;
      TextView tvTiXian = rootView.findViewById(id);
      if (tvTiXian == null) {
        break missingId;
      }

      return new ActivityJinTieBinding((LinearLayout) rootView, titleBar, tvJinTie, tvTiXian);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
