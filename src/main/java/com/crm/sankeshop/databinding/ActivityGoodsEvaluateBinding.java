/*
 * Binds the goods evaluation layout: a list container, four SuperTextView options and a rate
 * label. inflate builds R.layout.activity_goods_evaluate and hands the root to bind. bind looks up
 * the six IDs in order and either returns a binding of final references or throws, naming the
 * first one that is absent.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ActivityGoodsEvaluateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout listContainer;

  public final SuperTextView stvAll;

  public final SuperTextView stvBad;

  public final SuperTextView stvGood;

  public final SuperTextView stvMiddle;

  public final TextView tvRate;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private ActivityGoodsEvaluateBinding(LinearLayout rootView,
      FrameLayout listContainer, SuperTextView stvAll,
      SuperTextView stvBad, SuperTextView stvGood,
      SuperTextView stvMiddle, TextView tvRate) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.stvAll = stvAll;
    this.stvBad = stvBad;
    this.stvGood = stvGood;
    this.stvMiddle = stvMiddle;
    this.tvRate = tvRate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGoodsEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGoodsEvaluateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so the returned view is the
    // layout's LinearLayout, which bind casts. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGoodsEvaluateBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null and leave id on that view. For example, with stvAll
      // missing, stvBad and the later IDs are never searched, and the message names stvAll.
      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.stvAll;
      SuperTextView stvAll = rootView.findViewById(id);
      if (stvAll == null) {
        break missingId;
      }

      id = R.id.stvBad;
      SuperTextView stvBad = rootView.findViewById(id);
      if (stvBad == null) {
        break missingId;
      }

      id = R.id.stvGood;
      SuperTextView stvGood = rootView.findViewById(id);
      if (stvGood == null) {
        break missingId;
      }

      id = R.id.stvMiddle;
      SuperTextView stvMiddle = rootView.findViewById(id);
      if (stvMiddle == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root of the wrong type therefore
      // shows up as a ClassCastException only when every ID exists.
      return new ActivityGoodsEvaluateBinding((LinearLayout) rootView, listContainer, stvAll,
          stvBad, stvGood, stvMiddle, tvRate);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
