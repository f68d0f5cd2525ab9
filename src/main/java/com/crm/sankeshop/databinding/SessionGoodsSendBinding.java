/*
 * Binds the views of the session_goods_send layout to typed final fields. This layout combines the
 * goods image, name and price with the error icon and progress bar used by the other send layouts.
 * Both inflate overloads create the layout and call bind. bind looks up eight children in order
 * and hands them to the private constructor. getRoot exposes the outer LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class SessionGoodsSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind with views already checked for null; parameter order must match the call
   * in bind, as several share the ImageView and TextView types.
   */
  private SessionGoodsSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError, @NonNull ImageView ivGoods,
      @NonNull ProgressBar pbSending, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.ivGoods = ivGoods;
    this.pbSending = pbSending;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionGoodsSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout root, then adds it to parent only if
   * asked. A true flag needs a non-null parent.
   */
  @NonNull
  public static SessionGoodsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_goods_send, parent, false);
    // Adding after inflation keeps the return value the LinearLayout root that bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionGoodsSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, with ivError present but ivGoods absent, id
    // holds R.id.ivGoods and the block is left without building a binding.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // here.
      return new SessionGoodsSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError, ivGoods,
          pbSending, tvGoodsName, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the absent view, so bind never returns null or a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
