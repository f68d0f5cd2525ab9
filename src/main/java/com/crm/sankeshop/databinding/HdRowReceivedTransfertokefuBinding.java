/*
 * Binds the hd_row_received_transfertokefu layout, whose six children are a Button, an ImageView,
 * a RelativeLayout and three TextViews. inflate builds the tree and can attach it, bind checks
 * each id in turn and builds the instance, and getRoot returns the LinearLayout root the children
 * were found under.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class HdRowReceivedTransfertokefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button. bind fails with ClassCastException if the view with id btn_transfer is not a
   * Button.
   */
  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  private HdRowReceivedTransfertokefuBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull ImageView ivUserhead,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.ivUserhead = ivUserhead;
    this.relativeLayout1 = relativeLayout1;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRowReceivedTransfertokefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRowReceivedTransfertokefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value as the inflated root rather than
    // parent, which bind needs in order to look up children and cast to LinearLayout.
    View root = inflater.inflate(R.layout.hd_row_received_transfertokefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdRowReceivedTransfertokefuBinding bind(@NonNull View rootView) {
    int id;
    // The first check is btn_transfer, so a root that contains none of the expected children is
    // reported as missing that id.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Only reached after all six lookups returned non-null views.
      return new HdRowReceivedTransfertokefuBinding((LinearLayout) rootView, btnTransfer,
          ivUserhead, relativeLayout1, timestamp, tvChatcontent, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Code that
    // wants to handle a layout without these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
