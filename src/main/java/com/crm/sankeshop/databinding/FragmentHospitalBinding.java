/*
 * Binds the views of the fragment_hospital layout to typed fields. inflate loads the layout, and
 * bind looks up each required view by ID under the root. Only when every lookup succeeds does bind
 * build the holder through the private constructor. Callers then read the public final fields, and
 * getRoot returns the root LinearLayout. If any view is absent, bind throws NullPointerException
 * naming the first missing ID in lookup order, so a partly filled binding never exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentHospitalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this reference is final and is assigned only after bind has
   * found it, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerBox;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final FrameLayout flIcon1;

  @NonNull
  public final FrameLayout flIcon3;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llLeftConsult;

  @NonNull
  public final LinearLayout llOneConsult;

  @NonNull
  public final LinearLayout llRightConsult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoreZiXun;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so instances come only from bind, which calls it after all lookups succeeded; it
   * stores each reference under the field of the same name.
   */
  private FragmentHospitalBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerBox, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull FrameLayout flIcon1, @NonNull FrameLayout flIcon3,
      @NonNull RectangleIndicator indicator, @NonNull ImageView iv1, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llIcon2,
      @NonNull LinearLayout llLeftConsult, @NonNull LinearLayout llOneConsult,
      @NonNull LinearLayout llRightConsult, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tv1, @NonNull TextView tvLeft,
      @NonNull TextView tvMoreZiXun, @NonNull TextView tvOne, @NonNull TextView tvRight,
      @NonNull TextView tvThree, @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBox = bannerBox;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.flIcon1 = flIcon1;
    this.flIcon3 = flIcon3;
    this.indicator = indicator;
    this.iv1 = iv1;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llIcon2 = llIcon2;
    this.llLeftConsult = llLeftConsult;
    this.llOneConsult = llOneConsult;
    this.llRightConsult = llRightConsult;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollerLayout = scrollerLayout;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvLeft = tvLeft;
    this.tvMoreZiXun = tvMoreZiXun;
    this.tvOne = tvOne;
    this.tvRight = tvRight;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the exact view bind was called with, typed as LinearLayout to satisfy the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params suited to that container, while false
    // stops the inflater from attaching; with attachToRoot true the inflater would return the
    // parent instead of the layout root, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups search the same view tree whether or not
    // the root was added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required view, in the same order as the fields
   * are declared.
   */
  @NonNull
  public static FragmentHospitalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just returned null.
    int id;
    // Any failed check breaks out of this block, skipping the return and falling through to the
    // exception; reaching the return means all views were found.
    missingId: {
      // Each step assigns id before calling findViewById, so the reported ID is always the missing
      // one; for example, if every view up to tvMoreZiXun is present but tvOne is absent, id
      // equals R.id.tvOne at the break and later views are never searched.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerBox;
      FrameLayout bannerBox = rootView.findViewById(id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.clLeft;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.flIcon1;
      FrameLayout flIcon1 = rootView.findViewById(id);
      if (flIcon1 == null) {
        break missingId;
      }

      id = R.id.flIcon3;
      FrameLayout flIcon3 = rootView.findViewById(id);
      if (flIcon3 == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llIcon2;
      LinearLayout llIcon2 = rootView.findViewById(id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = R.id.llLeftConsult;
      LinearLayout llLeftConsult = rootView.findViewById(id);
      if (llLeftConsult == null) {
        break missingId;
      }

      id = R.id.llOneConsult;
      LinearLayout llOneConsult = rootView.findViewById(id);
      if (llOneConsult == null) {
        break missingId;
      }

      id = R.id.llRightConsult;
      LinearLayout llRightConsult = rootView.findViewById(id);
      if (llRightConsult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMoreZiXun;
      TextView tvMoreZiXun = rootView.findViewById(id);
      if (tvMoreZiXun == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because swapping two of
      // the same type, such as the TextViews, would still compile but put the wrong view in a
      // field.
      return new FragmentHospitalBinding((LinearLayout) rootView, banner, bannerBox, clLeft,
          clRight, flIcon1, flIcon3, indicator, iv1, ivLeft, ivRight, llIcon2, llLeftConsult,
          llOneConsult, llRightConsult, refreshLayout, rv, scrollerLayout, tabLayout, tv1, tvLeft,
          tvMoreZiXun, tvOne, tvRight, tvThree, tvTitle, tvTwo);
    }
    // getResourceName turns the integer ID into a name of the form package:type/entry, so the
    // message identifies the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
