/*
 * Binds the msg_rv_item layout: a ConstraintLayout root holding a RoundImageView, a SuperTextView
 * and three TextViews. Either inflate overload produces the view tree and passes it to bind. bind
 * looks up each child by id and builds the object only after every lookup succeeds. A missing
 * child causes a NullPointerException that carries the resource name of the first id not found.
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

import net.csdn.roundview.RoundImageView;

public final class MsgRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final SuperTextView stvUnReadCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private MsgRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivUserHead,
      @NonNull SuperTextView stvUnReadCount, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.stvUnReadCount = stvUnReadCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The inflater never attaches the root;
    // that is left to the explicit addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.msg_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      RoundImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.stvUnReadCount;
      // findViewById's result is inferred as SuperTextView from the assignment, so a view with
      // this id but a different class throws ClassCastException rather than being reported as
      // missing.
      SuperTextView stvUnReadCount = rootView.findViewById(id);
      if (stvUnReadCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new MsgRvItemBinding((ConstraintLayout) rootView, ivUserHead, stvUnReadCount,
          tvContent, tvName, tvTime);
    }
    // id still holds the id whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
