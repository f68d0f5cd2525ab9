/*
 * Wraps the widget_comment_like layout, a ConstraintLayout holding a LikeButton, a Space and a
 * TextView, in typed references. Callers get an instance from inflate, which builds the view tree
 * from the layout resource and hands it to bind, or from bind directly on a tree they already
 * have. bind resolves every child by id once, so later code reads fields instead of searching the
 * tree again.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.like.LikeButton;

public final class WidgetCommentLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvZanCount;

  private WidgetCommentLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LikeButton likeBtn, @NonNull Space space, @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.likeBtn = likeBtn;
    this.space = space;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params for that parent
    // without attaching, so the root can be returned whether or not it is added below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_comment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommentLikeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.likeBtn;
      LikeButton likeBtn = rootView.findViewById(id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvZanCount;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a tree with another root
      // type fails here with ClassCastException, not with the missing-view error.
      return new WidgetCommentLikeBinding((ConstraintLayout) rootView, likeBtn, space,
          tvZanCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so if only the
    // TextView is absent the message ends in id/tvZanCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
