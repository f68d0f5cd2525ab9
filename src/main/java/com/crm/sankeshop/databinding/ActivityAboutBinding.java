/*
 * Ties the about-screen layout to typed fields: inflate builds the view tree, bind looks up three
 * required children by id, and the private constructor stores them next to the root LinearLayout.
 * Both inflate overloads end in bind, so a missing child fails there with a NullPointerException
 * naming its resource, before any caller touches a field. The root is never attached during
 * inflation; inflate adds it to the parent itself, and only when attachToParent is true.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Private, so every instance comes from bind after each view was found non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckUpdate, @NonNull TextView tvAppName,
      @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.llCheckUpdate = llCheckUpdate;
    this.tvAppName = tvAppName;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.llCheckUpdate;
      LinearLayout llCheckUpdate = rootView.findViewById(R.id.llCheckUpdate);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(R.id.tvAppName);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = rootView.findViewById(R.id.tv_version_info);
      if (tvVersionInfo == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, llCheckUpdate, tvAppName,
          tvVersionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
