/*
 * Gives typed, non-null access to the views of the activity_create_order layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree from R.layout.activity_create_order and
 * hands its root to bind. bind finds twenty-one descendants by ID, then either passes them all to
 * the private constructor or throws a NullPointerException naming the first one that is absent.
 * The fields are final, so a binding stays tied to the one tree it was built from; inflating again
 * yields a new tree and a new binding.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that is why every field can be read without a null check.
 */
public final class ActivityCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RoundLinearLayout llCouponDetail;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final RoundLinearLayout llPresBox;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvDefault;

  @NonNull
  public final TextView stvGoPay;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressUser;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommonCouponPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPrice2;

  @NonNull
  public final TextView tvPresDetail;

  @NonNull
  public final TextView tvPresTime;

  @NonNull
  public final TextView tvPresTip;

  /**
   * Only stores references and checks nothing. bind is its single caller and reaches it only after
   * every lookup has succeeded.
   */
  private ActivityCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull EditText etNote, @NonNull LinearLayout llCoupon,
      @NonNull RoundLinearLayout llCouponDetail, @NonNull LinearLayout llPayMethod,
      @NonNull RoundLinearLayout llPresBox, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvDefault, @NonNull TextView stvGoPay,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressUser, @NonNull TextView tvArea,
      @NonNull TextView tvCommonCouponPrice, @NonNull TextView tvCoupon,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPayMethod, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayPrice2, @NonNull TextView tvPresDetail, @NonNull TextView tvPresTime,
      @NonNull TextView tvPresTip) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.etNote = etNote;
    this.llCoupon = llCoupon;
    this.llCouponDetail = llCouponDetail;
    this.llPayMethod = llPayMethod;
    this.llPresBox = llPresBox;
    this.rv = rv;
    this.stvDefault = stvDefault;
    this.stvGoPay = stvGoPay;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressUser = tvAddressUser;
    this.tvArea = tvArea;
    this.tvCommonCouponPrice = tvCommonCouponPrice;
    this.tvCoupon = tvCoupon;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayMethod = tvPayMethod;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPrice2 = tvPayPrice2;
    this.tvPresDetail = tvPresDetail;
    this.tvPresTime = tvPresTime;
    this.tvPresTip = tvPresTip;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same instance that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-specific
   * layout parameters and nothing is attached.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can still create layout
    // parameters for the parent's type, while the return value stays the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown while the
    // root already sits inside the parent.
    return bind(root);
  }

  /**
   * Each findViewById result is assigned to its declared class, so a view of the wrong class under
   * a listed ID throws ClassCastException at that lookup rather than taking the missing-view path.
   */
  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that on break it holds the failed ID. If ll_coupon were
      // absent, id would equal R.id.ll_coupon and the later lookups would never run, so only the
      // first missing view is reported.
      id = R.id.cl_address;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llCouponDetail;
      RoundLinearLayout llCouponDetail = rootView.findViewById(id);
      if (llCouponDetail == null) {
        break missingId;
      }

      id = R.id.ll_payMethod;
      LinearLayout llPayMethod = rootView.findViewById(id);
      if (llPayMethod == null) {
        break missingId;
      }

      id = R.id.llPresBox;
      RoundLinearLayout llPresBox = rootView.findViewById(id);
      if (llPresBox == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvDefault;
      SuperTextView stvDefault = rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.stv_go_pay;
      TextView stvGoPay = rootView.findViewById(id);
      if (stvGoPay == null) {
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

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCommonCouponPrice;
      TextView tvCommonCouponPrice = rootView.findViewById(id);
      if (tvCommonCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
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

      id = R.id.tv_pay_price2;
      TextView tvPayPrice2 = rootView.findViewById(id);
      if (tvPayPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPresDetail;
      TextView tvPresDetail = rootView.findViewById(id);
      if (tvPresDetail == null) {
        break missingId;
      }

      id = R.id.tvPresTime;
      TextView tvPresTime = rootView.findViewById(id);
      if (tvPresTime == null) {
        break missingId;
      }

      id = R.id.tvPresTip;
      TextView tvPresTip = rootView.findViewById(id);
      if (tvPresTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // class fails here with ClassCastException.
      return new ActivityCreateOrderBinding((LinearLayout) rootView, clAddress, etNote, llCoupon,
          llCouponDetail, llPayMethod, llPresBox, rv, stvDefault, stvGoPay, tvAddressDetail,
          tvAddressUser, tvArea, tvCommonCouponPrice, tvCoupon, tvOrderPrice, tvPayMethod,
          tvPayPrice, tvPayPrice2, tvPresDetail, tvPresTime, tvPresTip);
    }
    // This String shares its name with the label without conflict, since Java keeps labels and
    // variables apart. getResourceName turns the number into its package:type/name form, so the
    // message ends in a readable name such as id/ll_coupon. It throws Resources.NotFoundException
    // for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
