/*
 * Binds the common_loading_error layout, a ConstraintLayout with a guideline, an error image and
 * three text views. bind requires all five by id, looking them up in order and throwing on the
 * first absent one. The inflate overloads create the tree and route it through bind, so callers
 * only ever see a fully resolved instance.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class CommonLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, which is still a view in the tree and is required like the
   * visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivErrorImg;

  @NonNull
  public final TextView tvMiniTips;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitleTips;

  private CommonLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivErrorImg, @NonNull TextView tvMiniTips,
      @NonNull TextView tvReload, @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivErrorImg = ivErrorImg;
    this.tvMiniTips = tvMiniTips;
    this.tvReload = tvReload;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but unattached, so the ConstraintLayout root is what bind
    // receives and casts.
    View root = inflater.inflate(R.layout.common_loading_error, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked first, so a layout lacking both it and tv_reload reports only
      // R.id.guideline.
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_error_img;
      ImageView ivErrorImg = (ImageView) rootView.findViewById(id);
      if (ivErrorImg == null) {
        break missingId;
      }

      id = R.id.tv_mini_tips;
      TextView tvMiniTips = (TextView) rootView.findViewById(id);
      if (tvMiniTips == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = (TextView) rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = (TextView) rootView.findViewById(id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // All five children are found before the root is cast, so a root of the wrong type is
      // reported by a ClassCastException, not by the message below.
      return new CommonLoadingErrorBinding((ConstraintLayout) rootView, guideline, ivErrorImg,
          tvMiniTips, tvReload, tvTitleTips);
    }
    // id at this point is the first failed lookup; a layout missing only tv_title_tips passes four
    // checks and reports R.id.tv_title_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
