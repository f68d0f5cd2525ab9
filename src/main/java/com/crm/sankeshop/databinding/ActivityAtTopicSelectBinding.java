/*
 * Connects the activity_at_topic_select layout to seven typed fields, including a
 * SmartRefreshLayout refreshLayout, a RecyclerView rvTopic, a CommSearchView searchView and an
 * ImageView leftImage. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks the IDs one by one and either returns a complete holder or throws on the first absent
 * view, so a holder never carries a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAtTopicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout llNewTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final TextView tvCreateTopic;

  @NonNull
  public final TextView tvNewTopicName;

  private ActivityAtTopicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftImage, @NonNull LinearLayout llNewTopic,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTopic,
      @NonNull CommSearchView searchView, @NonNull TextView tvCreateTopic,
      @NonNull TextView tvNewTopicName) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.llNewTopic = llNewTopic;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
    this.searchView = searchView;
    this.tvCreateTopic = tvCreateTopic;
    this.tvNewTopicName = tvNewTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens at addView, after inflation.
    View root = inflater.inflate(R.layout.activity_at_topic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtTopicSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Only this lookup uses a snake_case ID, left_image, whose field is spelled leftImage.
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.llNewTopic;
      LinearLayout llNewTopic = rootView.findViewById(id);
      if (llNewTopic == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout is typed as SmartRefreshLayout, so the view under this ID must be that class
      // or a subclass, or the assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCreateTopic;
      TextView tvCreateTopic = rootView.findViewById(id);
      if (tvCreateTopic == null) {
        break missingId;
      }

      id = R.id.tvNewTopicName;
      TextView tvNewTopicName = rootView.findViewById(id);
      if (tvNewTopicName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root cast assumes a
      // LinearLayout.
      return new ActivityAtTopicSelectBinding((LinearLayout) rootView, leftImage, llNewTopic,
          refreshLayout, rvTopic, searchView, tvCreateTopic, tvNewTopicName);
    }
    // id still holds the last ID tried. For example, it is R.id.searchView when leftImage through
    // rvTopic are found but searchView is not, so only that one name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
