/*
 * Gives typed access to the thirteen child views of the activity_wen_da_detail_head layout plus
 * its LinearLayout root. The inflate overloads build the view tree from that layout and pass its
 * root to bind; bind can also be called on a tree that is already inflated. bind looks up each
 * child by id and builds the object only when all of them are found, so every public field is
 * non-null on any instance. The fields are final and set once in the private constructor, so the
 * references stay fixed for the life of the binding.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class ActivityWenDaDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDaUserInfo;

  @NonNull
  public final CircleImageView ivDaUserHead;

  @NonNull
  public final CircleImageView ivWenUserHead;

  @NonNull
  public final RecyclerView rvDa;

  @NonNull
  public final RecyclerView rvWenPic;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDaInfo;

  @NonNull
  public final TextView tvDaUsername;

  @NonNull
  public final TextView tvWenContent;

  @NonNull
  public final TextView tvWenInfo;

  @NonNull
  public final TextView tvWenTag;

  @NonNull
  public final TextView tvWenUsername;

  @NonNull
  public final TextView tvYjdTag;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been
   * null-checked before it arrives here.
   */
  private ActivityWenDaDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDaUserInfo, @NonNull CircleImageView ivDaUserHead,
      @NonNull CircleImageView ivWenUserHead, @NonNull RecyclerView rvDa,
      @NonNull RecyclerView rvWenPic, @NonNull TextView tvCommentCount, @NonNull TextView tvDaInfo,
      @NonNull TextView tvDaUsername, @NonNull TextView tvWenContent, @NonNull TextView tvWenInfo,
      @NonNull TextView tvWenTag, @NonNull TextView tvWenUsername, @NonNull TextView tvYjdTag) {
    this.rootView = rootView;
    this.clDaUserInfo = clDaUserInfo;
    this.ivDaUserHead = ivDaUserHead;
    this.ivWenUserHead = ivWenUserHead;
    this.rvDa = rvDa;
    this.rvWenPic = rvWenPic;
    this.tvCommentCount = tvCommentCount;
    this.tvDaInfo = tvDaInfo;
    this.tvDaUsername = tvDaUsername;
    this.tvWenContent = tvWenContent;
    this.tvWenInfo = tvWenInfo;
    this.tvWenTag = tvWenTag;
    this.tvWenUsername = tvWenUsername;
    this.tvYjdTag = tvYjdTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, so adding it to a window or parent brings all
    // the bound children along.
    return rootView;
  }

  @NonNull
  public static ActivityWenDaDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout params for the root, and
    // attaching happens separately below so that the layout's root is what gets bound.
    View root = inflater.inflate(R.layout.activity_wen_da_detail_head, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent with true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a lookup that finds nothing breaks out with id still holding that resource
    // id, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.clDaUserInfo;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // a view with this id exists but is not a ConstraintLayout.
      ConstraintLayout clDaUserInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clDaUserInfo == null) {
        break missingId;
      }

      id = R.id.ivDaUserHead;
      CircleImageView ivDaUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivDaUserHead == null) {
        break missingId;
      }

      id = R.id.ivWenUserHead;
      CircleImageView ivWenUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivWenUserHead == null) {
        break missingId;
      }

      id = R.id.rvDa;
      RecyclerView rvDa = (RecyclerView) rootView.findViewById(id);
      if (rvDa == null) {
        break missingId;
      }

      id = R.id.rvWenPic;
      RecyclerView rvWenPic = (RecyclerView) rootView.findViewById(id);
      if (rvWenPic == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDaInfo;
      TextView tvDaInfo = (TextView) rootView.findViewById(id);
      if (tvDaInfo == null) {
        break missingId;
      }

      id = R.id.tvDaUsername;
      TextView tvDaUsername = (TextView) rootView.findViewById(id);
      if (tvDaUsername == null) {
        break missingId;
      }

      id = R.id.tvWenContent;
      TextView tvWenContent = (TextView) rootView.findViewById(id);
      if (tvWenContent == null) {
        break missingId;
      }

      id = R.id.tvWenInfo;
      TextView tvWenInfo = (TextView) rootView.findViewById(id);
      if (tvWenInfo == null) {
        break missingId;
      }

      id = R.id.tvWenTag;
      TextView tvWenTag = (TextView) rootView.findViewById(id);
      if (tvWenTag == null) {
        break missingId;
      }

      id = R.id.tvWenUsername;
      TextView tvWenUsername = (TextView) rootView.findViewById(id);
      if (tvWenUsername == null) {
        break missingId;
      }

      id = R.id.tvYjdTag;
      TextView tvYjdTag = (TextView) rootView.findViewById(id);
      if (tvYjdTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout,
      // even when every child was found.
      return new ActivityWenDaDetailHeadBinding((LinearLayout) rootView, clDaUserInfo,
          ivDaUserHead, ivWenUserHead, rvDa, rvWenPic, tvCommentCount, tvDaInfo, tvDaUsername,
          tvWenContent, tvWenInfo, tvWenTag, tvWenUsername, tvYjdTag);
    }
    // Example: if tvDaInfo is absent, the first six lookups succeed and the seventh breaks out
    // with id = R.id.tvDaInfo, which getResourceName renders as a package:id/tvDaInfo style name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
