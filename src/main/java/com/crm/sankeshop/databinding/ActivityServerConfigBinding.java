/*
 * Binds the server-config layout: a Button, a FrameLayout, a RecyclerView and a TextView beneath a
 * LinearLayout root. inflate inflates R.layout.activity_server_config without attaching,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the four children
 * and constructs the holder only if none is missing.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityServerConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInit;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvVersionInfo;

  private ActivityServerConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnInit,
      @NonNull FrameLayout listContainer, @NonNull RecyclerView rv,
      @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnInit = btnInit;
    this.listContainer = listContainer;
    this.rv = rv;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree, equivalent to inflate(inflater, null, false), so the caller must
   * add getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityServerConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The ID styles are mixed: the btnInit field reads R.id.btn_init and tvVersionInfo reads
    // R.id.tv_version_info, while the other two match their field names, so renaming an ID in the
    // layout means changing the constant here.
    missingId: {
      id = R.id.btn_init;
      Button btnInit = (Button) rootView.findViewById(id);
      if (btnInit == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = (TextView) rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      return new ActivityServerConfigBinding((LinearLayout) rootView, btnInit, listContainer, rv,
          tvVersionInfo);
    }
    // Reached only through a break, so id holds the constant of the check that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
