/*
 * Binds thirteen child views of the dialog_goods_filter layout under a RoundLinearLayout root: two
 * LinearLayouts, two EditTexts, three ImageViews, two RecyclerViews, two SuperTextViews and two
 * TextViews. inflate builds the tree without attaching it, adds it to parent when asked, and hands
 * the root to bind. bind looks the ids up one by one in field order, stopping at the first absent
 * view and throwing with its resource name. Only when all thirteen are found does it build the
 * immutable binding.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.RoundLinearLayout;

@SuppressWarnings("all")
public final class DialogGoodsFilterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; every other field is a descendant found under it by
   * findViewById.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout brandControl;

  @NonNull
  public final LinearLayout drugControl;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDrug;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvReset;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDrug;

  /**
   * The argument order here must match the call in bind, since several parameters share a type and
   * a swap would still compile.
   */
  private DialogGoodsFilterBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout brandControl, @NonNull LinearLayout drugControl,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull ImageView ivBrand,
      @NonNull ImageView ivClose, @NonNull ImageView ivDrug, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvDrug, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvReset, @NonNull TextView tvBrand, @NonNull TextView tvDrug) {
    this.rootView = rootView;
    this.brandControl = brandControl;
    this.drugControl = drugControl;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivBrand = ivBrand;
    this.ivClose = ivClose;
    this.ivDrug = ivDrug;
    this.rvBrand = rvBrand;
    this.rvDrug = rvDrug;
    this.stvConfirm = stvConfirm;
    this.stvReset = stvReset;
    this.tvBrand = tvBrand;
    this.tvDrug = tvDrug;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_filter, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.brandControl;
      LinearLayout brandControl = rootView.findViewById(id);
      if (brandControl == null) {
        break missingId;
      }

      id = R.id.drugControl;
      LinearLayout drugControl = rootView.findViewById(id);
      if (drugControl == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      // etMaxPrice is looked up before etMinPrice, so if both are missing only etMaxPrice is
      // reported.
      EditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDrug;
      ImageView ivDrug = rootView.findViewById(id);
      if (ivDrug == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      // The result is cast to the imported SuperTextView; a view of another class under stvConfirm
      // would throw ClassCastException.
      SuperTextView stvConfirm = rootView.findViewById(id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvReset;
      SuperTextView stvReset = rootView.findViewById(id);
      if (stvReset == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDrug;
      TextView tvDrug = rootView.findViewById(id);
      if (tvDrug == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point; the RoundLinearLayout cast is the last
      // check on the input.
      return new DialogGoodsFilterBinding((RoundLinearLayout) rootView, brandControl, drugControl,
          etMaxPrice, etMinPrice, ivBrand, ivClose, ivDrug, rvBrand, rvDrug, stvConfirm, stvReset,
          tvBrand, tvDrug);
    }
    // Example: with every view present except rvDrug, the break at that check leaves id as
    // R.id.rvDrug, and stvConfirm through tvDrug are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
