/*
 * Gathers the category screen's views into one object under a LinearLayout root: a goods filter
 * view, a search view, a cart frame with a count label, an image, a list and two containers.
 * inflate always delegates to bind. bind resolves the eight required ids in a fixed order and
 * returns only when all of them are found. A missing id throws NullPointerException with that id's
 * resource name, and a root of another type fails the cast.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.GoodsFilterView;
import com.crm.sankeshop.widget.CommSearchView;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodsFilterView filterView;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final CommSearchView searchView;

  /**
   * SuperTextView comes from an outside library, so it is bound under its own class and not as a
   * plain TextView.
   */
  @NonNull
  public final SuperTextView stvCartCount;

  private ActivityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsFilterView filterView, @NonNull FrameLayout flCart,
      @NonNull ImageView leftImage, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rv1, @NonNull CommSearchView searchView,
      @NonNull SuperTextView stvCartCount) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.flCart = flCart;
    this.leftImage = leftImage;
    this.listContainer = listContainer;
    this.llContent = llContent;
    this.rv1 = rv1;
    this.searchView = searchView;
    this.stvCartCount = stvCartCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attaching happens by hand below, so root is always the layout's
    // own top view.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order of the lookups only decides which id gets reported. With flCart and rv1 both
    // absent, the error names flCart.
    missingId: {
      id = R.id.filterView;
      GoodsFilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.flCart;
      FrameLayout flCart = rootView.findViewById(id);
      if (flCart == null) {
        break missingId;
      }

      // The lookup goes by resource id, R.id.left_image, not by the field name leftImage. Renaming
      // the field alone does not change which view is found.
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stvCartCount;
      SuperTextView stvCartCount = rootView.findViewById(id);
      if (stvCartCount == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The cast needs the root to be a
      // LinearLayout.
      return new ActivityCategoryBinding((LinearLayout) rootView, filterView, flCart, leftImage,
          listContainer, llContent, rv1, searchView, stvCartCount);
    }
    // getResourceName turns the int id into its package-qualified name for the message. It throws
    // Resources.NotFoundException if the id is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
