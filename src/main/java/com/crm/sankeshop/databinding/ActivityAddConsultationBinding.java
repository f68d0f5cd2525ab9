/*
 * Binds the consultation-entry layout to seventeen typed view fields and its root LinearLayout.
 * inflate creates the tree without attaching, adds it to the parent only when attachToParent is
 * true, and passes it to bind. bind looks up every child by id in a fixed order, keeps the id of
 * the current lookup, and on the first null leaves the labelled block to throw a
 * NullPointerException naming that id. Only when all seventeen are found does it call the private
 * constructor, so each public field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityAddConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under this id must be an ImageView or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final EditText etDiseasesHistory;

  @NonNull
  public final EditText etFirstVisitDeptName;

  @NonNull
  public final EditText etFirstVisitDrug;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAllergyHistory;

  @NonNull
  public final LinearLayout llPastMedicalHistory;

  @NonNull
  public final LinearLayout llSelectVisitor;

  @NonNull
  public final RecyclerView rvDisease;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * EasyTitleBar is a custom view type; the view under this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvImgTip;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvSelectVisitor;

  @NonNull
  public final TextView tvXy;

  private ActivityAddConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbAgree, @NonNull EditText etDiseasesHistory,
      @NonNull EditText etFirstVisitDeptName, @NonNull EditText etFirstVisitDrug,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llAllergyHistory,
      @NonNull LinearLayout llPastMedicalHistory, @NonNull LinearLayout llSelectVisitor,
      @NonNull RecyclerView rvDisease, @NonNull RecyclerView rvImg, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvAllergyHistory, @NonNull TextView tvImgTip, @NonNull TextView tvNext,
      @NonNull TextView tvPastMedicalHistory, @NonNull TextView tvSelectVisitor,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etDiseasesHistory = etDiseasesHistory;
    this.etFirstVisitDeptName = etFirstVisitDeptName;
    this.etFirstVisitDrug = etFirstVisitDrug;
    this.llAgree = llAgree;
    this.llAllergyHistory = llAllergyHistory;
    this.llPastMedicalHistory = llPastMedicalHistory;
    this.llSelectVisitor = llSelectVisitor;
    this.rvDisease = rvDisease;
    this.rvImg = rvImg;
    this.titleBar = titleBar;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvImgTip = tvImgTip;
    this.tvNext = tvNext;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvSelectVisitor = tvSelectVisitor;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies layout params. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConsultationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it always matches the view that just came back null.
    int id;
    missingId: {
      id = R.id.cbAgree;
      // findViewById takes its result type from the variable, so a view of another class under
      // this id throws ClassCastException here rather than returning null.
      ImageView cbAgree = rootView.findViewById(R.id.cbAgree);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.etDiseasesHistory;
      EditText etDiseasesHistory = rootView.findViewById(R.id.etDiseasesHistory);
      if (etDiseasesHistory == null) {
        break missingId;
      }

      id = R.id.etFirstVisitDeptName;
      EditText etFirstVisitDeptName = rootView.findViewById(R.id.etFirstVisitDeptName);
      if (etFirstVisitDeptName == null) {
        break missingId;
      }

      id = R.id.etFirstVisitDrug;
      EditText etFirstVisitDrug = rootView.findViewById(R.id.etFirstVisitDrug);
      if (etFirstVisitDrug == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout llAgree = rootView.findViewById(R.id.llAgree);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.llAllergyHistory;
      LinearLayout llAllergyHistory = rootView.findViewById(R.id.llAllergyHistory);
      if (llAllergyHistory == null) {
        break missingId;
      }

      id = R.id.llPastMedicalHistory;
      LinearLayout llPastMedicalHistory = rootView.findViewById(R.id.llPastMedicalHistory);
      if (llPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.llSelectVisitor;
      LinearLayout llSelectVisitor = rootView.findViewById(R.id.llSelectVisitor);
      if (llSelectVisitor == null) {
        break missingId;
      }

      id = R.id.rvDisease;
      // RecyclerView lookups check only that the view is present; no adapter or layout manager is
      // set here.
      RecyclerView rvDisease = rootView.findViewById(R.id.rvDisease);
      if (rvDisease == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(R.id.rvImg);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistory;
      TextView tvAllergyHistory = rootView.findViewById(R.id.tvAllergyHistory);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tvImgTip;
      TextView tvImgTip = rootView.findViewById(R.id.tvImgTip);
      if (tvImgTip == null) {
        break missingId;
      }

      id = R.id.tvNext;
      // Lookups follow field order, so if tvNext and tvXy are both absent, the message names
      // tvNext, the earlier one.
      TextView tvNext = rootView.findViewById(R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPastMedicalHistory;
      TextView tvPastMedicalHistory = rootView.findViewById(R.id.tvPastMedicalHistory);
      if (tvPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tvSelectVisitor;
      TextView tvSelectVisitor = rootView.findViewById(R.id.tvSelectVisitor);
      if (tvSelectVisitor == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = rootView.findViewById(R.id.tvXy);
      if (tvXy == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAddConsultationBinding((LinearLayout) rootView, cbAgree, etDiseasesHistory,
          etFirstVisitDeptName, etFirstVisitDrug, llAgree, llAllergyHistory, llPastMedicalHistory,
          llSelectVisitor, rvDisease, rvImg, titleBar, tvAllergyHistory, tvImgTip, tvNext,
          tvPastMedicalHistory, tvSelectVisitor, tvXy);
    }
    // getResourceName turns the int id into its full resource name for the message, a string of
    // the form package:id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
