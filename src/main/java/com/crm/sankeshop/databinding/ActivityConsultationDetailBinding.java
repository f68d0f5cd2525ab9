/*
 * Binds nineteen required views of the activity_consultation_detail layout, whose root is a
 * LinearLayout, into final public fields. Callers either inflate, which builds the tree and then
 * calls bind, or call bind on a tree they already hold. bind looks up each view in the order the
 * fields are declared and stops at the first null, throwing with that view's resource name. A
 * returned binding therefore has every field non-null. The class keeps no other state and never
 * changes the views itself.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityConsultationDetailBinding implements ViewBinding {
  /**
   * Stores the root already cast to LinearLayout by bind, so getRoot can return that type
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDisease;

  @NonNull
  public final LinearLayout llDiseasesHistory;

  @NonNull
  public final LinearLayout llFirstVisitDeptName;

  @NonNull
  public final LinearLayout llFirstVisitDrug;

  @NonNull
  public final LinearLayout llGoodsBox;

  @NonNull
  public final LinearLayout llProveMark;

  /**
   * The binding sets no layout manager or adapter on this list or on rvPres, so callers must set
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvPres;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvDiseasesHistory;

  @NonNull
  public final TextView tvFirstVisitDeptName;

  @NonNull
  public final TextView tvFirstVisitDrug;

  @NonNull
  public final TextView tvIcdName;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Only bind calls this, passing arguments in the same order as its lookups and only after each
   * has returned non-null.
   */
  private ActivityConsultationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDisease,
      @NonNull LinearLayout llDiseasesHistory, @NonNull LinearLayout llFirstVisitDeptName,
      @NonNull LinearLayout llFirstVisitDrug, @NonNull LinearLayout llGoodsBox,
      @NonNull LinearLayout llProveMark, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvPres,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvAllergyHistory,
      @NonNull TextView tvDiseasesHistory, @NonNull TextView tvFirstVisitDeptName,
      @NonNull TextView tvFirstVisitDrug, @NonNull TextView tvIcdName,
      @NonNull TextView tvPastMedicalHistory, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDisease = llDisease;
    this.llDiseasesHistory = llDiseasesHistory;
    this.llFirstVisitDeptName = llFirstVisitDeptName;
    this.llFirstVisitDrug = llFirstVisitDrug;
    this.llGoodsBox = llGoodsBox;
    this.llProveMark = llProveMark;
    this.rvImg = rvImg;
    this.rvPres = rvPres;
    this.titleBar = titleBar;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvDiseasesHistory = tvDiseasesHistory;
    this.tvFirstVisitDeptName = tvFirstVisitDeptName;
    this.tvFirstVisitDrug = tvFirstVisitDrug;
    this.tvIcdName = tvIcdName;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build layout params for the root. attachToRoot stays
    // false so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_consultation_detail, parent, false);
    // A true flag with a null parent fails on this call, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup, so after a break id names exactly the view that was
      // not found.
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDisease;
      LinearLayout llDisease = rootView.findViewById(id);
      if (llDisease == null) {
        break missingId;
      }

      id = R.id.llDiseasesHistory;
      LinearLayout llDiseasesHistory = rootView.findViewById(id);
      if (llDiseasesHistory == null) {
        break missingId;
      }

      id = R.id.llFirstVisitDeptName;
      LinearLayout llFirstVisitDeptName = rootView.findViewById(id);
      if (llFirstVisitDeptName == null) {
        break missingId;
      }

      id = R.id.llFirstVisitDrug;
      LinearLayout llFirstVisitDrug = rootView.findViewById(id);
      if (llFirstVisitDrug == null) {
        break missingId;
      }

      id = R.id.llGoodsBox;
      LinearLayout llGoodsBox = rootView.findViewById(id);
      if (llGoodsBox == null) {
        break missingId;
      }

      id = R.id.llProveMark;
      LinearLayout llProveMark = rootView.findViewById(id);
      if (llProveMark == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvPres;
      RecyclerView rvPres = rootView.findViewById(id);
      if (rvPres == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The assignment casts the found view to EasyTitleBar. A view of another type under this id
      // throws ClassCastException instead of breaking out with the missing-view message.
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistory;
      TextView tvAllergyHistory = rootView.findViewById(id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tvDiseasesHistory;
      TextView tvDiseasesHistory = rootView.findViewById(id);
      if (tvDiseasesHistory == null) {
        break missingId;
      }

      id = R.id.tvFirstVisitDeptName;
      TextView tvFirstVisitDeptName = rootView.findViewById(id);
      if (tvFirstVisitDeptName == null) {
        break missingId;
      }

      id = R.id.tvFirstVisitDrug;
      TextView tvFirstVisitDrug = rootView.findViewById(id);
      if (tvFirstVisitDrug == null) {
        break missingId;
      }

      id = R.id.tvIcdName;
      TextView tvIcdName = rootView.findViewById(id);
      if (tvIcdName == null) {
        break missingId;
      }

      id = R.id.tvPastMedicalHistory;
      TextView tvPastMedicalHistory = rootView.findViewById(id);
      if (tvPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      // Every local is non-null here, since each passed its check. A root that is not a
      // LinearLayout fails the cast on this line.
      return new ActivityConsultationDetailBinding((LinearLayout) rootView, llContent, llDisease,
          llDiseasesHistory, llFirstVisitDeptName, llFirstVisitDrug, llGoodsBox, llProveMark, rvImg,
          rvPres, titleBar, tvAllergyHistory, tvDiseasesHistory, tvFirstVisitDeptName,
          tvFirstVisitDrug, tvIcdName, tvPastMedicalHistory, tvTime, tvType, tvVisitor);
    }
    // With llContent and llDisease present but llDiseasesHistory absent, the third check breaks
    // with id set to that view's id. getResourceName turns the integer into the resource's full
    // name for the message, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
