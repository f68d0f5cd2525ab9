/*
 * Holds direct references to the views of the activity_msg_list layout, which is rooted at a
 * LinearLayout: two ConstraintLayouts, image and dot views, four PushMsgView entries, a
 * SmartRefreshLayout and a set of text views. The static inflate overloads build the tree from the
 * layout resource and hand it to bind. bind resolves every id in a fixed order and builds the
 * holder only when all twenty-three are present. The fields are final and set once in the private
 * constructor, so a holder keeps the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.msg.widget.PushMsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.CircleImageView;

public final class ActivityMsgListBinding implements ViewBinding {
  /**
   * getRoot exposes this private root. bind casts the passed view to LinearLayout, so the caller
   * must pass the root of this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clTrade;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivTrade;

  @NonNull
  public final CircleImageView ivWenUserHead;

  @NonNull
  public final LinearLayout llWen;

  /**
   * Four fields share the PushMsgView type, and each is looked up by its own id. If two ids were
   * swapped in the layout, these fields would swap too, and no error would be raised.
   */
  @NonNull
  public final PushMsgView msgViewCommentAt;

  @NonNull
  public final PushMsgView msgViewFollow;

  @NonNull
  public final PushMsgView msgViewKf;

  @NonNull
  public final PushMsgView msgViewZanCollect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * bind casts the view under stvDiscountDot to SuperTextView, so it must be that class or a
   * subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final SuperTextView stvDiscountDot;

  @NonNull
  public final SuperTextView stvTradeDot;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountTime;

  @NonNull
  public final TextView tvTradeContent;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvWen;

  @NonNull
  public final TextView tvWenInfo;

  @NonNull
  public final TextView tvWenTag;

  @NonNull
  public final TextView tvWenUsername;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It just stores each reference.
   */
  private ActivityMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clTrade,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivTrade,
      @NonNull CircleImageView ivWenUserHead, @NonNull LinearLayout llWen,
      @NonNull PushMsgView msgViewCommentAt, @NonNull PushMsgView msgViewFollow,
      @NonNull PushMsgView msgViewKf, @NonNull PushMsgView msgViewZanCollect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperTextView stvDiscountDot,
      @NonNull SuperTextView stvTradeDot, @NonNull TextView tvDiscountContent,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountTime,
      @NonNull TextView tvTradeContent, @NonNull TextView tvTradeName,
      @NonNull TextView tvTradeTime, @NonNull TextView tvWen, @NonNull TextView tvWenInfo,
      @NonNull TextView tvWenTag, @NonNull TextView tvWenUsername) {
    this.rootView = rootView;
    this.clDiscount = clDiscount;
    this.clTrade = clTrade;
    this.ivDiscount = ivDiscount;
    this.ivTrade = ivTrade;
    this.ivWenUserHead = ivWenUserHead;
    this.llWen = llWen;
    this.msgViewCommentAt = msgViewCommentAt;
    this.msgViewFollow = msgViewFollow;
    this.msgViewKf = msgViewKf;
    this.msgViewZanCollect = msgViewZanCollect;
    this.refreshLayout = refreshLayout;
    this.stvDiscountDot = stvDiscountDot;
    this.stvTradeDot = stvTradeDot;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountTime = tvDiscountTime;
    this.tvTradeContent = tvTradeContent;
    this.tvTradeName = tvTradeName;
    this.tvTradeTime = tvTradeTime;
    this.tvWen = tvWen;
    this.tvWenInfo = tvWenInfo;
    this.tvWenTag = tvWenTag;
    this.tvWenUsername = tvWenUsername;
  }

  /**
   * Returns the LinearLayout stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent and no attaching, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the root. The actual attach, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment finish before bind runs, so a missing id is reported after the root
    // may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when break leaves the labeled block, it names the view
    // that was missing.
    int id;
    // Each break jumps straight to the error path. Reaching the return means all 23 lookups
    // succeeded.
    missingId: {
      id = R.id.clDiscount;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different type.
      ConstraintLayout clDiscount = (ConstraintLayout) rootView.findViewById(id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.clTrade;
      ConstraintLayout clTrade = (ConstraintLayout) rootView.findViewById(id);
      if (clTrade == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = (ImageView) rootView.findViewById(id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ivTrade;
      ImageView ivTrade = (ImageView) rootView.findViewById(id);
      if (ivTrade == null) {
        break missingId;
      }

      id = R.id.ivWenUserHead;
      CircleImageView ivWenUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivWenUserHead == null) {
        break missingId;
      }

      id = R.id.llWen;
      LinearLayout llWen = (LinearLayout) rootView.findViewById(id);
      if (llWen == null) {
        break missingId;
      }

      id = R.id.msgViewCommentAt;
      PushMsgView msgViewCommentAt = (PushMsgView) rootView.findViewById(id);
      if (msgViewCommentAt == null) {
        break missingId;
      }

      id = R.id.msgViewFollow;
      PushMsgView msgViewFollow = (PushMsgView) rootView.findViewById(id);
      if (msgViewFollow == null) {
        break missingId;
      }

      id = R.id.msgViewKf;
      PushMsgView msgViewKf = (PushMsgView) rootView.findViewById(id);
      if (msgViewKf == null) {
        break missingId;
      }

      id = R.id.msgViewZanCollect;
      PushMsgView msgViewZanCollect = (PushMsgView) rootView.findViewById(id);
      if (msgViewZanCollect == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stvDiscountDot;
      SuperTextView stvDiscountDot = (SuperTextView) rootView.findViewById(id);
      if (stvDiscountDot == null) {
        break missingId;
      }

      id = R.id.stvTradeDot;
      SuperTextView stvTradeDot = (SuperTextView) rootView.findViewById(id);
      if (stvTradeDot == null) {
        break missingId;
      }

      id = R.id.tvDiscountContent;
      TextView tvDiscountContent = (TextView) rootView.findViewById(id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = (TextView) rootView.findViewById(id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvDiscountTime;
      TextView tvDiscountTime = (TextView) rootView.findViewById(id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      id = R.id.tvTradeContent;
      TextView tvTradeContent = (TextView) rootView.findViewById(id);
      if (tvTradeContent == null) {
        break missingId;
      }

      id = R.id.tvTradeName;
      TextView tvTradeName = (TextView) rootView.findViewById(id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tvTradeTime;
      TextView tvTradeTime = (TextView) rootView.findViewById(id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = (TextView) rootView.findViewById(id);
      if (tvWen == null) {
        break missingId;
      }

      id = R.id.tvWenInfo;
      TextView tvWenInfo = (TextView) rootView.findViewById(id);
      if (tvWenInfo == null) {
        break missingId;
      }

      id = R.id.tvWenTag;
      TextView tvWenTag = (TextView) rootView.findViewById(id);
      if (tvWenTag == null) {
        break missingId;
      }

      id = R.id.tvWenUsername;
      TextView tvWenUsername = (TextView) rootView.findViewById(id);
      if (tvWenUsername == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. The arguments must follow the constructor's
      // parameter order, which matches the lookup order.
      return new ActivityMsgListBinding((LinearLayout) rootView, clDiscount, clTrade, ivDiscount,
          ivTrade, ivWenUserHead, llWen, msgViewCommentAt, msgViewFollow, msgViewKf,
          msgViewZanCollect, refreshLayout, stvDiscountDot, stvTradeDot, tvDiscountContent,
          tvDiscountName, tvDiscountTime, tvTradeContent, tvTradeName, tvTradeTime, tvWen, tvWenInfo,
          tvWenTag, tvWenUsername);
    }
    // Example: if the layout lacks tvWen but has every view checked before it, id equals
    // R.id.tvWen here and the message ends with a name of the form package:id/tvWen. Later ids
    // such as tvWenInfo are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
