/*
 * Binds a group row with an avatar, a SuperTextView with the stv_go_group ID, and text views for a
 * count and a user name. inflate builds the row detached and passes it to bind. bind looks up each
 * ID in turn and either constructs the binding or throws, naming the first ID it could not find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class GoodsDetailGroupRvItemBinding implements ViewBinding {
  /**
   * The row root, which bind casts to ConstraintLayout and getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final SuperTextView stvGoGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only reachable through bind, so every argument has already been checked against null.
   */
  private GoodsDetailGroupRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull SuperTextView stvGoGroup,
      @NonNull TextView tvCount, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.stvGoGroup = stvGoGroup;
    this.tvCount = tvCount;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailGroupRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailGroupRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, which bind
    // requires. Any attaching is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_detail_group_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailGroupRvItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so the failure path below can report exactly which view
    // was absent.
    missingId: {
      id = R.id.iv_userHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.stv_go_group;
      SuperTextView stvGoGroup = rootView.findViewById(id);
      if (stvGoGroup == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // This ID is tv_username in lower case, while the review row uses tv_userName; the two are
      // separate resources and are not interchangeable.
      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new GoodsDetailGroupRvItemBinding((ConstraintLayout) rootView, ivUserHead, stvGoGroup,
          tvCount, tvUsername);
    }
    // Example: with stv_go_group absent, id is R.id.stv_go_group, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
