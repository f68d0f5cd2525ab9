/*
 * Binds the preview_img_item_bottom layout, a FrameLayout root holding one RoundImageView found
 * under the id iv. inflate builds the tree and hands it to bind. bind returns the binding when
 * that view is present and throws with its resource name when it is not.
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

import net.csdn.roundview.RoundImageView;

public final class PreviewImgItemBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView iv;

  private PreviewImgItemBottomBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImgItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImgItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the root is added at most once, by the branch
    // below.
    View root = inflater.inflate(R.layout.preview_img_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImgItemBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup sets id first, so if the view is absent the error path reports iv.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is anything other than a FrameLayout.
      return new PreviewImgItemBottomBinding((FrameLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
