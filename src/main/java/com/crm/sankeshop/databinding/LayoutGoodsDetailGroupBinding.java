/*
 * Gives typed access to the group section's container, list and two text views. inflate adds the
 * layout to a required parent and then binds against that parent, which is the root getRoot
 * returns. bind fails fast on the first absent ID, so a built instance always has all four views.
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

public final class LayoutGoodsDetailGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llGroupBox;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tvGroupMore;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Only bind reaches this constructor, once each of the four views has been found.
   */
  private LayoutGoodsDetailGroupBinding(@NonNull View rootView, @NonNull LinearLayout llGroupBox,
      @NonNull RecyclerView rvGroup, @NonNull TextView tvGroupMore,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.llGroupBox = llGroupBox;
    this.rvGroup = rvGroup;
    this.tvGroupMore = tvGroupMore;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent at once, so parent rather than a new view is what bind
    // searches.
    inflater.inflate(R.layout.layout_goods_detail_group, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGoodsDetailGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one records its ID first. If only tv_group_title is
    // missing, the first three lookups succeed and the exception names tv_group_title.
    missingId: {
      id = R.id.ll_group_box;
      LinearLayout llGroupBox = rootView.findViewById(id);
      if (llGroupBox == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_more;
      TextView tvGroupMore = rootView.findViewById(id);
      if (tvGroupMore == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // All four lookups succeeded, so every argument is non-null.
      return new LayoutGoodsDetailGroupBinding(rootView, llGroupBox, rvGroup, tvGroupMore,
          tvGroupTitle);
    }
    // The message carries the resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
