/*
 * Binds the two views of a system tip row, a SuperTextView for the text and a TextView for the
 * time, under a LinearLayout root. inflate builds the layout and hands it to bind. bind looks up
 * both ids, text first, and throws a NullPointerException naming the first id it cannot find.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class SessionSysTipRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SuperTextView, so the view with this id must be that class or a subclass, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvText;

  @NonNull
  public final TextView tvTime;

  private SessionSysTipRecBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSysTipRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSysTipRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the next step adds the view to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.session_sys_tip_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSysTipRecBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only tvText is reported, because its lookup runs first.
    missingId: {
      id = R.id.tvText;
      SuperTextView tvText = (SuperTextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new SessionSysTipRecBinding((LinearLayout) rootView, tvText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
