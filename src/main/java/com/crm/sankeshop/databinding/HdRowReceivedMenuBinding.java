/*
 * Gives typed access to the hd_row_received_menu layout. bind looks up six children by id inside a
 * labeled block, and the private constructor stores them next to the LinearLayout root. The
 * inflate overloads only create the tree and optionally attach it before handing it to bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class HdRowReceivedMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserid;

  private HdRowReceivedMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull ImageView ivUserhead, @NonNull LinearLayout llLayout, @NonNull TextView timestamp,
      @NonNull TextView tvTitle, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.llLayout = llLayout;
    this.timestamp = timestamp;
    this.tvTitle = tvTitle;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRowReceivedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRowReceivedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done separately, the tree is built once and added at most once. parent
    // is used here only for layout parameters.
    View root = inflater.inflate(R.layout.hd_row_received_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root obtained without inflate. Only the ids and view types are checked, not which
   * layout the root came from.
   */
  @NonNull
  public static HdRowReceivedMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out of the block, which is what lets the
      // fields be declared @NonNull.
      return new HdRowReceivedMenuBinding((LinearLayout) rootView, bubble, ivUserhead, llLayout,
          timestamp, tvTitle, tvUserid);
    }
    // id still holds the value assigned just before the failing findViewById, so this names
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
