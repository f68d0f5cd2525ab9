/*
 * Binds the publish_upload_img_rv_item layout: a FrameLayout root with a RoundImageView under the
 * id iv and an AppCompatImageView ivClose. inflate builds the tree and hands it to bind. bind
 * finds both views, iv first, and returns the binding, or throws with the name of the first id it
 * could not find.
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

public final class PublishUploadImgRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView iv;

  /**
   * The close image; this class sets no click listener on it, so any handler comes from the
   * caller.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  private PublishUploadImgRvItemBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv,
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
  public static PublishUploadImgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishUploadImgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the root is added at most once; a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.publish_upload_img_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishUploadImgRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, the break after the first lookup means the error names iv, not
    // ivClose.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PublishUploadImgRvItemBinding((FrameLayout) rootView, iv, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
