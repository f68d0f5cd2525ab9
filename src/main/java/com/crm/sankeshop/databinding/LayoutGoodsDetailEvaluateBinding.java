/*
 * Gives typed access to the four views of the goods-detail evaluate section. inflate puts the
 * layout into the given parent and binds against that parent, so the parent is the root. bind
 * checks the views in declaration order, so an instance exists only when all four are present;
 * otherwise it throws on the first missing ID.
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

import java.util.Objects;

public final class LayoutGoodsDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llEvaluateBox;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView tvEvaluateMore;

  @NonNull
  public final TextView tvEvaluateTitle;

  /**
   * Called only from bind after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private LayoutGoodsDetailEvaluateBinding(@NonNull View rootView,
      @NonNull LinearLayout llEvaluateBox, @NonNull RecyclerView rvEvaluate,
      @NonNull TextView tvEvaluateMore, @NonNull TextView tvEvaluateTitle) {
    this.rootView = rootView;
    this.llEvaluateBox = llEvaluateBox;
    this.rvEvaluate = rvEvaluate;
    this.tvEvaluateMore = tvEvaluateMore;
    this.tvEvaluateTitle = tvEvaluateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because it receives the inflated views and serves as the root.
    Objects.requireNonNull(parent, "parent");
    // Attaching directly to parent is why getRoot returns parent: no separate inflated view is
    // kept.
    inflater.inflate(R.layout.layout_goods_detail_evaluate, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGoodsDetailEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that a break leaves it naming the failed one. A
    // layout without rv_evaluate, for example, gives a message naming rv_evaluate even though
    // ll_evaluate_box was found.
    missingId: {
      id = R.id.ll_evaluate_box;
      LinearLayout llEvaluateBox = rootView.findViewById(id);
      if (llEvaluateBox == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_more;
      TextView tvEvaluateMore = rootView.findViewById(id);
      if (tvEvaluateMore == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = rootView.findViewById(id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new LayoutGoodsDetailEvaluateBinding(rootView, llEvaluateBox, rvEvaluate,
          tvEvaluateMore, tvEvaluateTitle);
    }
    // The numeric ID is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
