/*
 * Gives typed access to the tvName and tvReadCount views of the creator_center_topic_rv_item
 * layout. Inflation goes through bind, which finds both views under a LinearLayout root and wraps
 * them in one immutable object, or throws if either is absent.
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

@SuppressWarnings("all")
public final class CreatorCenterTopicRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  private CreatorCenterTopicRvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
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

  /**
   * Single-argument form with no parent and no attachment, so the returned root carries no
   * container layout params.
   */
  @NonNull
  public static CreatorCenterTopicRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorCenterTopicRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not parent, is returned because attachToRoot is false; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.creator_center_topic_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorCenterTopicRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // tvName is checked before tvReadCount, so if both are missing the exception names tvName.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      return new CreatorCenterTopicRvItemBinding((LinearLayout) rootView, tvName, tvReadCount);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
