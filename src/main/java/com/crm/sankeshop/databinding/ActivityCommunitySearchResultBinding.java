/*
 * Binds the views of the activity_community_search_result layout, whose root is a FrameLayout,
 * into typed final fields. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up all eleven required views under the root in a fixed order and hands them to the
 * private constructor. If any lookup returns null, bind throws instead of returning, so an
 * instance only exists with every field set.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCommunitySearchResultBinding implements ViewBinding {
  /**
   * Holds the root after bind casts it to FrameLayout, which lets getRoot return that narrower
   * type while still meeting ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivBack;

  /**
   * This view is found under the id magic_indicator, the only id here not spelled like its field,
   * so a rename on either side must keep the lookup in bind in step.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final RecyclerView rvFilterCategory;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvReset;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only caller, and bind calls it only after each argument has passed its
   * null check.
   */
  private ActivityCommunitySearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull ImageView ivBack,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvDrug,
      @NonNull RecyclerView rvFilterCategory, @NonNull CommSearchView searchView,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvReset,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.rvDrug = rvDrug;
    this.rvFilterCategory = rvFilterCategory;
    this.searchView = searchView;
    this.stvConfirm = stvConfirm;
    this.stvReset = stvReset;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned view is the layout root and not the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_community_search_result, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view of another type under this id throws ClassCastException rather than reaching the null
      // check.
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      EditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.rvFilterCategory;
      RecyclerView rvFilterCategory = rootView.findViewById(id);
      if (rvFilterCategory == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = rootView.findViewById(id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvReset;
      SuperTextView stvReset = rootView.findViewById(id);
      if (stvReset == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Binding a root that is not a FrameLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new ActivityCommunitySearchResultBinding((FrameLayout) rootView, drawerLayout,
          etMaxPrice, etMinPrice, ivBack, magicIndicator, rvDrug, rvFilterCategory, searchView,
          stvConfirm, stvReset, viewPager2);
    }
    // Reached only through a break, with id still holding the failing lookup. If etMaxPrice and
    // rvDrug are both absent, the drawerLayout check passes and etMaxPrice breaks first, so the
    // message names etMaxPrice and never rvDrug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
