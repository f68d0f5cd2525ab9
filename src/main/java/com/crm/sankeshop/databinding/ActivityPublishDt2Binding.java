/*
 * Holds typed references to the views of the activity_publish_dt2 layout, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods, which end in bind, or passes an already inflated root to bind directly. bind
 * looks up each of the twenty-one required views by id under the root. Only when all of them are
 * found does it pass them, with the root, to the private constructor; the first missing one stops
 * the lookups and raises a NullPointerException that names it. Every field is final and set once,
 * so views added or replaced after binding are not picked up.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.crm.sankeshop.widget.LockableNestedScrollView;

import net.csdn.roundview.RoundImageView;

public final class ActivityPublishDt2Binding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot; bind fills
   * it by casting the root it receives to LinearLayout.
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
  public final ImageView ivClearTopic;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final RoundImageView ivVideoPoster;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final LinearLayout llInputTopicBox;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final SuperTextView stvModifyVideoPoster;

  @NonNull
  public final SuperTextView stvPreVideo;

  @NonNull
  public final SuperTextView stvSelectMusic;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvAddUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view found under rootView; the constructor does no checks of its own and just
   * stores each reference.
   */
  private ActivityPublishDt2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVideoBox, @NonNull AtEditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivClearTopic, @NonNull ImageView ivDeleteVideo,
      @NonNull RoundImageView ivVideoPoster, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llAddGoods, @NonNull LinearLayout llInputTopicBox,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPic,
      @NonNull LockableNestedScrollView scrollView, @NonNull SuperTextView stvModifyVideoPoster,
      @NonNull SuperTextView stvPreVideo, @NonNull SuperTextView stvSelectMusic,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvAddTopic, @NonNull TextView tvAddUser,
      @NonNull TextView tvAddress, @NonNull TextView tvConfirm, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.clVideoBox = clVideoBox;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivClearTopic = ivClearTopic;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivVideoPoster = ivVideoPoster;
    this.llAddAddress = llAddAddress;
    this.llAddGoods = llAddGoods;
    this.llInputTopicBox = llInputTopicBox;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.scrollView = scrollView;
    this.stvModifyVideoPoster = stvModifyVideoPoster;
    this.stvPreVideo = stvPreVideo;
    this.stvSelectMusic = stvSelectMusic;
    this.titleBar = titleBar;
    this.tvAddTopic = tvAddTopic;
    this.tvAddUser = tvAddUser;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvTopic = tvTopic;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is left unattached and the inflater has no parent to build
   * LayoutParams for it.
   */
  @NonNull
  public static ActivityPublishDt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from the layout's
    // attributes, while false holds off the attach; the view is added afterwards only when asked.
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_publish_dt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout that lacks a required view throws from here with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Checks views in the fixed order below and stops at the first missing one, so only that id is
   * reported even when several are absent. findViewById searches rootView and all its descendants,
   * so a view may sit at any depth. rootView must itself be a LinearLayout, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivityPublishDt2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that was not found, which
    // the code after the block turns into a name.
    int id;
    // Leaving this labeled block early is the only way to reach the exception below; when every
    // lookup succeeds, the method returns from inside the block.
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

      id = R.id.ivClearTopic;
      ImageView ivClearTopic = (ImageView) rootView.findViewById(id);
      if (ivClearTopic == null) {
        break missingId;
      }

      id = R.id.ivDeleteVideo;
      ImageView ivDeleteVideo = (ImageView) rootView.findViewById(id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoPoster;
      RoundImageView ivVideoPoster = (RoundImageView) rootView.findViewById(id);
      if (ivVideoPoster == null) {
        break missingId;
      }

      id = R.id.llAddAddress;
      LinearLayout llAddAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.llAddGoods;
      LinearLayout llAddGoods = (LinearLayout) rootView.findViewById(id);
      if (llAddGoods == null) {
        break missingId;
      }

      id = R.id.llInputTopicBox;
      LinearLayout llInputTopicBox = (LinearLayout) rootView.findViewById(id);
      if (llInputTopicBox == null) {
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
      // The cast needs the layout to declare LockableNestedScrollView, or a subclass, for this id;
      // a plain ScrollView under the same id fails with ClassCastException rather than with the
      // missing-view message.
      LockableNestedScrollView scrollView = (LockableNestedScrollView) rootView.findViewById(id);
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

      id = R.id.tvAddTopic;
      TextView tvAddTopic = (TextView) rootView.findViewById(id);
      if (tvAddTopic == null) {
        break missingId;
      }

      id = R.id.tvAddUser;
      TextView tvAddUser = (TextView) rootView.findViewById(id);
      if (tvAddUser == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The arguments are positional and
      // several share a type, such as the five TextViews, so swapping two of them would still
      // compile but would bind the wrong view to a field.
      return new ActivityPublishDt2Binding((LinearLayout) rootView, clVideoBox, etContent, etTitle,
          ivClearTopic, ivDeleteVideo, ivVideoPoster, llAddAddress, llAddGoods, llInputTopicBox,
          rvGoods, rvPic, scrollView, stvModifyVideoPoster, stvPreVideo, stvSelectMusic, titleBar,
          tvAddTopic, tvAddUser, tvAddress, tvConfirm, tvTopic);
    }
    // getResourceName turns the saved id into its full resource name. For example, if the etTitle
    // lookup fails, id is R.id.etTitle and the name has the form package:id/etTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
