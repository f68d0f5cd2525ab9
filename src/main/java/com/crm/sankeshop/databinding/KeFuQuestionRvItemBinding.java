/*
 * Gives typed access to the ke_fu_question_rv_item layout: a LinearLayout root containing one
 * TextView, tvQuestion. Either inflate overload creates the tree and passes it to bind, which can
 * also be used on a view inflated elsewhere.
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

public final class KeFuQuestionRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  private KeFuQuestionRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeFuQuestionRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeFuQuestionRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters and attaching later keeps the return value the
    // layout root, which bind and the LinearLayout cast below depend on.
    View root = inflater.inflate(R.layout.ke_fu_question_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeFuQuestionRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when tvQuestion was found; if rootView is not a LinearLayout, the cast throws
      // ClassCastException.
      return new KeFuQuestionRvItemBinding((LinearLayout) rootView, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
