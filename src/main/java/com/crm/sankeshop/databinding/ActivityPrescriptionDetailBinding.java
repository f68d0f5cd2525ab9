/*
 * Binds the activity_prescription_detail layout, a LinearLayout root with seventeen required
 * children. These are ten text views, four image views (two of them AppCompatImageView), two
 * LinearLayouts and a RecyclerView. The inflate overloads create the view tree and pass its root
 * to bind. bind resolves the children one by one in the same order as the fields and constructor.
 * It stops at the first ID that finds nothing and throws with that ID's resource name. A holder
 * therefore exists only when every child was found, so callers can use each field without null
 * checks.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

/**
 * getRoot narrows the return type of ViewBinding to LinearLayout, so callers get the root's
 * concrete type without a cast.
 */
public final class ActivityPrescriptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtvAge;

  @NonNull
  public final TextView dtvCreateTime;

  @NonNull
  public final TextView dtvFirstVisitDeptName;

  @NonNull
  public final TextView dtvIcdName;

  @NonNull
  public final TextView dtvSex;

  /**
   * These two fields are typed AppCompatImageView, while the next two are plain ImageView. The
   * lookups in bind use the same types, so changing a type means changing both places.
   */
  @NonNull
  public final AppCompatImageView ivAuditCaImgUrl;

  @NonNull
  public final AppCompatImageView ivDocCaImgUrl;

  @NonNull
  public final ImageView ivInternetHospitalSignatureUrl;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLine;

  /**
   * rvPreDrug is the only list in this layout. The holder only finds it; setting an adapter or
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvPreDrug;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The eighteen
   * parameters are the root followed by the children in lookup order.
   */
  private ActivityPrescriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtvAge, @NonNull TextView dtvCreateTime,
      @NonNull TextView dtvFirstVisitDeptName, @NonNull TextView dtvIcdName,
      @NonNull TextView dtvSex, @NonNull AppCompatImageView ivAuditCaImgUrl,
      @NonNull AppCompatImageView ivDocCaImgUrl,
      @NonNull ImageView ivInternetHospitalSignatureUrl, @NonNull ImageView ivState,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLine,
      @NonNull RecyclerView rvPreDrug, @NonNull TextView tvBillNo, @NonNull TextView tvBuy,
      @NonNull TextView tvCompany, @NonNull TextView tvLookOrder, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dtvAge = dtvAge;
    this.dtvCreateTime = dtvCreateTime;
    this.dtvFirstVisitDeptName = dtvFirstVisitDeptName;
    this.dtvIcdName = dtvIcdName;
    this.dtvSex = dtvSex;
    this.ivAuditCaImgUrl = ivAuditCaImgUrl;
    this.ivDocCaImgUrl = ivDocCaImgUrl;
    this.ivInternetHospitalSignatureUrl = ivInternetHospitalSignatureUrl;
    this.ivState = ivState;
    this.llContent = llContent;
    this.llLine = llLine;
    this.rvPreDrug = rvPreDrug;
    this.tvBillNo = tvBillNo;
    this.tvBuy = tvBuy;
    this.tvCompany = tvCompany;
    this.tvLookOrder = tvLookOrder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is its own root. If a parent is
    // given, the inflater can still read layout parameters from it.
    View root = inflater.inflate(R.layout.activity_prescription_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seventeen lookups; after a break it still holds the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.dtvAge;
      TextView dtvAge = rootView.findViewById(id);
      if (dtvAge == null) {
        break missingId;
      }

      id = R.id.dtvCreateTime;
      TextView dtvCreateTime = rootView.findViewById(id);
      if (dtvCreateTime == null) {
        break missingId;
      }

      id = R.id.dtvFirstVisitDeptName;
      TextView dtvFirstVisitDeptName = rootView.findViewById(id);
      if (dtvFirstVisitDeptName == null) {
        break missingId;
      }

      id = R.id.dtvIcdName;
      TextView dtvIcdName = rootView.findViewById(id);
      if (dtvIcdName == null) {
        break missingId;
      }

      id = R.id.dtvSex;
      TextView dtvSex = rootView.findViewById(id);
      if (dtvSex == null) {
        break missingId;
      }

      id = R.id.ivAuditCaImgUrl;
      AppCompatImageView ivAuditCaImgUrl = rootView.findViewById(id);
      if (ivAuditCaImgUrl == null) {
        break missingId;
      }

      id = R.id.ivDocCaImgUrl;
      AppCompatImageView ivDocCaImgUrl = rootView.findViewById(id);
      if (ivDocCaImgUrl == null) {
        break missingId;
      }

      // Each step repeats the same pattern: record the ID, look it up under the root, and leave
      // the block if nothing matched, so later lookups are skipped.
      id = R.id.ivInternetHospitalSignatureUrl;
      ImageView ivInternetHospitalSignatureUrl = rootView.findViewById(id);
      if (ivInternetHospitalSignatureUrl == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.rvPreDrug;
      RecyclerView rvPreDrug = rootView.findViewById(id);
      if (rvPreDrug == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvLookOrder;
      TextView tvLookOrder = rootView.findViewById(id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the root to be a
      // LinearLayout; otherwise it throws ClassCastException.
      return new ActivityPrescriptionDetailBinding((LinearLayout) rootView, dtvAge, dtvCreateTime,
          dtvFirstVisitDeptName, dtvIcdName, dtvSex, ivAuditCaImgUrl, ivDocCaImgUrl,
          ivInternetHospitalSignatureUrl, ivState, llContent, llLine, rvPreDrug, tvBillNo, tvBuy,
          tvCompany, tvLookOrder, tvName);
    }
    // For instance, a layout that lacks rvPreDrug but has every view before it leaves id as
    // R.id.rvPreDrug, and the message ends with a name ending in id/rvPreDrug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
