/*
 * Binds the comm_easy_title_bar layout, a ConstraintLayout with a left image, a right image, right
 * text and a title. bind checks four children by id. It takes the root itself as the extra field
 * root, so the root view is reachable both as that field and through getRoot. inflate feeds a
 * fresh tree into bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class CommEasyTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightText;

  /**
   * The same object as the one getRoot returns; it is never looked up by id and so has no null
   * check.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private CommEasyTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull TextView rightText,
      @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommEasyTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommEasyTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached here, so the inflater returns the title bar's own ConstraintLayout
    // rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.comm_easy_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommEasyTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = (ImageView) rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = (ImageView) rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // Taken from the root directly, with no findViewById call. This step cannot trigger the
      // missing-view exception, although the cast still fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, once as the rootView argument and once for root, so both fields
      // hold one instance.
      return new CommEasyTitleBarBinding((ConstraintLayout) rootView, leftImage, rightImage,
          rightText, root, title);
    }
    // Only the four looked-up children can be reported here; a missing title, for instance,
    // reports R.id.title after the three image and text checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
