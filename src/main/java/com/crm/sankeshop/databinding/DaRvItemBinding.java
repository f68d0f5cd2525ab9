/*
 * Gives typed access to the views of the da_rv_item layout: a CommentLikeView, a RecyclerView and
 * two TextViews under a ConstraintLayout root. inflate builds the tree and delegates to bind,
 * which resolves the four ids in order. bind constructs the binding only when all four are found;
 * otherwise it throws and no object exists.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.CommentLikeView;

@SuppressWarnings("all")
public final class DaRvItemBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, the top of the inflated tree that holds the four
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentLikeView likeView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvTime;

  private DaRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull CommentLikeView likeView,
      @NonNull RecyclerView rvPic, @NonNull TextView tvDa, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.likeView = likeView;
    this.rvPic = rvPic;
    this.tvDa = tvDa;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static DaRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.likeView;
      // The result is cast to CommentLikeView; a view of another type under this id would throw
      // ClassCastException.
      CommentLikeView likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvDa;
      TextView tvDa = rootView.findViewById(id);
      if (tvDa == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes bind was given the layout's root, not a child or a
      // container.
      return new DaRvItemBinding((ConstraintLayout) rootView, likeView, rvPic, tvDa, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
