/*
 * Gives typed access to the eight views of the activity_at_topic_select2 layout: the XEditText
 * etTopic, an ImageView, the RecyclerView rvTopic, two LinearLayouts, two TextViews and the
 * FrameLayout tranView. inflate turns the layout into views and calls bind, which looks up each ID
 * under the LinearLayout root. bind builds the holder only when all eight are found. The fields
 * never change after construction, so they stay tied to that one view tree.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.xw.repo.XEditText;

public final class ActivityAtTopicSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etTopic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInputTopicBox;

  @NonNull
  public final LinearLayout llNewTopic;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final FrameLayout tranView;

  @NonNull
  public final TextView tvCreateTopic;

  @NonNull
  public final TextView tvNewTopicName;

  /**
   * Argument order must match the order used in bind's final call. Most slots have distinct types,
   * but the two LinearLayouts or the two TextViews could be swapped without a compile error.
   */
  private ActivityAtTopicSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull XEditText etTopic, @NonNull ImageView ivBack,
      @NonNull LinearLayout llInputTopicBox, @NonNull LinearLayout llNewTopic,
      @NonNull RecyclerView rvTopic, @NonNull FrameLayout tranView, @NonNull TextView tvCreateTopic,
      @NonNull TextView tvNewTopicName) {
    this.rootView = rootView;
    this.etTopic = etTopic;
    this.ivBack = ivBack;
    this.llInputTopicBox = llInputTopicBox;
    this.llNewTopic = llNewTopic;
    this.rvTopic = rvTopic;
    this.tranView = tranView;
    this.tvCreateTopic = tvCreateTopic;
    this.tvNewTopicName = tvNewTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtTopicSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtTopicSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so root is the layout's root view rather than
    // parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_at_topic_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtTopicSelect2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // findViewById searches rootView and all its descendants, so the checks below pass whatever
    // nesting the layout uses.
    missingId: {
      id = R.id.etTopic;
      XEditText etTopic = rootView.findViewById(id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llInputTopicBox;
      LinearLayout llInputTopicBox = rootView.findViewById(id);
      if (llInputTopicBox == null) {
        break missingId;
      }

      id = R.id.llNewTopic;
      LinearLayout llNewTopic = rootView.findViewById(id);
      if (llNewTopic == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tranView;
      FrameLayout tranView = rootView.findViewById(id);
      if (tranView == null) {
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

      return new ActivityAtTopicSelect2Binding((LinearLayout) rootView, etTopic, ivBack,
          llInputTopicBox, llNewTopic, rvTopic, tranView, tvCreateTopic, tvNewTopicName);
    }
    // Example: if the first seven views are found and tvNewTopicName is not, id holds
    // R.id.tvNewTopicName and the message is the fixed prefix plus that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
