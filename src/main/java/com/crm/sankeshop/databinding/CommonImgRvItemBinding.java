/*
 * Binds the common_img_rv_item layout, whose FrameLayout root wraps a single required
 * RoundImageView. inflate builds the tree and hands it to bind, which resolves that one image view
 * or throws a NullPointerException naming its id.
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

public final class CommonImgRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RoundImageView from the round-view library; the cast in bind fails if the view with this id
   * is of another class.
   */
  @NonNull
  public final RoundImageView iv;

  private CommonImgRvItemBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonImgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but left unattached. The parent then only supplies
    // layout params, and bind gets the item's own FrameLayout.
    View root = inflater.inflate(R.layout.common_img_rv_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImgRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so any binding failure in this class reports R.id.iv.
      id = R.id.iv;
      RoundImageView iv = (RoundImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new CommonImgRvItemBinding((FrameLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
