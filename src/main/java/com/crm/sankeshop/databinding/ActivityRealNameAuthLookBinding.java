/*
 * Binds the activity_real_name_auth_look layout to a gender image and two read-only text labels
 * under a LinearLayout root. Callers obtain it from inflate, which creates the view tree, or from
 * bind on an existing one. Because every field is final and set only in the private constructor, a
 * binding always refers to one fixed inflated tree.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityRealNameAuthLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvRealName;

  private ActivityRealNameAuthLookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGender, @NonNull TextView tvIdCard, @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.tvIdCard = tvIdCard;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned by inflate itself rather than the parent, because attachToRoot is
    // false. Attaching to parent is a separate addView step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_real_name_auth_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthLookBinding bind(@NonNull View rootView) {
    int id;
    // If ivGender is missing, the block is left at once with id equal to R.id.ivGender, and the
    // later lookups never run.
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      // Builds the binding only after ivGender, tvIdCard and tvRealName are all found. A root of
      // another type than LinearLayout fails this cast.
      return new ActivityRealNameAuthLookBinding((LinearLayout) rootView, ivGender, tvIdCard,
          tvRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
