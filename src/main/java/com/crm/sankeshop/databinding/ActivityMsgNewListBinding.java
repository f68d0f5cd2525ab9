/*
 * Binds the activity_msg_new_list layout, rooted at a FrameLayout, to a holder with a FrameLayout
 * named listContainer, three LinearLayouts and three SuperTextViews. inflate builds the tree from
 * the resource, optionally attaches it to a parent, then calls bind. bind looks up the seven ids
 * in declaration order and returns a holder only if all are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ActivityMsgNewListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a FrameLayout child separate from the root. Both are FrameLayouts, but bind finds this
   * one by id, while the root is whatever view was passed in.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSys;

  @NonNull
  public final SuperTextView stvCommentDot;

  @NonNull
  public final SuperTextView stvOrderDot;

  @NonNull
  public final SuperTextView stvSysDot;

  private ActivityMsgNewListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llSys,
      @NonNull SuperTextView stvCommentDot, @NonNull SuperTextView stvOrderDot,
      @NonNull SuperTextView stvSysDot) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.llComment = llComment;
    this.llOrder = llOrder;
    this.llSys = llSys;
    this.stvCommentDot = stvCommentDot;
    this.stvOrderDot = stvOrderDot;
    this.stvSysDot = stvSysDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the root is added exactly
    // once, by the addView below.
    View root = inflater.inflate(R.layout.activity_msg_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listContainer;
      // If the root itself carried this id, findViewById would return the root, because the search
      // includes the view it starts from.
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = (LinearLayout) rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llSys;
      LinearLayout llSys = (LinearLayout) rootView.findViewById(id);
      if (llSys == null) {
        break missingId;
      }

      id = R.id.stvCommentDot;
      SuperTextView stvCommentDot = (SuperTextView) rootView.findViewById(id);
      if (stvCommentDot == null) {
        break missingId;
      }

      id = R.id.stvOrderDot;
      SuperTextView stvOrderDot = (SuperTextView) rootView.findViewById(id);
      if (stvOrderDot == null) {
        break missingId;
      }

      id = R.id.stvSysDot;
      SuperTextView stvSysDot = (SuperTextView) rootView.findViewById(id);
      if (stvSysDot == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout. Binding a tree with another root type throws
      // ClassCastException after all the lookups pass.
      return new ActivityMsgNewListBinding((FrameLayout) rootView, listContainer, llComment, llOrder,
          llSys, stvCommentDot, stvOrderDot, stvSysDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
