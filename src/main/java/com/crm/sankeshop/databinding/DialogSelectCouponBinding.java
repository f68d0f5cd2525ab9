/*
 * Exposes the dialog_select_coupon layout as typed fields: a RoundFrameLayout root with an
 * ImageView, two RecyclerViews rv and rvNo, a TabLayout and an AppCompatTextView title. The static
 * inflate methods produce the view tree. bind maps each ID to its field and rejects the tree with
 * a NullPointerException if any of the five is missing. getRoot returns the same root view that
 * bind was given.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.google.android.material.tabs.TabLayout;

import net.csdn.roundview.RoundFrameLayout;

public final class DialogSelectCouponBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvNo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectCouponBinding(@NonNull RoundFrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvNo, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.rvNo = rvNo;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned, not the parent, because attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Five lookups run in field order. When several views are missing, only the earliest in the
    // sequence ivClose, rv, rvNo, tabLayout, tv_title is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rvNo is looked up by its own ID, separate from rv, so removing either RecyclerView from
      // the layout makes binding fail even if the other is present.
      id = R.id.rvNo;
      RecyclerView rvNo = (RecyclerView) rootView.findViewById(id);
      if (rvNo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RoundFrameLayout; any other root type throws ClassCastException.
      return new DialogSelectCouponBinding((RoundFrameLayout) rootView, ivClose, rv, rvNo, tabLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
