/*
 * Holds the views of the main-article row layout. inflate inflates R.layout.hd_row_article_main
 * and passes the root to bind. bind finds the image, the text container and the text view by ID,
 * and uses the root itself as rlMain. A missing ID makes bind throw a NullPointerException that
 * names the view.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class HdRowArticleMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llMainText;

  /**
   * The same object as rootView, exposed under its layout name.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvMain;

  private HdRowArticleMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMain,
      @NonNull LinearLayout llMainText, @NonNull RelativeLayout rlMain, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.llMainText = llMainText;
    this.rlMain = rlMain;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRowArticleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRowArticleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hd_row_article_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdRowArticleMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. For
    // example, if ll_main_text is missing, the message names ll_main_text and tv_main is never
    // searched.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ll_main_text;
      LinearLayout llMainText = rootView.findViewById(id);
      if (llMainText == null) {
        break missingId;
      }

      // The container is the root itself, so no ID lookup is needed and id is left unchanged. This
      // cast can fail only with ClassCastException, never with the missing-view error.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      return new HdRowArticleMainBinding((RelativeLayout) rootView, ivMain, llMainText, rlMain,
          tvMain);
    }
    // Builds the exception message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
