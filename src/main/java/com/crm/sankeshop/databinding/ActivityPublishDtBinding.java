/*
 * Gives code typed access to the eighteen required views of the activity_publish_dt layout, whose
 * root must be a LinearLayout. The inflate methods inflate the layout, optionally attach it, and
 * then call bind; bind can also be called on its own with a root inflated elsewhere. bind resolves
 * each view by id. If all of them succeed, the private constructor stores them in final public
 * fields; otherwise the first failure ends in a NullPointerException that carries that view's
 * resource name.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.AtEditText;
import com.crm.sankeshop.widget.EasyTitleBar;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public final class ActivityPublishDtBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; filled by casting the root passed to bind, so that root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoBox;

  @NonNull
  public final AtEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final ImageView ivArrowDtGroup;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final RoundImageView ivVideoPoster;

  @NonNull
  public final RoundLinearLayout llDtGroup;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SuperTextView stvModifyVideoPoster;

  @NonNull
  public final SuperTextView stvPreVideo;

  @NonNull
  public final SuperTextView stvSelectMusic;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDtGroupName;

  /**
   * Reached only from bind after every lookup has succeeded, so each parameter is non-null; the
   * constructor only stores references.
   */
  private ActivityPublishDtBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVideoBox, @NonNull AtEditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivAddGoods, @NonNull ImageView ivArrowDtGroup,
      @NonNull ImageView ivDeleteVideo, @NonNull RoundImageView ivUserHead,
      @NonNull RoundImageView ivVideoPoster, @NonNull RoundLinearLayout llDtGroup,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPic, @NonNull ScrollView scrollView,
      @NonNull SuperTextView stvModifyVideoPoster, @NonNull SuperTextView stvPreVideo,
      @NonNull SuperTextView stvSelectMusic, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvDtGroupName) {
    this.rootView = rootView;
    this.clVideoBox = clVideoBox;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddGoods = ivAddGoods;
    this.ivArrowDtGroup = ivArrowDtGroup;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivUserHead = ivUserHead;
    this.ivVideoPoster = ivVideoPoster;
    this.llDtGroup = llDtGroup;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.scrollView = scrollView;
    this.stvModifyVideoPoster = stvModifyVideoPoster;
    this.stvPreVideo = stvPreVideo;
    this.stvSelectMusic = stvSelectMusic;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDtGroupName = tvDtGroupName;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are generated for the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPublishDtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create LayoutParams that suit it, while false keeps it
    // from attaching; attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_publish_dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first null ends the search, so when several views are
   * absent only the earliest one in this order is reported.
   */
  @NonNull
  public static ActivityPublishDtBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.clVideoBox;
      ConstraintLayout clVideoBox = (ConstraintLayout) rootView.findViewById(id);
      if (clVideoBox == null) {
        break missingId;
      }

      id = R.id.etContent;
      AtEditText etContent = (AtEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivAddGoods;
      ImageView ivAddGoods = (ImageView) rootView.findViewById(id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivArrowDtGroup;
      ImageView ivArrowDtGroup = (ImageView) rootView.findViewById(id);
      if (ivArrowDtGroup == null) {
        break missingId;
      }

      id = R.id.ivDeleteVideo;
      ImageView ivDeleteVideo = (ImageView) rootView.findViewById(id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      RoundImageView ivUserHead = (RoundImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivVideoPoster;
      RoundImageView ivVideoPoster = (RoundImageView) rootView.findViewById(id);
      if (ivVideoPoster == null) {
        break missingId;
      }

      id = R.id.llDtGroup;
      // The cast requires RoundLinearLayout, or a subclass, under this id; a plain LinearLayout
      // there fails with ClassCastException instead of the missing-view message.
      RoundLinearLayout llDtGroup = (RoundLinearLayout) rootView.findViewById(id);
      if (llDtGroup == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = (RecyclerView) rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The cast accepts a ScrollView or any subclass; a view of another type under this id fails
      // the cast instead of being reported as missing.
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stvModifyVideoPoster;
      SuperTextView stvModifyVideoPoster = (SuperTextView) rootView.findViewById(id);
      if (stvModifyVideoPoster == null) {
        break missingId;
      }

      id = R.id.stvPreVideo;
      SuperTextView stvPreVideo = (SuperTextView) rootView.findViewById(id);
      if (stvPreVideo == null) {
        break missingId;
      }

      id = R.id.stvSelectMusic;
      SuperTextView stvSelectMusic = (SuperTextView) rootView.findViewById(id);
      if (stvSelectMusic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDtGroupName;
      TextView tvDtGroupName = (TextView) rootView.findViewById(id);
      if (tvDtGroupName == null) {
        break missingId;
      }

      // All eighteen views were found by this point; the arguments must follow the constructor's
      // parameter order, and nothing checks views of the same type, such as the two
      // RoundImageViews, against each other.
      return new ActivityPublishDtBinding((LinearLayout) rootView, clVideoBox, etContent, etTitle,
          ivAddGoods, ivArrowDtGroup, ivDeleteVideo, ivUserHead, ivVideoPoster, llDtGroup, rvGoods,
          rvPic, scrollView, stvModifyVideoPoster, stvPreVideo, stvSelectMusic, titleBar, tvConfirm,
          tvDtGroupName);
    }
    // Converts the id of the failed lookup into its resource name; for example, a missing
    // ivUserHead gives a name of the form package:id/ivUserHead in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
