/*
 * Holds the views of a received-articles chat row: a container for article items, a bubble, an
 * avatar, a timestamp and a user-ID label. inflate inflates R.layout.hd_row_received_articles and
 * passes the root to bind. bind looks up all five children by ID and builds the holder only when
 * every one exists. Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class HdRowReceivedArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for article items, which callers can fill with their own child views.
   */
  @NonNull
  public final LinearLayout articlesContainer;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  private HdRowReceivedArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articlesContainer, @NonNull RelativeLayout bubble,
      @NonNull ImageView ivUserhead, @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.articlesContainer = articlesContainer;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRowReceivedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRowReceivedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hd_row_received_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdRowReceivedArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves the failing ID there. If bubble is
    // missing, the message names bubble and the avatar, timestamp and user ID are not searched.
    missingId: {
      id = R.id.articlesContainer;
      LinearLayout articlesContainer = rootView.findViewById(id);
      if (articlesContainer == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only once all five views are found. The root must be a LinearLayout for the cast
      // to succeed.
      return new HdRowReceivedArticlesBinding((LinearLayout) rootView, articlesContainer, bubble,
          ivUserhead, timestamp, tvUserid);
    }
    // Resolves the failing ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
