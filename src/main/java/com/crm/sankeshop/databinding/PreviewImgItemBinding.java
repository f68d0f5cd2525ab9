/*
 * Binds the preview_img_item layout: a FrameLayout root with a single PhotoView from the picture
 * library. inflate creates the tree and passes it to bind, which finds previewImage and returns
 * the binding only if that view exists; otherwise it throws with the id's name.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PreviewImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView previewImage;

  private PreviewImgItemBinding(@NonNull FrameLayout rootView, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the branch below adds it only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.preview_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one child, the labeled block has a single exit, and id can only be previewImage
    // when the error path runs.
    missingId: {
      id = R.id.previewImage;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws before any binding is returned.
      return new PreviewImgItemBinding((FrameLayout) rootView, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
