/*
 * Binds the views of the fragment_mine3 layout to typed fields. inflate builds the view tree,
 * attaches it to a parent if asked, and passes the root to bind. bind looks up each required child
 * by id in a fixed order. It either builds the holder or throws, naming the first id it could not
 * find. The root is cast to LinearLayout, so the layout's top element must be one.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

/**
 * Holds the views of fragment_mine3. Every field is non-null once bind succeeds.
 */
public final class FragmentMine3Binding implements ViewBinding {
  /**
   * The exact view bind received, after the cast; getRoot returns it, while the child views are
   * exposed through public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llDfh;

  @NonNull
  public final LinearLayout llDpj;

  @NonNull
  public final LinearLayout llDsh;

  @NonNull
  public final LinearLayout llDzf;

  @NonNull
  public final LinearLayout llSh;

  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final SuperTextView stvAllOrder;

  @NonNull
  public final SuperTextView stvCollect;

  @NonNull
  public final SuperTextView stvConsultation;

  @NonNull
  public final SuperTextView stvCoupon;

  @NonNull
  public final SuperTextView stvCouponCenter;

  @NonNull
  public final SuperTextView stvDfhCount;

  @NonNull
  public final SuperTextView stvDpjCount;

  @NonNull
  public final SuperTextView stvDshCount;

  @NonNull
  public final SuperTextView stvDzfCount;

  @NonNull
  public final SuperTextView stvFeedBack;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final SuperTextView stvLookRecord;

  @NonNull
  public final SuperTextView stvPrescription;

  @NonNull
  public final SuperTextView stvPublish;

  @NonNull
  public final SuperTextView stvSeckill;

  @NonNull
  public final SuperTextView stvSet2;

  @NonNull
  public final SuperTextView stvVisitor;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View view;

  private FragmentMine3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull ImageView ivSet, @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llDfh,
      @NonNull LinearLayout llDpj, @NonNull LinearLayout llDsh, @NonNull LinearLayout llDzf,
      @NonNull LinearLayout llSh, @NonNull SuperTextView stvAddress,
      @NonNull SuperTextView stvAllOrder, @NonNull SuperTextView stvCollect,
      @NonNull SuperTextView stvConsultation, @NonNull SuperTextView stvCoupon,
      @NonNull SuperTextView stvCouponCenter, @NonNull SuperTextView stvDfhCount,
      @NonNull SuperTextView stvDpjCount, @NonNull SuperTextView stvDshCount,
      @NonNull SuperTextView stvDzfCount, @NonNull SuperTextView stvFeedBack,
      @NonNull SuperTextView stvLogin, @NonNull SuperTextView stvLookRecord,
      @NonNull SuperTextView stvPrescription, @NonNull SuperTextView stvPublish,
      @NonNull SuperTextView stvSeckill, @NonNull SuperTextView stvSet2,
      @NonNull SuperTextView stvVisitor, @NonNull TextView tvFansCount,
      @NonNull TextView tvFollowCount, @NonNull TextView tvUsername, @NonNull View view) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivSet = ivSet;
    this.ivUserHead = ivUserHead;
    this.llDfh = llDfh;
    this.llDpj = llDpj;
    this.llDsh = llDsh;
    this.llDzf = llDzf;
    this.llSh = llSh;
    this.stvAddress = stvAddress;
    this.stvAllOrder = stvAllOrder;
    this.stvCollect = stvCollect;
    this.stvConsultation = stvConsultation;
    this.stvCoupon = stvCoupon;
    this.stvCouponCenter = stvCouponCenter;
    this.stvDfhCount = stvDfhCount;
    this.stvDpjCount = stvDpjCount;
    this.stvDshCount = stvDshCount;
    this.stvDzfCount = stvDzfCount;
    this.stvFeedBack = stvFeedBack;
    this.stvLogin = stvLogin;
    this.stvLookRecord = stvLookRecord;
    this.stvPrescription = stvPrescription;
    this.stvPublish = stvPublish;
    this.stvSeckill = stvSeckill;
    this.stvSet2 = stvSet2;
    this.stvVisitor = stvVisitor;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvUsername = tvUsername;
    this.view = view;
  }

  /**
   * Returns the same instance bind received, so a caller that uses it as content gets the whole
   * inflated tree that the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against
    // and drops them; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; addView then attaches it. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine3Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // missing, for the message below.
    int id;
    // Labelled block: any failed lookup breaks straight to the throw after it, skipping the
    // return; the return runs only when all thirty lookups succeed.
    missingId: {
      id = R.id.ivMsg;
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth. A second view with the same id elsewhere in the tree would make the result depend
      // on search order.
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llDfh;
      LinearLayout llDfh = rootView.findViewById(id);
      if (llDfh == null) {
        break missingId;
      }

      id = R.id.llDpj;
      LinearLayout llDpj = rootView.findViewById(id);
      if (llDpj == null) {
        break missingId;
      }

      id = R.id.llDsh;
      LinearLayout llDsh = rootView.findViewById(id);
      if (llDsh == null) {
        break missingId;
      }

      id = R.id.llDzf;
      LinearLayout llDzf = rootView.findViewById(id);
      if (llDzf == null) {
        break missingId;
      }

      id = R.id.llSh;
      LinearLayout llSh = rootView.findViewById(id);
      if (llSh == null) {
        break missingId;
      }

      id = R.id.stvAddress;
      SuperTextView stvAddress = rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stvAllOrder;
      SuperTextView stvAllOrder = rootView.findViewById(id);
      if (stvAllOrder == null) {
        break missingId;
      }

      id = R.id.stvCollect;
      SuperTextView stvCollect = rootView.findViewById(id);
      if (stvCollect == null) {
        break missingId;
      }

      id = R.id.stvConsultation;
      SuperTextView stvConsultation = rootView.findViewById(id);
      if (stvConsultation == null) {
        break missingId;
      }

      id = R.id.stvCoupon;
      SuperTextView stvCoupon = rootView.findViewById(id);
      if (stvCoupon == null) {
        break missingId;
      }

      id = R.id.stvCouponCenter;
      SuperTextView stvCouponCenter = rootView.findViewById(id);
      if (stvCouponCenter == null) {
        break missingId;
      }

      id = R.id.stvDfhCount;
      SuperTextView stvDfhCount = rootView.findViewById(id);
      if (stvDfhCount == null) {
        break missingId;
      }

      // The resource id is stv_dpj_count while the field is stvDpjCount, and the same holds for
      // stv_dsh_count just below; renaming either id in the layout needs the matching change here.
      id = R.id.stv_dpj_count;
      SuperTextView stvDpjCount = rootView.findViewById(id);
      if (stvDpjCount == null) {
        break missingId;
      }

      id = R.id.stv_dsh_count;
      SuperTextView stvDshCount = rootView.findViewById(id);
      if (stvDshCount == null) {
        break missingId;
      }

      id = R.id.stvDzfCount;
      SuperTextView stvDzfCount = rootView.findViewById(id);
      if (stvDzfCount == null) {
        break missingId;
      }

      id = R.id.stvFeedBack;
      SuperTextView stvFeedBack = rootView.findViewById(id);
      if (stvFeedBack == null) {
        break missingId;
      }

      id = R.id.stvLogin;
      SuperTextView stvLogin = rootView.findViewById(id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.stvLookRecord;
      SuperTextView stvLookRecord = rootView.findViewById(id);
      if (stvLookRecord == null) {
        break missingId;
      }

      id = R.id.stvPrescription;
      SuperTextView stvPrescription = rootView.findViewById(id);
      if (stvPrescription == null) {
        break missingId;
      }

      id = R.id.stvPublish;
      SuperTextView stvPublish = rootView.findViewById(id);
      if (stvPublish == null) {
        break missingId;
      }

      id = R.id.stvSeckill;
      SuperTextView stvSeckill = rootView.findViewById(id);
      if (stvSeckill == null) {
        break missingId;
      }

      id = R.id.stvSet2;
      SuperTextView stvSet2 = rootView.findViewById(id);
      if (stvSet2 == null) {
        break missingId;
      }

      id = R.id.stvVisitor;
      SuperTextView stvVisitor = rootView.findViewById(id);
      if (stvVisitor == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Typed as plain View, so any widget kind with this id passes the lookup; only its presence
      // is checked.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast is unchecked until runtime: a layout whose root is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view error below.
      return new FragmentMine3Binding((LinearLayout) rootView, ivMsg, ivSet, ivUserHead, llDfh,
          llDpj, llDsh, llDzf, llSh, stvAddress, stvAllOrder, stvCollect, stvConsultation,
          stvCoupon, stvCouponCenter, stvDfhCount, stvDpjCount, stvDshCount, stvDzfCount,
          stvFeedBack, stvLogin, stvLookRecord, stvPrescription, stvPublish, stvSeckill, stvSet2,
          stvVisitor, tvFansCount, tvFollowCount, tvUsername, view);
    }
    // getResourceName turns the int id into the "package:type/name" form, e.g.
    // "com.crm.sankeshop:id/ivSet" when ivSet was not found, which is more readable than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes through inflate to whoever inflates the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
