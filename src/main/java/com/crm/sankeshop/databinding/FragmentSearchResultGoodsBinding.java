/*
 * Binds a layout rooted in a LinearLayout to eight children: an ImageView, the FrameLayout
 * listContainer, a nested LinearLayout and five TextViews. inflate creates the view tree and hands
 * its root to bind. bind resolves each child by ID in a fixed order and passes all of them to the
 * private constructor, or throws a NullPointerException naming the first ID that did not resolve.
 * Instances are immutable, so the references stay tied to the one view tree they came from;
 * inflating again gives a new binding with new views.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

/**
 * ViewBinding for {@code R.layout.fragment_search_result_goods}.
 */
public final class FragmentSearchResultGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPriceTag;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * A LinearLayout found as a descendant by ID, separate from the LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGrass;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvZongHe;

  private FragmentSearchResultGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPriceTag, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout llPrice, @NonNull TextView tvFilter, @NonNull TextView tvGrass,
      @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull TextView tvZongHe) {
    this.rootView = rootView;
    this.ivPriceTag = ivPriceTag;
    this.listContainer = listContainer;
    this.llPrice = llPrice;
    this.tvFilter = tvFilter;
    this.tvGrass = tvGrass;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvZongHe = tvZongHe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params while bind works on the
    // inflated root. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultGoodsBinding bind(@NonNull View rootView) {
    // Checks run in this order: ivPriceTag, listContainer, llPrice, tvFilter, tvGrass, tvPrice,
    // tvSales, tvZongHe. If the first six resolve and tvSales does not, idx was set to tvSales's
    // ID right before its lookup, that check fails, and the throw reports that ID; tvZongHe is
    // never looked up.
    int idx = R.id.ivPriceTag;
    ImageView ivPriceTag = rootView.findViewById(R.id.ivPriceTag);
    if (ivPriceTag != null) {
      idx = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(R.id.listContainer);
      if (listContainer != null) {
        idx = R.id.llPrice;
        LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
        if (llPrice != null) {
          idx = R.id.tvFilter;
          TextView tvFilter = rootView.findViewById(R.id.tvFilter);
          if (tvFilter != null) {
            idx = R.id.tvGrass;
            TextView tvGrass = rootView.findViewById(R.id.tvGrass);
            if (tvGrass != null) {
              idx = R.id.tvPrice;
              TextView tvPrice = rootView.findViewById(R.id.tvPrice);
              if (tvPrice != null) {
                idx = R.id.tvSales;
                TextView tvSales = rootView.findViewById(R.id.tvSales);
                if (tvSales != null) {
                  idx = R.id.tvZongHe;
                  TextView tvZongHe = rootView.findViewById(R.id.tvZongHe);
                  if (tvZongHe != null) {
                    // The root cast requires a LinearLayout at the top of the layout. llPrice is
                    // also a LinearLayout, but it is found among the descendants and is not the
                    // root.
                    return new FragmentSearchResultGoodsBinding((LinearLayout) rootView, ivPriceTag,
                        listContainer, llPrice, tvFilter, tvGrass, tvPrice, tvSales, tvZongHe);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName yields the full package:type/entry form, so the message reads as a resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
