/*
 * Gives typed access to the views of topic_rv_item_small, tvName and tvReadCount under a
 * LinearLayout root, the same field set as the topic_rv_item binding. bind checks that both
 * children exist before building the binding, so any failure surfaces at bind time rather than on
 * later field use.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class TopicRvItemSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  private TopicRvItemSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicRvItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicRvItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params generated from that
    // parent; when attachToParent is true, addView on parent follows.
    View root = inflater.inflate(R.layout.topic_rv_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicRvItemSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root and its descendants; a null result breaks out with id still
      // set to the view that could not be found.
      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = (TextView) rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      return new TopicRvItemSmallBinding((LinearLayout) rootView, tvName, tvReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
