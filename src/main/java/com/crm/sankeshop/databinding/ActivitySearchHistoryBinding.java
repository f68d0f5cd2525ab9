/*
 * Binds the activity_search_history layout: a FlexboxLayout, a delete image, a left image, a
 * LinearLayout box, a goods RecyclerView, a CommSearchView and a goods title under a LinearLayout
 * root. inflate creates the tree and passes it to bind, which finds the seven children in a fixed
 * order. If any are missing, bind throws naming the first one. Because the fields are final, a
 * binding stays tied to the tree it was built from.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final TextView tvGoodsTitle;

  private ActivitySearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull ImageView ivDelete,
      @NonNull ImageView leftImage, @NonNull LinearLayout llSearchBox,
      @NonNull RecyclerView rvGoods, @NonNull CommSearchView searchView,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.ivDelete = ivDelete;
    this.leftImage = leftImage;
    this.llSearchBox = llSearchBox;
    this.rvGoods = rvGoods;
    this.searchView = searchView;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, comes back here because attachToRoot is false. Attaching
    // is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a failure leaves id on the failing view. For
    // example, with flexLayout and iv_delete present but left_image absent, the block exits with
    // id equal to R.id.left_image, and the lookups for llSearchBox, rvGoods, searchView and
    // tvGoodsTitle are skipped.
    missingId: {
      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // Ids mix underscore and camelCase styles, such as iv_delete, left_image and llSearchBox.
      // Each lookup must use the exact id from the layout file.
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.llSearchBox;
      LinearLayout llSearchBox = rootView.findViewById(id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // Only reached with all seven views found. The root must be a LinearLayout for this cast.
      return new ActivitySearchHistoryBinding((LinearLayout) rootView, flexLayout, ivDelete,
          leftImage, llSearchBox, rvGoods, searchView, tvGoodsTitle);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
