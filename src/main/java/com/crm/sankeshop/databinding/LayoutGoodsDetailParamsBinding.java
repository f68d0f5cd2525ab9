/*
 * Binds the goods-detail params section. Its root LinearLayout is exposed both as the root and as
 * llParamsBox, and a RecyclerView and a SuperTextView are found inside it. Inflation always
 * creates a new root, adds it to a parent only when asked, and then hands that root to bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class LayoutGoodsDetailParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParamsBox;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final SuperTextView stvExpand;

  private LayoutGoodsDetailParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParamsBox, @NonNull RecyclerView rvParams,
      @NonNull SuperTextView stvExpand) {
    this.rootView = rootView;
    this.llParamsBox = llParamsBox;
    this.rvParams = rvParams;
    this.stvExpand = stvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.layout_goods_detail_params, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView would otherwise
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailParamsBinding bind(@NonNull View rootView) {
    // The root doubles as llParamsBox. The cast throws ClassCastException if rootView is not a
    // LinearLayout, before any ID is looked up.
    LinearLayout llParamsBox = (LinearLayout) rootView;

    int id;
    // id is set before each search, so if stv_expand alone is missing, the exception names
    // stv_expand.
    missingId: {
      id = R.id.rv_params;
      RecyclerView rvParams = rootView.findViewById(id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.stv_expand;
      SuperTextView stvExpand = rootView.findViewById(id);
      if (stvExpand == null) {
        break missingId;
      }

      return new LayoutGoodsDetailParamsBinding((LinearLayout) rootView, llParamsBox, rvParams,
          stvExpand);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
