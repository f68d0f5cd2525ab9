/*
 * Binds the wen_rv_item2 layout: a ConstraintLayout root with six required children, namely a
 * CircleImageView, a RecyclerView and four TextViews. inflate always routes through bind. bind
 * looks up the children in declaration order and either builds the object or throws a
 * NullPointerException carrying the resource name of the first missing id. The lookups match
 * WenRvItemBinding apart from the extra tvWjdTag, so that view must exist in this layout too.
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

import net.csdn.roundview.CircleImageView;

public final class WenRvItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWen;

  @NonNull
  public final TextView tvWjdTag;

  private WenRvItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull RecyclerView rvPic, @NonNull TextView tvInfo,
      @NonNull TextView tvUsername, @NonNull TextView tvWen, @NonNull TextView tvWjdTag) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rvPic = rvPic;
    this.tvInfo = tvInfo;
    this.tvUsername = tvUsername;
    this.tvWen = tvWen;
    this.tvWjdTag = tvWjdTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenRvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is never attached by the
    // inflater. Attaching is left to the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wen_rv_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenRvItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = rootView.findViewById(id);
      if (tvWen == null) {
        break missingId;
      }

      // This check runs last. A layout that has the first five children but no tvWjdTag reaches
      // the throw with id equal to R.id.tvWjdTag.
      id = R.id.tvWjdTag;
      TextView tvWjdTag = rootView.findViewById(id);
      if (tvWjdTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root class throws ClassCastException
      // after all six lookups have passed.
      return new WenRvItem2Binding((ConstraintLayout) rootView, ivUserHead, rvPic, tvInfo,
          tvUsername, tvWen, tvWjdTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
