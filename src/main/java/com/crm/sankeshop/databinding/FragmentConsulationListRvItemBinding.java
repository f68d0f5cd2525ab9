/*
 * Gives typed access to the 17 child views of the fragment_consulation_list_rv_item layout, whose
 * root is a ConstraintLayout. The children are an image, a plain divider view, two LinearLayouts,
 * six SuperTextViews and seven TextViews. inflate creates the tree and passes it to bind. bind
 * searches for each id in turn and hands every view it finds to the private constructor. If one
 * lookup returns null, bind stops at that point and throws a NullPointerException that names the
 * id. A binding that is returned therefore never has a null field.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class FragmentConsulationListRvItemBinding implements ViewBinding {
  /**
   * The item's root, typed ConstraintLayout because bind casts its argument to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivDoctor;

  /**
   * Kept as a plain View, so the layout may declare any view type under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTypeWrap;

  /**
   * These six fields are cast to SuperTextView in bind; a view of another class under one of their
   * ids throws ClassCastException there.
   */
  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvContinue;

  @NonNull
  public final SuperTextView stvEva;

  @NonNull
  public final SuperTextView stvGoodOrder;

  @NonNull
  public final SuperTextView stvLookEva;

  @NonNull
  public final SuperTextView stvPrescription;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusDes;

  /**
   * Private and reached only from bind, after all 17 views have passed their null checks.
   */
  private FragmentConsulationListRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivDoctor, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llTypeWrap, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvContinue, @NonNull SuperTextView stvEva,
      @NonNull SuperTextView stvGoodOrder, @NonNull SuperTextView stvLookEva,
      @NonNull SuperTextView stvPrescription, @NonNull TextView tvDept, @NonNull TextView tvHosp,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvPost,
      @NonNull TextView tvPrice, @NonNull TextView tvStatusDes) {
    this.rootView = rootView;
    this.ivDoctor = ivDoctor;
    this.line = line;
    this.llBtn = llBtn;
    this.llTypeWrap = llTypeWrap;
    this.stvCancel = stvCancel;
    this.stvContinue = stvContinue;
    this.stvEva = stvEva;
    this.stvGoodOrder = stvGoodOrder;
    this.stvLookEva = stvLookEva;
    this.stvPrescription = stvPrescription;
    this.tvDept = tvDept;
    this.tvHosp = tvHosp;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPost = tvPost;
    this.tvPrice = tvPrice;
    this.tvStatusDes = tvStatusDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsulationListRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsulationListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; when attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_consulation_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsulationListRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each call runs up to 17 subtree searches; the first id that fails ends the block, so later
    // ids are not searched.
    missingId: {
      id = R.id.ivDoctor;
      RoundImageView ivDoctor = (RoundImageView) rootView.findViewById(id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, unlike every other lookup in this method.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // This field is looked up by the id ll_type_wrap, so the field name and the id differ.
      id = R.id.ll_type_wrap;
      LinearLayout llTypeWrap = (LinearLayout) rootView.findViewById(id);
      if (llTypeWrap == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = (SuperTextView) rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvContinue;
      SuperTextView stvContinue = (SuperTextView) rootView.findViewById(id);
      if (stvContinue == null) {
        break missingId;
      }

      id = R.id.stvEva;
      SuperTextView stvEva = (SuperTextView) rootView.findViewById(id);
      if (stvEva == null) {
        break missingId;
      }

      id = R.id.stvGoodOrder;
      SuperTextView stvGoodOrder = (SuperTextView) rootView.findViewById(id);
      if (stvGoodOrder == null) {
        break missingId;
      }

      id = R.id.stvLookEva;
      SuperTextView stvLookEva = (SuperTextView) rootView.findViewById(id);
      if (stvLookEva == null) {
        break missingId;
      }

      id = R.id.stvPrescription;
      SuperTextView stvPrescription = (SuperTextView) rootView.findViewById(id);
      if (stvPrescription == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = (TextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvHosp;
      TextView tvHosp = (TextView) rootView.findViewById(id);
      if (tvHosp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = (TextView) rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last check; if only tvStatusDes is absent, all 16 earlier lookups are done before the
      // throw names it.
      id = R.id.tvStatusDes;
      TextView tvStatusDes = (TextView) rootView.findViewById(id);
      if (tvStatusDes == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentConsulationListRvItemBinding((ConstraintLayout) rootView, ivDoctor, line,
          llBtn, llTypeWrap, stvCancel, stvContinue, stvEva, stvGoodOrder, stvLookEva,
          stvPrescription, tvDept, tvHosp, tvName, tvOrderNo, tvPost, tvPrice, tvStatusDes);
    }
    // The id left by the failed check becomes a package:type/name string, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
