/*
 * Binds the common_upload_img_rv_item layout: a FrameLayout root holding the RoundImageView iv and
 * the AppCompatImageView ivClose. inflate builds the tree and passes it to bind, which finds both
 * views in order, throws if either is absent, and returns a binding whose fields give direct
 * access to them.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class CommonUploadImgRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Private, so bind is the only way to get an instance and both view fields are non-null.
   */
  private CommonUploadImgRvItemBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUploadImgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUploadImgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_upload_img_rv_item, parent, false);
    // A true attachToParent with a null parent throws here, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUploadImgRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = (RoundImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Lookups run in a fixed order; if iv is found but ivClose is not, id holds R.id.ivClose
      // when the block is left, so the error names ivClose.
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new CommonUploadImgRvItemBinding((FrameLayout) rootView, iv, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
