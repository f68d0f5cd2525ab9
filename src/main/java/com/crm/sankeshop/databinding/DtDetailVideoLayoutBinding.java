/*
 * Binds the dt_detail_video_layout tree to typed fields for seven looked-up children, including
 * the MyGsyVideo2 player and the DtVideoContentView. The ConstraintLayout root also serves as
 * clRoot. inflate creates the tree and passes it to bind. bind casts the root, finds each child by
 * id in order, and either builds the instance or throws, naming the first id it could not find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.widget.DtVideoContentView;
import com.crm.sankeshop.ui.community.widget.MyGsyVideo2;

public final class DtDetailVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up, so no id
   * check covers it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DtVideoContentView contentView;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Kept as a plain View, so any view class under the seekbarHolder id satisfies bind.
   */
  @NonNull
  public final View seekbarHolder;

  @NonNull
  public final SuperTextView stvStartComment;

  @NonNull
  public final MyGsyVideo2 videoPlayer;

  /**
   * Private; only bind calls it, and only once all seven lookups have returned non-null views.
   */
  private DtDetailVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DtVideoContentView contentView,
      @NonNull ImageView ivAt, @NonNull ImageView ivPic, @NonNull LinearLayout llBottom,
      @NonNull View seekbarHolder, @NonNull SuperTextView stvStartComment,
      @NonNull MyGsyVideo2 videoPlayer) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.contentView = contentView;
    this.ivAt = ivAt;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.seekbarHolder = seekbarHolder;
    this.stvStartComment = stvStartComment;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtDetailVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtDetailVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; it is attached by the explicit addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dt_detail_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtDetailVideoLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // A break skips the return and reaches the throw with id still set; for example, if
    // contentView and ivAt are found but ivPic is not, the message names R.id.ivPic.
    missingId: {
      id = R.id.contentView;
      DtVideoContentView contentView = (DtVideoContentView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivAt;
      ImageView ivAt = (ImageView) rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.seekbarHolder;
      // Unlike the other lookups there is no cast, which matches the field's plain View type.
      View seekbarHolder = rootView.findViewById(id);
      if (seekbarHolder == null) {
        break missingId;
      }

      id = R.id.stvStartComment;
      SuperTextView stvStartComment = (SuperTextView) rootView.findViewById(id);
      if (stvStartComment == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The view under videoPlayer must be a MyGsyVideo2, or this cast throws ClassCastException
      // instead of reporting a missing id.
      MyGsyVideo2 videoPlayer = (MyGsyVideo2) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already held in
      // clRoot.
      return new DtDetailVideoLayoutBinding((ConstraintLayout) rootView, clRoot, contentView, ivAt,
          ivPic, llBottom, seekbarHolder, stvStartComment, videoPlayer);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
