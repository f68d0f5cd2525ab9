/*
 * Binds the activity_msg_set layout, whose root is a LinearLayout, to a holder that exposes a
 * plain View and two Switch widgets. inflate produces the tree and hands it to bind. bind checks
 * the three ids in order and throws NullPointerException naming the first one that is absent.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityMsgSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as View, not a subclass, so bind accepts any widget under swClick without
   * a cast.
   */
  @NonNull
  public final View swClick;

  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final Switch switchRecommend;

  private ActivityMsgSetBinding(@NonNull LinearLayout rootView, @NonNull View swClick,
      @NonNull Switch switchNotify, @NonNull Switch switchRecommend) {
    this.rootView = rootView;
    this.swClick = swClick;
    this.switchNotify = switchNotify;
    this.switchRecommend = switchRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swClick;
      View swClick = rootView.findViewById(id);
      if (swClick == null) {
        break missingId;
      }

      id = R.id.switchNotify;
      // A view of another class under this id makes the cast throw ClassCastException, even though
      // the lookup found it.
      Switch switchNotify = (Switch) rootView.findViewById(id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.switchRecommend;
      Switch switchRecommend = (Switch) rootView.findViewById(id);
      if (switchRecommend == null) {
        break missingId;
      }

      return new ActivityMsgSetBinding((LinearLayout) rootView, swClick, switchNotify,
          switchRecommend);
    }
    // id still holds the failed lookup, for example R.id.switchRecommend when only that view is
    // missing. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
