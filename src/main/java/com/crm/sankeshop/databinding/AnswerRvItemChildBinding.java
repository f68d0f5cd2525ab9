/*
 * Wraps the answer_rv_item_child layout, whose root is a LinearLayout holding one required
 * TextView. Callers either inflate a fresh view, which then passes through bind, or call bind on a
 * view they already have. bind resolves tvAnswerContent once, so later code reads the field
 * instead of searching the tree again.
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

public final class AnswerRvItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerContent;

  private AnswerRvItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerContent) {
    this.rootView = rootView;
    this.tvAnswerContent = tvAnswerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRvItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params
    // suited to the parent without adding it; attaching is done by hand below. With attachToParent
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.answer_rv_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRvItemChildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_answer_content;
      TextView tvAnswerContent = rootView.findViewById(id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      return new AnswerRvItemChildBinding((LinearLayout) rootView, tvAnswerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
