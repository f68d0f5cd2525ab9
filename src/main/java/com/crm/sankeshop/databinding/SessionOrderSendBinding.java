/*
 * Holds the views of one sent-order message: a bubble, an avatar, an error icon, a sending
 * progress bar, a goods RecyclerView, and order-number and time text. Callers either inflate the
 * layout or bind an existing tree. In both cases bind looks up the seven children by id in
 * declaration order, and only then does the private constructor store them. If a child is missing,
 * lookup stops at once and a NullPointerException names that id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class SessionOrderSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbSending;

  /**
   * Only looked up here; no adapter or layout manager is set in this class, so the caller must
   * provide both before any goods appear.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  private SessionOrderSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError, @NonNull ProgressBar pbSending,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvOrderNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbSending = pbSending;
    this.rvGoods = rvGoods;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. Attaching happens in the next step
    // through parent.addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.session_order_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionOrderSendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id whose
    // findViewById returned null.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = (ImageView) rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = (ProgressBar) rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a LinearLayout.
      return new SessionOrderSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError,
          pbSending, rvGoods, tvOrderNo, tvTime);
    }
    // getResourceName turns the integer id into its resource name, so the message names the layout
    // id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
