/*
 * Binds the layout_goods_detail_answer layout after inflating it into a required parent, exposing
 * a LinearLayout, a RecyclerView and two TextViews. bind searches the parent for these four ids in
 * order and throws on the first absent one, so the binding's root is the parent that was passed
 * in.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class LayoutGoodsDetailAnswerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAnswerBox;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvAnswerMore;

  @NonNull
  public final TextView tvAnswerTitle;

  private LayoutGoodsDetailAnswerBinding(@NonNull View rootView,
      @NonNull LinearLayout llAnswerBox, @NonNull RecyclerView rvAnswer,
      @NonNull TextView tvAnswerMore, @NonNull TextView tvAnswerTitle) {
    this.rootView = rootView;
    this.llAnswerBox = llAnswerBox;
    this.rvAnswer = rvAnswer;
    this.tvAnswerMore = tvAnswerMore;
    this.tvAnswerTitle = tvAnswerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_goods_detail_answer, parent);
    // inflate has already attached the views to parent, so binding against parent finds them;
    // calling bind with some other view works only if that view contains all four ids.
    return bind(parent);
  }

  @NonNull
  public static LayoutGoodsDetailAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_answer_box;
      LinearLayout llAnswerBox = rootView.findViewById(id);
      if (llAnswerBox == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_more;
      TextView tvAnswerMore = rootView.findViewById(id);
      if (tvAnswerMore == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = rootView.findViewById(id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      return new LayoutGoodsDetailAnswerBinding(rootView, llAnswerBox, rvAnswer, tvAnswerMore,
          tvAnswerTitle);
    }
    // getResourceName gives the full package:id/name form, e.g. an id/rv_answer entry when the
    // RecyclerView lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
