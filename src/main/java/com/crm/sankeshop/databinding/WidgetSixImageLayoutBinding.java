/*
 * Binds the widget_six_image_layout resource into thirty references. These are a LinearLayout
 * root, five ConstraintLayouts clTwo through clSix, a FrameLayout flOne, a LinearLayout sixll, and
 * 22 plain ImageViews named in two, three, four, five and six groups plus ivOnlyOne and
 * ivVideoTag. inflate builds the tree and passes it to bind, which searches 29 ids in field order
 * and returns only when every one is found; otherwise it throws naming the first absent id. Unlike
 * the four-image binding, every image slot here is a plain ImageView. The binding keeps no state
 * beyond these final references and never changes visibility or content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class WidgetSixImageLayoutBinding implements ViewBinding {
  /**
   * The top view of the searched tree; getRoot exposes it as a LinearLayout, which the cast in
   * bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFive;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clSix;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView five1;

  @NonNull
  public final ImageView five2;

  @NonNull
  public final ImageView five3;

  @NonNull
  public final ImageView five4;

  @NonNull
  public final ImageView five5;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final ImageView four1;

  @NonNull
  public final ImageView four2;

  @NonNull
  public final ImageView four3;

  @NonNull
  public final ImageView four4;

  @NonNull
  public final ImageView ivOnlyOne;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final ImageView six1;

  @NonNull
  public final ImageView six2;

  @NonNull
  public final ImageView six3;

  @NonNull
  public final ImageView six4;

  @NonNull
  public final ImageView six5;

  @NonNull
  public final ImageView six6;

  @NonNull
  public final LinearLayout sixll;

  @NonNull
  public final ImageView three1;

  @NonNull
  public final ImageView three2;

  @NonNull
  public final ImageView three3;

  @NonNull
  public final ImageView two1;

  @NonNull
  public final ImageView two2;

  /**
   * The parameter list mirrors the field order exactly. With thirty positional arguments, most of
   * one type, reordering one here or at the call in bind would silently swap views without any
   * compile error.
   */
  private WidgetSixImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFive, @NonNull ConstraintLayout clFour,
      @NonNull ConstraintLayout clSix, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull ImageView five1, @NonNull ImageView five2,
      @NonNull ImageView five3, @NonNull ImageView five4, @NonNull ImageView five5,
      @NonNull FrameLayout flOne, @NonNull ImageView four1, @NonNull ImageView four2,
      @NonNull ImageView four3, @NonNull ImageView four4, @NonNull ImageView ivOnlyOne,
      @NonNull ImageView ivVideoTag, @NonNull ImageView six1, @NonNull ImageView six2,
      @NonNull ImageView six3, @NonNull ImageView six4, @NonNull ImageView six5,
      @NonNull ImageView six6, @NonNull LinearLayout sixll, @NonNull ImageView three1,
      @NonNull ImageView three2, @NonNull ImageView three3, @NonNull ImageView two1,
      @NonNull ImageView two2) {
    this.rootView = rootView;
    this.clFive = clFive;
    this.clFour = clFour;
    this.clSix = clSix;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.five1 = five1;
    this.five2 = five2;
    this.five3 = five3;
    this.five4 = five4;
    this.five5 = five5;
    this.flOne = flOne;
    this.four1 = four1;
    this.four2 = four2;
    this.four3 = four3;
    this.four4 = four4;
    this.ivOnlyOne = ivOnlyOne;
    this.ivVideoTag = ivVideoTag;
    this.six1 = six1;
    this.six2 = six2;
    this.six3 = six3;
    this.six4 = six4;
    this.six5 = six5;
    this.six6 = six6;
    this.sixll = sixll;
    this.three1 = three1;
    this.three2 = three2;
    this.three3 = three3;
    this.two1 = two1;
    this.two2 = two2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSixImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSixImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it; if attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_six_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSixImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The 29 lookups below run in the same order as the fields, so when several ids are absent
      // the earliest is reported; for example, clSix is reported before five1.
      id = R.id.clFive;
      ConstraintLayout clFive = rootView.findViewById(id);
      if (clFive == null) {
        break missingId;
      }

      id = R.id.clFour;
      ConstraintLayout clFour = rootView.findViewById(id);
      if (clFour == null) {
        break missingId;
      }

      id = R.id.clSix;
      ConstraintLayout clSix = rootView.findViewById(id);
      if (clSix == null) {
        break missingId;
      }

      id = R.id.clThree;
      ConstraintLayout clThree = rootView.findViewById(id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = rootView.findViewById(id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.five1;
      ImageView five1 = rootView.findViewById(id);
      if (five1 == null) {
        break missingId;
      }

      id = R.id.five2;
      ImageView five2 = rootView.findViewById(id);
      if (five2 == null) {
        break missingId;
      }

      id = R.id.five3;
      ImageView five3 = rootView.findViewById(id);
      if (five3 == null) {
        break missingId;
      }

      id = R.id.five4;
      ImageView five4 = rootView.findViewById(id);
      if (five4 == null) {
        break missingId;
      }

      id = R.id.five5;
      ImageView five5 = rootView.findViewById(id);
      if (five5 == null) {
        break missingId;
      }

      // This lookup is typed FrameLayout, unlike its neighbours, so a change to this element's
      // class in the layout shows up as ClassCastException here rather than as the missing-view
      // error.
      id = R.id.flOne;
      FrameLayout flOne = rootView.findViewById(id);
      if (flOne == null) {
        break missingId;
      }

      id = R.id.four1;
      ImageView four1 = rootView.findViewById(id);
      if (four1 == null) {
        break missingId;
      }

      id = R.id.four2;
      ImageView four2 = rootView.findViewById(id);
      if (four2 == null) {
        break missingId;
      }

      id = R.id.four3;
      ImageView four3 = rootView.findViewById(id);
      if (four3 == null) {
        break missingId;
      }

      id = R.id.four4;
      ImageView four4 = rootView.findViewById(id);
      if (four4 == null) {
        break missingId;
      }

      id = R.id.ivOnlyOne;
      ImageView ivOnlyOne = rootView.findViewById(id);
      if (ivOnlyOne == null) {
        break missingId;
      }

      id = R.id.ivVideoTag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.six1;
      ImageView six1 = rootView.findViewById(id);
      if (six1 == null) {
        break missingId;
      }

      id = R.id.six2;
      ImageView six2 = rootView.findViewById(id);
      if (six2 == null) {
        break missingId;
      }

      id = R.id.six3;
      ImageView six3 = rootView.findViewById(id);
      if (six3 == null) {
        break missingId;
      }

      id = R.id.six4;
      ImageView six4 = rootView.findViewById(id);
      if (six4 == null) {
        break missingId;
      }

      id = R.id.six5;
      ImageView six5 = rootView.findViewById(id);
      if (six5 == null) {
        break missingId;
      }

      id = R.id.six6;
      ImageView six6 = rootView.findViewById(id);
      if (six6 == null) {
        break missingId;
      }

      // sixll is looked up after the six image slots and before the three group, matching its
      // position in the field list.
      id = R.id.sixll;
      LinearLayout sixll = rootView.findViewById(id);
      if (sixll == null) {
        break missingId;
      }

      id = R.id.three1;
      ImageView three1 = rootView.findViewById(id);
      if (three1 == null) {
        break missingId;
      }

      id = R.id.three2;
      ImageView three2 = rootView.findViewById(id);
      if (three2 == null) {
        break missingId;
      }

      id = R.id.three3;
      ImageView three3 = rootView.findViewById(id);
      if (three3 == null) {
        break missingId;
      }

      id = R.id.two1;
      ImageView two1 = rootView.findViewById(id);
      if (two1 == null) {
        break missingId;
      }

      id = R.id.two2;
      ImageView two2 = rootView.findViewById(id);
      if (two2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters one for one; the compiler
      // checks only types, and 22 of the 29 child arguments are ImageView.
      return new WidgetSixImageLayoutBinding((LinearLayout) rootView, clFive, clFour, clSix, clThree,
          clTwo, five1, five2, five3, five4, five5, flOne, four1, four2, four3, four4, ivOnlyOne,
          ivVideoTag, six1, six2, six3, six4, six5, six6, sixll, three1, three2, three3, two1, two2);
    }
    // id holds whichever lookup broke out of the block, for example R.id.two2 if only the last
    // view is absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
