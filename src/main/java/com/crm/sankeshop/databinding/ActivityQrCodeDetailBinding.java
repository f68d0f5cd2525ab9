/*
 * Holds typed references to the views of the activity_qr_code_detail layout: a QR image view, a
 * round avatar, a title bar, a user name label and four count labels. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or call bind directly on a view
 * already inflated from this layout. bind finds each child by id once, so later code reads the
 * final fields instead of searching the tree again.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

import net.csdn.roundview.CircleImageView;

public final class ActivityQrCodeDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; getRoot hands it back
   * for setContentView or a parent container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llCountWrap;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  private ActivityQrCodeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llCountWrap,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvCollectCount,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount, @NonNull TextView tvUsername,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivUserHead = ivUserHead;
    this.llCountWrap = llCountWrap;
    this.titleBar = titleBar;
    this.tvCollectCount = tvCollectCount;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the inflated view, and bind needs the layout's own root. Passing parent
    // still lets it build matching layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_qr_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, and the first null result breaks out of
    // the labelled block. For example, if ivQrCode and ivUserHead are found but llCountWrap is
    // not, the block exits with id set to R.id.llCountWrap, and the error names that view.
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llCountWrap;
      LinearLayout llCountWrap = rootView.findViewById(id);
      if (llCountWrap == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvZanCount;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityQrCodeDetailBinding((LinearLayout) rootView, ivQrCode, ivUserHead,
          llCountWrap, titleBar, tvCollectCount, tvFansCount, tvFollowCount, tvUsername, tvZanCount);
    }
    // Turns the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
