/*
 * Maps the msg_zan_collect_rv_item layout onto five public view fields and a ConstraintLayout
 * root. A caller obtains an instance either by inflating the layout, where both overloads end in
 * bind, or by calling bind on a view it already has. bind validates each required child in turn
 * and constructs the binding only when none are missing. The class keeps no state beyond these
 * final references, which are fixed at construction.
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

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class MsgZanCollectRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private MsgZanCollectRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgZanCollectRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout params are whatever the inflater
    // produces without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgZanCollectRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view separately means the root
    // returned is always the layout's own top view, not the parent. The parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.msg_zan_collect_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgZanCollectRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing. Here ivUserHead is
    // checked first and tvUsername last.
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which holds only if the layout's top view has that
      // type.
      return new MsgZanCollectRvItemBinding((ConstraintLayout) rootView, ivUserHead, tvContent,
          tvDesc, tvTime, tvUsername);
    }
    // The break leaves id on the failing lookup, for example R.id.tvTime when only the time view
    // is absent, and the message shows that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
