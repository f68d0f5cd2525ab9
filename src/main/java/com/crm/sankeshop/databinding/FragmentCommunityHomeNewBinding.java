/*
 * Binds the fragment_community_home_new layout: a LinearLayout root with a title bar, a
 * DraggableImageView, two icons, two FrameLayout holders, an inner LinearLayout and a title text.
 * The binding is built in two steps. inflate creates the tree and passes it straight to bind. bind
 * then resolves eight ids under the root, in a fixed order. The result is either a binding whose
 * fields are all non-null views or a NullPointerException naming the first id that could not be
 * found.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.DraggableImageView;

public final class FragmentCommunityHomeNewBinding implements ViewBinding {
  /**
   * The same object bind cast from its argument; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * bind casts this lookup to DraggableImageView, so the layout must declare that exact class or a
   * subclass under ivDtCreate.
   */
  @NonNull
  public final DraggableImageView ivDtCreate;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout joinBox;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private FragmentCommunityHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull DraggableImageView ivDtCreate,
      @NonNull ImageView ivGroup, @NonNull ImageView ivSearch, @NonNull FrameLayout joinBox,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout llContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivDtCreate = ivDtCreate;
    this.ivGroup = ivGroup;
    this.ivSearch = ivSearch;
    this.joinBox = joinBox;
    this.listContainer = listContainer;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_community_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if cl_title, ivDtCreate, ivGroup and ivSearch resolve but joinBox does not, the
    // block exits with id set to joinBox and listContainer, llContent and tvTitle are never
    // searched.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivDtCreate;
      // A view found under this id that is not a DraggableImageView throws ClassCastException here
      // instead of the missing-view error.
      DraggableImageView ivDtCreate = (DraggableImageView) rootView.findViewById(id);
      if (ivDtCreate == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = (ImageView) rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.joinBox;
      FrameLayout joinBox = (FrameLayout) rootView.findViewById(id);
      if (joinBox == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root itself must be a LinearLayout for this cast.
      return new FragmentCommunityHomeNewBinding((LinearLayout) rootView, clTitle, ivDtCreate,
          ivGroup, ivSearch, joinBox, listContainer, llContent, tvTitle);
    }
    // Turns the int held in id into the package:type/name form, so the message names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
