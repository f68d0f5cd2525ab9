/*
 * Gives typed access to the views of the sever_url_item_layout tree. inflate builds the tree
 * unattached, adds it to a parent on request, and passes the root to bind, which finds each
 * required child by id and throws if one is absent. The root LinearLayout is also stored as
 * llRoot, so llRoot and getRoot return the same object.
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

public final class SeverUrlItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWebSocket;

  private SeverUrlItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvEnv, @NonNull TextView tvTag, @NonNull TextView tvWebSocket) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvEnv = tvEnv;
    this.tvTag = tvTag;
    this.tvWebSocket = tvWebSocket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeverUrlItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeverUrlItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the result the new root rather than the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sever_url_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeverUrlItemLayoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The root itself becomes llRoot without a lookup; the cast throws if the layout root is not
      // a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_env;
      TextView tvEnv = rootView.findViewById(id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvWebSocket;
      TextView tvWebSocket = rootView.findViewById(id);
      if (tvWebSocket == null) {
        break missingId;
      }

      return new SeverUrlItemLayoutBinding((LinearLayout) rootView, llRoot, tvEnv, tvTag,
          tvWebSocket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
