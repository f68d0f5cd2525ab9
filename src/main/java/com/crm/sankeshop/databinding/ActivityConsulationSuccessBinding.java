/*
 * Binds the two required views of the activity_consulation_success layout, whose root is a
 * LinearLayout, into final fields. inflate builds the tree and delegates to bind, which looks up
 * stvAsk and then stvMyConsultation and throws naming the first one missing.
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

public final class ActivityConsulationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvAsk;

  /**
   * Held as a plain TextView, unlike stvAsk, so only TextView members can be reached through this
   * field.
   */
  @NonNull
  public final TextView stvMyConsultation;

  private ActivityConsulationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvAsk, @NonNull TextView stvMyConsultation) {
    this.rootView = rootView;
    this.stvAsk = stvAsk;
    this.stvMyConsultation = stvMyConsultation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsulationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsulationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout's own root rather than
    // the parent. Any attaching happens below.
    View root = inflater.inflate(R.layout.activity_consulation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsulationSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.stvAsk;
      SuperTextView stvAsk = rootView.findViewById(id);
      if (stvAsk == null) {
        break missingId;
      }

      id = R.id.stvMyConsultation;
      TextView stvMyConsultation = rootView.findViewById(id);
      if (stvMyConsultation == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new ActivityConsulationSuccessBinding((LinearLayout) rootView, stvAsk,
          stvMyConsultation);
    }
    // If stvAsk is found but stvMyConsultation is not, id still holds the stvMyConsultation id,
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
