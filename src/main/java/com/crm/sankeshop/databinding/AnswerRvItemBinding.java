/*
 * Binds the answer_rv_item layout, a LinearLayout root with a LinearLayout answer box and a text
 * view, to two typed fields. inflate builds the tree and hands it to bind. bind resolves
 * ll_answer_box, then tv_ask_content, and throws a NullPointerException naming the first id not
 * found.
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

public final class AnswerRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerBox;

  @NonNull
  public final TextView tvAskContent;

  private AnswerRvItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnswerBox,
      @NonNull TextView tvAskContent) {
    this.rootView = rootView;
    this.llAnswerBox = llAnswerBox;
    this.tvAskContent = tvAskContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is attached only by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_answer_box;
      LinearLayout llAnswerBox = (LinearLayout) rootView.findViewById(id);
      if (llAnswerBox == null) {
        break missingId;
      }

      id = R.id.tv_ask_content;
      TextView tvAskContent = (TextView) rootView.findViewById(id);
      if (tvAskContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // though both children were found.
      return new AnswerRvItemBinding((LinearLayout) rootView, llAnswerBox, tvAskContent);
    }
    // Example: if ll_answer_box is present but tv_ask_content is not, id holds R.id.tv_ask_content
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
