/*
 * Binds the account-safety layout: bind finds four required children in a fixed order and hands
 * them, with the root cast to LinearLayout, to the private constructor. Each inflate overload
 * inflates detached, adds the root to the parent only when asked, and then calls bind. All fields
 * are final and set once, so a binding reflects the views present when bind ran.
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

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llWriteOff;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRealName, @NonNull LinearLayout llWriteOff, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.llRealName = llRealName;
    this.llWriteOff = llWriteOff;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params to the root without attaching it; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llRealName;
      // Lookups run in field order; the first null breaks out of the labelled block with id still
      // set to that view's id.
      LinearLayout llRealName = rootView.findViewById(R.id.llRealName);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.llWriteOff;
      LinearLayout llWriteOff = rootView.findViewById(R.id.llWriteOff);
      if (llWriteOff == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(R.id.tvRealName);
      if (tvRealName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, llRealName, llWriteOff,
          tvPhone, tvRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
