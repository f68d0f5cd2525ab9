/*
 * Holds direct references to the views of the goods detail layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: through an inflate
 * method, which builds R.layout.activity_goods_detail_new and passes the result to bind, or by
 * calling bind directly on a view tree it already has. bind looks up each required ID in turn. It
 * either builds the binding from the views it found or throws, naming the first ID that is absent.
 * An instance holds nothing beyond these final references, so it stays tied to the one view tree
 * it was built from.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.GoodsParamsView;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.ScrollViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.csdn.roundview.RoundFrameLayout;

public final class ActivityGoodsDetailNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object that bind also stores in
   * clRoot, because that field comes from casting the root rather than from an ID lookup.
   */
  private final LinearLayout rootView;

  public final Banner banner;

  public final ConstraintLayout clBannerWrap;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clContent;

  /**
   * Not found by ID: bind fills it by casting the root view, so this field and getRoot always
   * refer to the same LinearLayout.
   */
  public final LinearLayout clRoot;

  public final ConstraintLayout clTopSeck;

  public final GoodsParamsView goodsParamsView;

  public final ImageView ivAdd;

  public final ImageView ivCollect;

  public final ImageView ivGoTop;

  public final ImageView ivReduce;

  public final ImageView ivShare;

  public final LinearLayout llAddress;

  public final LinearLayout llBtn;

  public final LinearLayout llCart;

  public final LinearLayout llCfyTip;

  public final LinearLayout llCoupon;

  public final LinearLayout llEvaluateBox;

  public final LinearLayout llKf;

  public final RoundFrameLayout recommend1Bar;

  public final LinearLayout recommend1Box;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvCoupon;

  public final RecyclerView rvEvaluate;

  public final RecyclerView rvGoodsImg;

  public final RecyclerView rvRecommend;

  public final RecyclerView rvRecommend1;

  public final ScrollViewEx scrollView;

  public final SuperTextView stvAddCart;

  public final SuperTextView stvAddSeckTip;

  public final SuperTextView stvBannerCount;

  public final SuperTextView stvBuy;

  public final SuperTextView stvCartCount;

  public final SuperTextView stvNoStock;

  public final SuperTextView stvSpecs;

  public final SuperTextView stvrecommend1Bar;

  public final EasyTitleBar titleBar;

  public final TextView tvAddress;

  public final TextView tvDjs;

  public final TextView tvEvaCount;

  public final TextView tvEvaGood;

  public final TextView tvEvaluateTitle;

  public final TextView tvName;

  /**
   * Typed as SuperTextView although its prefix matches the plain TextView fields. The view under
   * R.id.tvNum has to be a SuperTextView, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  public final SuperTextView tvNum;

  public final TextView tvOrgPrice;

  public final TextView tvPrice;

  public final TextView tvSeckCountDown;

  public final TextView tvSeckillNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores each reference and does no lookups of its own.
   */
  private ActivityGoodsDetailNewBinding(LinearLayout rootView, Banner banner,
      ConstraintLayout clBannerWrap, ConstraintLayout clBottom,
      ConstraintLayout clContent, LinearLayout clRoot,
      ConstraintLayout clTopSeck, GoodsParamsView goodsParamsView,
      ImageView ivAdd, ImageView ivCollect, ImageView ivGoTop,
      ImageView ivReduce, ImageView ivShare, LinearLayout llAddress,
      LinearLayout llBtn, LinearLayout llCart, LinearLayout llCfyTip,
      LinearLayout llCoupon, LinearLayout llEvaluateBox,
      LinearLayout llKf, RoundFrameLayout recommend1Bar,
      LinearLayout recommend1Box, SmartRefreshLayout refreshLayout,
      RecyclerView rvCoupon, RecyclerView rvEvaluate,
      RecyclerView rvGoodsImg, RecyclerView rvRecommend,
      RecyclerView rvRecommend1, ScrollViewEx scrollView,
      SuperTextView stvAddCart, SuperTextView stvAddSeckTip,
      SuperTextView stvBannerCount, SuperTextView stvBuy,
      SuperTextView stvCartCount, SuperTextView stvNoStock,
      SuperTextView stvSpecs, SuperTextView stvrecommend1Bar,
      EasyTitleBar titleBar, TextView tvAddress, TextView tvDjs,
      TextView tvEvaCount, TextView tvEvaGood,
      TextView tvEvaluateTitle, TextView tvName, SuperTextView tvNum,
      TextView tvOrgPrice, TextView tvPrice, TextView tvSeckCountDown,
      TextView tvSeckillNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBannerWrap = clBannerWrap;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.clTopSeck = clTopSeck;
    this.goodsParamsView = goodsParamsView;
    this.ivAdd = ivAdd;
    this.ivCollect = ivCollect;
    this.ivGoTop = ivGoTop;
    this.ivReduce = ivReduce;
    this.ivShare = ivShare;
    this.llAddress = llAddress;
    this.llBtn = llBtn;
    this.llCart = llCart;
    this.llCfyTip = llCfyTip;
    this.llCoupon = llCoupon;
    this.llEvaluateBox = llEvaluateBox;
    this.llKf = llKf;
    this.recommend1Bar = recommend1Bar;
    this.recommend1Box = recommend1Box;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.rvEvaluate = rvEvaluate;
    this.rvGoodsImg = rvGoodsImg;
    this.rvRecommend = rvRecommend;
    this.rvRecommend1 = rvRecommend1;
    this.scrollView = scrollView;
    this.stvAddCart = stvAddCart;
    this.stvAddSeckTip = stvAddSeckTip;
    this.stvBannerCount = stvBannerCount;
    this.stvBuy = stvBuy;
    this.stvCartCount = stvCartCount;
    this.stvNoStock = stvNoStock;
    this.stvSpecs = stvSpecs;
    this.stvrecommend1Bar = stvrecommend1Bar;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvDjs = tvDjs;
    this.tvEvaCount = tvEvaCount;
    this.tvEvaGood = tvEvaGood;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPrice = tvPrice;
    this.tvSeckCountDown = tvSeckCountDown;
    this.tvSeckillNum = tvSeckillNum;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the top view that bind received and cast to LinearLayout.
    return rootView;
  }

  public static ActivityGoodsDetailNewBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with false means the tree comes back detached, and the layout's
    // root-level layout_ attributes are not turned into LayoutParams because there is no parent to
    // generate them.
    return inflate(inflater, null, false);
  }

  public static ActivityGoodsDetailNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind needs to cast to LinearLayout. parent, when given, still supplies LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.activity_goods_detail_new, parent, false);
    // Attaching happens here, after inflation, so root stays the layout root whatever
    // attachToParent says. When attachToParent is true, parent must be non-null, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and fails on the first one missing. It accepts any tree
   * whose root is a LinearLayout and which contains every ID looked up below.
   */
  public static ActivityGoodsDetailNewBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels live in their own namespace. A break skips the return and falls through to the throw.
    missingId: {
      // id is overwritten before each lookup, so at a break it names exactly the view that failed.
      // For example, if banner and cl_banner_wrap are present but cl_bottom is not, the block is
      // left with id equal to R.id.cl_bottom, and the later lookups never run.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_banner_wrap;
      ConstraintLayout clBannerWrap = rootView.findViewById(id);
      if (clBannerWrap == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups. A root that is not a LinearLayout therefore
      // fails here with a ClassCastException rather than with the missing-ID message, even if
      // later IDs are also absent.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.cl_top_seck;
      ConstraintLayout clTopSeck = rootView.findViewById(id);
      if (clTopSeck == null) {
        break missingId;
      }

      id = R.id.goodsParamsView;
      GoodsParamsView goodsParamsView = rootView.findViewById(id);
      if (goodsParamsView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivGoTop;
      ImageView ivGoTop = rootView.findViewById(id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llCart;
      LinearLayout llCart = rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llCfyTip;
      LinearLayout llCfyTip = rootView.findViewById(id);
      if (llCfyTip == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llEvaluateBox;
      LinearLayout llEvaluateBox = rootView.findViewById(id);
      if (llEvaluateBox == null) {
        break missingId;
      }

      id = R.id.llKf;
      LinearLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.recommend1Bar;
      RoundFrameLayout recommend1Bar = rootView.findViewById(id);
      if (recommend1Bar == null) {
        break missingId;
      }

      id = R.id.recommend1Box;
      LinearLayout recommend1Box = rootView.findViewById(id);
      if (recommend1Box == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvEvaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.rvGoodsImg;
      RecyclerView rvGoodsImg = rootView.findViewById(id);
      if (rvGoodsImg == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rvRecommend1;
      RecyclerView rvRecommend1 = rootView.findViewById(id);
      if (rvRecommend1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollViewEx scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Several IDs are snake_case (stv_add_cart, stv_buy, tv_evaluate_title) while their fields
      // are camelCase, so the field name alone does not give the resource name to search for in
      // the layout.
      id = R.id.stv_add_cart;
      SuperTextView stvAddCart = rootView.findViewById(id);
      if (stvAddCart == null) {
        break missingId;
      }

      id = R.id.stvAddSeckTip;
      SuperTextView stvAddSeckTip = rootView.findViewById(id);
      if (stvAddSeckTip == null) {
        break missingId;
      }

      id = R.id.stvBannerCount;
      SuperTextView stvBannerCount = rootView.findViewById(id);
      if (stvBannerCount == null) {
        break missingId;
      }

      id = R.id.stv_buy;
      SuperTextView stvBuy = rootView.findViewById(id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.stvCartCount;
      SuperTextView stvCartCount = rootView.findViewById(id);
      if (stvCartCount == null) {
        break missingId;
      }

      id = R.id.stvNoStock;
      SuperTextView stvNoStock = rootView.findViewById(id);
      if (stvNoStock == null) {
        break missingId;
      }

      id = R.id.stvSpecs;
      SuperTextView stvSpecs = rootView.findViewById(id);
      if (stvSpecs == null) {
        break missingId;
      }

      id = R.id.stvrecommend1Bar;
      SuperTextView stvrecommend1Bar = rootView.findViewById(id);
      if (stvrecommend1Bar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDjs;
      TextView tvDjs = rootView.findViewById(id);
      if (tvDjs == null) {
        break missingId;
      }

      id = R.id.tvEvaCount;
      TextView tvEvaCount = rootView.findViewById(id);
      if (tvEvaCount == null) {
        break missingId;
      }

      id = R.id.tvEvaGood;
      TextView tvEvaGood = rootView.findViewById(id);
      if (tvEvaGood == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = rootView.findViewById(id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      // Looked up as SuperTextView to match the field type. If the found view is any other
      // TextView, this line throws instead of reaching the null check.
      SuperTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrgPrice;
      TextView tvOrgPrice = rootView.findViewById(id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeckCountDown;
      TextView tvSeckCountDown = rootView.findViewById(id);
      if (tvSeckCountDown == null) {
        break missingId;
      }

      id = R.id.tvSeckillNum;
      TextView tvSeckillNum = rootView.findViewById(id);
      if (tvSeckillNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. rootView is passed both
      // as the root and, through clRoot, as one of the fields.
      return new ActivityGoodsDetailNewBinding((LinearLayout) rootView, banner, clBannerWrap,
          clBottom, clContent, clRoot, clTopSeck, goodsParamsView, ivAdd, ivCollect, ivGoTop,
          ivReduce, ivShare, llAddress, llBtn, llCart, llCfyTip, llCoupon, llEvaluateBox, llKf,
          recommend1Bar, recommend1Box, refreshLayout, rvCoupon, rvEvaluate, rvGoodsImg, rvRecommend,
          rvRecommend1, scrollView, stvAddCart, stvAddSeckTip, stvBannerCount, stvBuy, stvCartCount,
          stvNoStock, stvSpecs, stvrecommend1Bar, titleBar, tvAddress, tvDjs, tvEvaCount, tvEvaGood,
          tvEvaluateTitle, tvName, tvNum, tvOrgPrice, tvPrice, tvSeckCountDown, tvSeckillNum);
    }
    // Resolves the numeric id to its full resource name, in package:type/entry form, so the
    // message names the view. In the case traced above it ends in id/cl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, before any caller can dereference a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
