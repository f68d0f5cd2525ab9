/*
 * Binds the dt_detail_comment_empty layout, whose LinearLayout root holds a single required text
 * view, tvNoComment. inflate builds the tree, and bind checks that view and wraps both.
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

public final class DtDetailCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoComment;

  private DtDetailCommentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoComment) {
    this.rootView = rootView;
    this.tvNoComment = tvNoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dt_detail_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtDetailCommentEmptyBinding bind(@NonNull View rootView) {
    // With one view to check, no labelled block is needed: a null result goes straight to the
    // exception, with the ID's resource name in the message.
    TextView tvNoComment = rootView.findViewById(R.id.tvNoComment);
    if (tvNoComment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvNoComment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // getRoot returns this cast LinearLayout, so the layout's root must be of that type.
    return new DtDetailCommentEmptyBinding((LinearLayout) rootView, tvNoComment);
  }
}
