/*
 * Finds each view of the order detail layout by id once and keeps it in a final field, so callers
 * reach it without searching again. Both inflate overloads end in bind. bind checks every required
 * id in a fixed order, then either builds the holder through the private constructor or throws,
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

/**
 * Holds the views of activity_order_detail2. Every field is non-null once bind succeeds.
 */
public final class ActivityOrderDetail2Binding implements ViewBinding {
  /**
   * The exact view bind received. The cast in bind means a layout whose root is not a LinearLayout
   * fails with a ClassCastException instead of the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flKf;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCountDownBox;

  @NonNull
  public final LinearLayout llExpressNo;

  @NonNull
  public final LinearLayout llPayTime;

  /**
   * The holder only exposes this list; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvGoodsOrder;

  /**
   * findViewById casts at assignment, so each id typed SuperTextView must be declared with that
   * class in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirmGet;

  @NonNull
  public final SuperTextView stvEva;

  @NonNull
  public final SuperTextView stvGoPay;

  @NonNull
  public final SuperTextView stvLookEva;

  @NonNull
  public final SuperTextView stvShouhou;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressUser;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderCreate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNo1;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPres;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only copies them.
   */
  private ActivityOrderDetail2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flKf,
      @NonNull ImageView ivTitle, @NonNull ImageView leftImage, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCountDownBox,
      @NonNull LinearLayout llExpressNo, @NonNull LinearLayout llPayTime,
      @NonNull RecyclerView rvGoodsOrder, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvConfirmGet, @NonNull SuperTextView stvEva,
      @NonNull SuperTextView stvGoPay, @NonNull SuperTextView stvLookEva,
      @NonNull SuperTextView stvShouhou, @NonNull TextView title, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressUser, @NonNull TextView tvCountdown,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvExpressNo, @NonNull TextView tvNote,
      @NonNull TextView tvOrderCreate, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNo1,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPayMethod, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayTime, @NonNull TextView tvPhone, @NonNull TextView tvPres) {
    this.rootView = rootView;
    this.flKf = flKf;
    this.ivTitle = ivTitle;
    this.leftImage = leftImage;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llCountDownBox = llCountDownBox;
    this.llExpressNo = llExpressNo;
    this.llPayTime = llPayTime;
    this.rvGoodsOrder = rvGoodsOrder;
    this.stvCancel = stvCancel;
    this.stvConfirmGet = stvConfirmGet;
    this.stvEva = stvEva;
    this.stvGoPay = stvGoPay;
    this.stvLookEva = stvLookEva;
    this.stvShouhou = stvShouhou;
    this.title = title;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressUser = tvAddressUser;
    this.tvCountdown = tvCountdown;
    this.tvCouponPrice = tvCouponPrice;
    this.tvExpressNo = tvExpressNo;
    this.tvNote = tvNote;
    this.tvOrderCreate = tvOrderCreate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNo1 = tvOrderNo1;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayMethod = tvPayMethod;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPres = tvPres;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; the holder never inflates again, so repeated calls yield the
    // same view.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_detail2, parent, false);
    // Attaching by hand after inflating keeps root as the layout root that bind needs. With
    // attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation goes through the same checks as binding an existing view, so a missing id fails
    // here too.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetail2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and only a full
    // pass reaches the return. Checks run in a fixed order, so if both fl_kf and tvPres were
    // missing, only fl_kf would be reported.
    missingId: {
      id = R.id.fl_kf;
      // findViewById searches rootView and all its descendants, so an id may sit at any depth, and
      // if an id repeats, the first match in the tree wins.
      FrameLayout flKf = rootView.findViewById(id);
      if (flKf == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCountDownBox;
      LinearLayout llCountDownBox = rootView.findViewById(id);
      if (llCountDownBox == null) {
        break missingId;
      }

      id = R.id.ll_expressNo;
      LinearLayout llExpressNo = rootView.findViewById(id);
      if (llExpressNo == null) {
        break missingId;
      }

      id = R.id.ll_payTime;
      LinearLayout llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.rv_goods_order;
      RecyclerView rvGoodsOrder = rootView.findViewById(id);
      if (rvGoodsOrder == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperTextView stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_confirm_get;
      SuperTextView stvConfirmGet = rootView.findViewById(id);
      if (stvConfirmGet == null) {
        break missingId;
      }

      id = R.id.stv_eva;
      SuperTextView stvEva = rootView.findViewById(id);
      if (stvEva == null) {
        break missingId;
      }

      id = R.id.stv_go_pay;
      SuperTextView stvGoPay = rootView.findViewById(id);
      if (stvGoPay == null) {
        break missingId;
      }

      id = R.id.stvLookEva;
      SuperTextView stvLookEva = rootView.findViewById(id);
      if (stvLookEva == null) {
        break missingId;
      }

      id = R.id.stvShouhou;
      SuperTextView stvShouhou = rootView.findViewById(id);
      if (stvShouhou == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_user;
      TextView tvAddressUser = rootView.findViewById(id);
      if (tvAddressUser == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_expressNo;
      TextView tvExpressNo = rootView.findViewById(id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_orderCreate;
      TextView tvOrderCreate = rootView.findViewById(id);
      if (tvOrderCreate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNo1;
      TextView tvOrderNo1 = rootView.findViewById(id);
      if (tvOrderNo1 == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_payMethod;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_payTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Last check. Removing any of these ids from the layout makes every bind throw, while a view
      // added to the layout gets no field here.
      id = R.id.tvPres;
      TextView tvPres = rootView.findViewById(id);
      if (tvPres == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned a view.
      return new ActivityOrderDetail2Binding((LinearLayout) rootView, flKf, ivTitle, leftImage,
          llBottom, llContent, llCountDownBox, llExpressNo, llPayTime, rvGoodsOrder, stvCancel,
          stvConfirmGet, stvEva, stvGoPay, stvLookEva, stvShouhou, title, tvAddressDetail,
          tvAddressUser, tvCountdown, tvCouponPrice, tvExpressNo, tvNote, tvOrderCreate, tvOrderNo,
          tvOrderNo1, tvOrderPrice, tvPayMethod, tvPayPrice, tvPayTime, tvPhone, tvPres);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvPres is reported as
    // the app package followed by ":id/tvPres".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that catches that type also catches a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
