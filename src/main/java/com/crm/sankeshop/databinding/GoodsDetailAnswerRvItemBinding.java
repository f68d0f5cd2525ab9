/*
 * Binds a list row layout with a divider view and two text views, one for ask content and one for
 * an answer count, so an adapter can fill a row without repeated lookups. The inflate overloads
 * inflate the row and hand it to bind. bind either returns an instance with every field set or
 * throws, naming the first ID it could not find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class GoodsDetailAnswerRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so the line ID may sit on any view class without breaking the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAskContent;

  private GoodsDetailAnswerRvItemBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvAskContent) {
    this.rootView = rootView;
    this.line = line;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAskContent = tvAskContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailAnswerRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailAnswerRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a RecyclerView adapter calls this with its parent and false, the row gets the parent's
    // layout params but stays unattached, as RecyclerView requires.
    View root = inflater.inflate(R.layout.goods_detail_answer_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailAnswerRvItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in field order, and id tracks the current one so the failure path can name it.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = rootView.findViewById(id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_ask_content;
      TextView tvAskContent = rootView.findViewById(id);
      if (tvAskContent == null) {
        break missingId;
      }

      // The row root must be a FrameLayout, or this cast throws ClassCastException.
      return new GoodsDetailAnswerRvItemBinding((FrameLayout) rootView, line, tvAnswerCount,
          tvAskContent);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_ask_content
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
