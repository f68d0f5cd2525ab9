/*
 * Binds the three required views of the activity_publish_wen layout, an EditText, a RecyclerView
 * and an EasyTitleBar, to final fields alongside its LinearLayout root. inflate inflates the
 * layout, optionally attaches it and then calls bind. bind resolves the views by id and throws a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityPublishWenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityPublishWenBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView rvPic, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvPic = rvPic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but not attached; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_publish_wen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishWenBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order etContent, rVPic, titleBar, and the first null breaks
    // out, so only that id is named.
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = (RecyclerView) rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All three lookups succeeded; rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityPublishWenBinding((LinearLayout) rootView, etContent, rvPic, titleBar);
    }
    // Turns the failed id into a full name; for example, a missing titleBar gives a name of the
    // form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
