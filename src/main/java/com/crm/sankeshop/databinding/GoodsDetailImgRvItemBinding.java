/*
 * Binds an image row that holds a single ResizableImageView inside a FrameLayout root. inflate
 * creates the row detached, optionally adds it to a parent, and passes it to bind. bind returns
 * the binding when the image view is found and throws an exception naming its ID when it is not.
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
import com.crm.sankeshop.widget.ResizableImageView;

public final class GoodsDetailImgRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ResizableImageView ivImg;

  private GoodsDetailImgRvItemBinding(@NonNull FrameLayout rootView,
      @NonNull ResizableImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailImgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailImgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_detail_img_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailImgRvItemBinding bind(@NonNull View rootView) {
    // The single lookup still uses the labelled block and the id variable, so the missing-view
    // message is built the same way as in the other bindings.
    int id;
    missingId: {
      id = R.id.iv_img;
      ResizableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a FrameLayout, or it throws
      // ClassCastException.
      return new GoodsDetailImgRvItemBinding((FrameLayout) rootView, ivImg);
    }
    // Only iv_img can be missing here, so a failure always reports a name of the form
    // package:id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
