/*
 * Inflates see_goods_rv_item, or wraps a view already inflated from it, and holds its LinearLayout
 * root with a RecyclerView and a TextView. The shape matches the see_dt binding, but the layout
 * resource differs, so the two are not interchangeable. bind finds rv then tvTime by id, and
 * throws NullPointerException for the first one missing.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class SeeGoodsRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind stores this list as found and configures nothing on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTime;

  private SeeGoodsRvItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeGoodsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeGoodsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only if attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.see_goods_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeGoodsRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message: with rv and tvTime both absent, rv is reported.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; another root type throws ClassCastException.
      return new SeeGoodsRvItemBinding((LinearLayout) rootView, rv, tvTime);
    }
    // Reports the missing child's full resource name, e.g. package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
