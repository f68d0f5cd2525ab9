/*
 * Binds the activity_ke_fu_question_search layout, exposing an EditText, a FrameLayout, a
 * LinearLayout, a RecyclerView and an EasyTitleBar found under a LinearLayout root. inflate builds
 * the tree and bind fills the five fields, so every binding instance comes out of bind with all
 * references present.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityKeFuQuestionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityKeFuQuestionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flSearch,
      @NonNull LinearLayout llContentRoot, @NonNull RecyclerView rv,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.llContentRoot = llContentRoot;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuQuestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, such as one passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the layout's own root because attach is false. When attachToParent is true,
    // that root is then added as parent's last child, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_ke_fu_question_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuQuestionSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of lookups is etSearch, flSearch, llContentRoot, rv, titleBar, which also fixes which
    // id a failure reports.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // If the view under titleBar exists but is not an EasyTitleBar, this assignment throws
      // ClassCastException rather than the NullPointerException below.
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityKeFuQuestionSearchBinding((LinearLayout) rootView, etSearch, flSearch,
          llContentRoot, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the name from getResourceName, e.g. one ending in
    // id/etSearch when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
