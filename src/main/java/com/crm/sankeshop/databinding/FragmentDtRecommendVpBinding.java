/*
 * Binds the fragment_dt_recommend_vp layout, whose LinearLayout root holds a category FrameLayout,
 * two icons, a tab row with a MagicIndicator, a RecyclerView and a ViewPager2. inflate builds the
 * tree and passes it to bind. bind finds seven of the views by id. The eighth, llRoot, is the root
 * view itself and needs no lookup. Any id that cannot be found makes bind throw a
 * NullPointerException naming it, so the constructor only ever receives non-null views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDtRecommendVpBinding implements ViewBinding {
  /**
   * Same object as llRoot; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCategoryBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoreCategory;

  /**
   * Holds the root itself, not a child, so llRoot and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTabBox;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; bind passes the root twice, once as rootView and once as llRoot.
   */
  private FragmentDtRecommendVpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCategoryBox, @NonNull ImageView ivClose,
      @NonNull ImageView ivMoreCategory, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTabBox, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvCategory, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flCategoryBox = flCategoryBox;
    this.ivClose = ivClose;
    this.ivMoreCategory = ivMoreCategory;
    this.llRoot = llRoot;
    this.llTabBox = llTabBox;
    this.magicIndicator = magicIndicator;
    this.rvCategory = rvCategory;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtRecommendVpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtRecommendVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the attach is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dt_recommend_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtRecommendVpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivClose is absent, the block exits with id equal to ivClose, and the lookups after it,
    // including llRoot's cast, are not reached.
    missingId: {
      id = R.id.flCategoryBox;
      FrameLayout flCategoryBox = (FrameLayout) rootView.findViewById(id);
      if (flCategoryBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMoreCategory;
      ImageView ivMoreCategory = (ImageView) rootView.findViewById(id);
      if (ivMoreCategory == null) {
        break missingId;
      }

      // No search and no null check for this field: it is the root cast to LinearLayout, and id
      // keeps the last looked-up value. A root of another class throws ClassCastException here,
      // before llTabBox is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llTabBox;
      LinearLayout llTabBox = (LinearLayout) rootView.findViewById(id);
      if (llTabBox == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // Final lookup; when it fails, the message names viewPager2 after all earlier views were
      // found.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast again here and passed as both rootView and
      // llRoot.
      return new FragmentDtRecommendVpBinding((LinearLayout) rootView, flCategoryBox, ivClose,
          ivMoreCategory, llRoot, llTabBox, magicIndicator, rvCategory, viewPager2);
    }
    // getResourceName turns the id that failed into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
