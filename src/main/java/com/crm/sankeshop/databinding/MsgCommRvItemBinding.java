/*
 * Gives typed access to the three text views of one message-list item inside a ConstraintLayout
 * root. inflate creates the root, attaches it to a parent only when attachToParent is true, and
 * binds it. bind requires all three IDs and throws naming the first one absent.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class MsgCommRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all three views are found.
   */
  private MsgCommRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCommRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCommRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attachment depends on the flag that follows, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_comm_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCommRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so if tvTime is the first one missing, the message names
    // tvTime and tvTitle is not searched.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once all lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MsgCommRvItemBinding((ConstraintLayout) rootView, tvContent, tvTime, tvTitle);
    }
    // The failed numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
