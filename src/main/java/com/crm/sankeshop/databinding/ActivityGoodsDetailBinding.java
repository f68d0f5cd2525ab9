/*
 * Gives typed access to the views of the goods detail screen layout so callers need not look each
 * one up by id. Either inflate method builds the view tree from the layout resource, then hands it
 * to bind. bind looks up each required child by id and passes them, together with the root, to the
 * private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * object. So every public field of a returned instance is non-null and points into the same view
 * tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.GoodsParamsView;
import com.crm.sankeshop.widget.ScrollViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind stores the same object here and in
   * clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The same instance as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final CardView cvDetail;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final GoodsParamsView goodsParamsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtnDefault;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsImg;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ScrollViewEx scrollView;

  @NonNull
  public final SuperTextView stvAddCart;

  @NonNull
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvCartCount;

  @NonNull
  public final SuperTextView stvGroupBuyAlone;

  @NonNull
  public final SuperTextView stvGroupStart;

  @NonNull
  public final View titleBg;

  /**
   * Private, so instances only come from bind, after every reference has been checked for null.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTopContainer, @NonNull CardView cvDetail, @NonNull FrameLayout flCart,
      @NonNull GoodsParamsView goodsParamsView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBtnDefault, @NonNull LinearLayout llBtnGroup,
      @NonNull LinearLayout llKf, @NonNull LinearLayout llShare, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsImg,
      @NonNull RecyclerView rvRecommend, @NonNull ScrollViewEx scrollView,
      @NonNull SuperTextView stvAddCart, @NonNull SuperTextView stvBuy,
      @NonNull SuperTextView stvCartCount, @NonNull SuperTextView stvGroupBuyAlone,
      @NonNull SuperTextView stvGroupStart, @NonNull View titleBg) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clTopContainer = clTopContainer;
    this.cvDetail = cvDetail;
    this.flCart = flCart;
    this.goodsParamsView = goodsParamsView;
    this.ivBack = ivBack;
    this.llBtnDefault = llBtnDefault;
    this.llBtnGroup = llBtnGroup;
    this.llKf = llKf;
    this.llShare = llShare;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvGoodsImg = rvGoodsImg;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.stvAddCart = stvAddCart;
    this.stvBuy = stvBuy;
    this.stvCartCount = stvCartCount;
    this.stvGroupBuyAlone = stvGroupBuyAlone;
    this.stvGroupStart = stvGroupStart;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers pass this view to the host, for example to setContentView, so the fields refer to
    // what is shown on screen.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new view detached and lets the caller
    // decide where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here. When a parent is given, the inflater still uses it to
    // build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call fails before any binding
      // happens.
      parent.addView(root);
    }
    // Both inflate paths end in the same checks, so a layout that lacks a required view fails here
    // as well.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the exception below
    // with id still holding the lookup that failed. The block only finishes normally through its
    // return.
    missingId: {
      id = R.id.cl_bottom;
      // findViewById searches the root and all its descendants. The cast throws ClassCastException
      // if the view with this id has a different type, which is a separate failure from the
      // missing-view exception.
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      // The root layout itself serves as clRoot.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.cv_detail;
      CardView cvDetail = (CardView) rootView.findViewById(id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.fl_cart;
      FrameLayout flCart = (FrameLayout) rootView.findViewById(id);
      if (flCart == null) {
        break missingId;
      }

      id = R.id.goodsParamsView;
      GoodsParamsView goodsParamsView = (GoodsParamsView) rootView.findViewById(id);
      if (goodsParamsView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_btn_default;
      LinearLayout llBtnDefault = (LinearLayout) rootView.findViewById(id);
      if (llBtnDefault == null) {
        break missingId;
      }

      id = R.id.ll_btn_group;
      LinearLayout llBtnGroup = (LinearLayout) rootView.findViewById(id);
      if (llBtnGroup == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = (LinearLayout) rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods_img;
      RecyclerView rvGoodsImg = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsImg == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The field's type is ScrollViewEx rather than a platform scroll view, so the layout must
      // declare that exact class or a subclass for this cast to pass.
      ScrollViewEx scrollView = (ScrollViewEx) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stv_add_cart;
      SuperTextView stvAddCart = (SuperTextView) rootView.findViewById(id);
      if (stvAddCart == null) {
        break missingId;
      }

      id = R.id.stv_buy;
      SuperTextView stvBuy = (SuperTextView) rootView.findViewById(id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.stv_cart_count;
      SuperTextView stvCartCount = (SuperTextView) rootView.findViewById(id);
      if (stvCartCount == null) {
        break missingId;
      }

      id = R.id.stv_group_buy_alone;
      SuperTextView stvGroupBuyAlone = (SuperTextView) rootView.findViewById(id);
      if (stvGroupBuyAlone == null) {
        break missingId;
      }

      id = R.id.stv_group_start;
      SuperTextView stvGroupStart = (SuperTextView) rootView.findViewById(id);
      if (stvGroupStart == null) {
        break missingId;
      }

      id = R.id.titleBg;
      // No cast is needed because the field is typed as plain View, so any kind of view with this
      // id is accepted.
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clRoot. The argument order must
      // match the constructor's parameter list exactly, because several neighbouring parameters
      // share a type and a swap would still compile.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, clBottom, clRoot,
          clTopContainer, cvDetail, flCart, goodsParamsView, ivBack, llBtnDefault, llBtnGroup, llKf,
          llShare, magicIndicator, refreshLayout, rvGoodsImg, rvRecommend, scrollView, stvAddCart,
          stvBuy, stvCartCount, stvGroupBuyAlone, stvGroupStart, titleBg);
    }
    // Only the first missing view is reported, because the checks run in order. For example, if
    // cl_bottom is found but iv_back is not, id holds R.id.iv_back here, and getResourceName
    // returns a name of the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required reference could not be filled. The message
    // carries the full resource name instead of the bare int id, so the missing layout entry can
    // be found directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
