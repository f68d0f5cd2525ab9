/*
 * Binds the widget_four_image_layout resource to references for two containers, clFour and flOne,
 * five RoundImageViews and one ImageView. inflate builds the tree and passes it to bind. bind
 * checks the eight ids in a fixed order and throws for the first one that is absent, so a returned
 * binding has every field non-null. The fields are only references: which containers or images
 * appear is decided by the code that uses the binding.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class WidgetFourImageLayoutBinding implements ViewBinding {
  /**
   * The top of the searched tree; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clFour;

  @NonNull
  public final FrameLayout flOne;

  /**
   * four1 to four4 are RoundImageView, a type from an external round-view library; the generic
   * return of findViewById lets bind store them without an explicit cast.
   */
  @NonNull
  public final RoundImageView four1;

  @NonNull
  public final RoundImageView four2;

  @NonNull
  public final RoundImageView four3;

  @NonNull
  public final RoundImageView four4;

  @NonNull
  public final RoundImageView ivOnlyOne;

  @NonNull
  public final ImageView ivVideoTag;

  private WidgetFourImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clFour, @NonNull FrameLayout flOne, @NonNull RoundImageView four1,
      @NonNull RoundImageView four2, @NonNull RoundImageView four3, @NonNull RoundImageView four4,
      @NonNull RoundImageView ivOnlyOne, @NonNull ImageView ivVideoTag) {
    this.rootView = rootView;
    this.clFour = clFour;
    this.flOne = flOne;
    this.four1 = four1;
    this.four2 = four2;
    this.four3 = four3;
    this.four4 = four4;
    this.ivOnlyOne = ivOnlyOne;
    this.ivVideoTag = ivVideoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFourImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFourImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the method can return the root whether or not it is added;
    // with attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.widget_four_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFourImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent, the first one listed
      // here is the one reported.
      id = R.id.clFour;
      LinearLayout clFour = rootView.findViewById(id);
      if (clFour == null) {
        break missingId;
      }

      id = R.id.flOne;
      FrameLayout flOne = rootView.findViewById(id);
      if (flOne == null) {
        break missingId;
      }

      id = R.id.four1;
      RoundImageView four1 = rootView.findViewById(id);
      if (four1 == null) {
        break missingId;
      }

      id = R.id.four2;
      RoundImageView four2 = rootView.findViewById(id);
      if (four2 == null) {
        break missingId;
      }

      id = R.id.four3;
      RoundImageView four3 = rootView.findViewById(id);
      if (four3 == null) {
        break missingId;
      }

      id = R.id.four4;
      RoundImageView four4 = rootView.findViewById(id);
      if (four4 == null) {
        break missingId;
      }

      id = R.id.ivOnlyOne;
      RoundImageView ivOnlyOne = rootView.findViewById(id);
      if (ivOnlyOne == null) {
        break missingId;
      }

      id = R.id.ivVideoTag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root must be a LinearLayout for
      // this cast.
      return new WidgetFourImageLayoutBinding((LinearLayout) rootView, clFour, flOne, four1, four2,
          four3, four4, ivOnlyOne, ivVideoTag);
    }
    // Turns the id left by the break into a readable resource name, for example one ending in
    // id/ivVideoTag, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
