/*
 * Holds the views of the single-article row layout: a create-time text, a digest text, a picture,
 * a title and a detail container. inflate inflates R.layout.hd_row_article_single_main and passes
 * the root to bind, which looks up each of the five views by ID. The result is returned only when
 * all five are found. Otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class HdRowArticleSingleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleCreateTime;

  @NonNull
  public final TextView articleMainDigit;

  @NonNull
  public final ImageView articleMainPic;

  @NonNull
  public final TextView articleMainTitle;

  /**
   * Despite the ll prefix, bind looks this view up as a RelativeLayout, so the layout must declare
   * that ID on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llArticleDetail;

  private HdRowArticleSingleMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleCreateTime, @NonNull TextView articleMainDigit,
      @NonNull ImageView articleMainPic, @NonNull TextView articleMainTitle,
      @NonNull RelativeLayout llArticleDetail) {
    this.rootView = rootView;
    this.articleCreateTime = articleCreateTime;
    this.articleMainDigit = articleMainDigit;
    this.articleMainPic = articleMainPic;
    this.articleMainTitle = articleMainTitle;
    this.llArticleDetail = llArticleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRowArticleSingleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRowArticleSingleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hd_row_article_single_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdRowArticleSingleMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one, so the error always reports
    // the first absent view. If article_main_pic were absent, the message would name it and
    // neither the title nor the detail container would be searched.
    missingId: {
      id = R.id.article_create_time;
      TextView articleCreateTime = rootView.findViewById(id);
      if (articleCreateTime == null) {
        break missingId;
      }

      id = R.id.article_main_digit;
      TextView articleMainDigit = rootView.findViewById(id);
      if (articleMainDigit == null) {
        break missingId;
      }

      id = R.id.article_main_pic;
      ImageView articleMainPic = rootView.findViewById(id);
      if (articleMainPic == null) {
        break missingId;
      }

      id = R.id.article_main_title;
      TextView articleMainTitle = rootView.findViewById(id);
      if (articleMainTitle == null) {
        break missingId;
      }

      id = R.id.ll_article_detail;
      RelativeLayout llArticleDetail = rootView.findViewById(id);
      if (llArticleDetail == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new HdRowArticleSingleMainBinding((LinearLayout) rootView, articleCreateTime,
          articleMainDigit, articleMainPic, articleMainTitle, llArticleDetail);
    }
    // getResourceName maps the failing numeric ID to its name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
