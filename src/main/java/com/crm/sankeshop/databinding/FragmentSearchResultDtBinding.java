/*
 * Binds a layout rooted in a LinearLayout to typed references: two CheckBoxes, three RadioButtons
 * with the RadioGroup rg, a SmartRefreshLayout and the RecyclerView rv. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each of the eight children by ID
 * from that root and hands them to the private constructor. If any child is absent, bind stops at
 * the first one and throws a NullPointerException naming its resource, so a layout edit that
 * removes or renames an ID shows up on the first bind rather than later where the view is used.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for {@code R.layout.fragment_search_result_dt}.
 */
public final class FragmentSearchResultDtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPic;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbZongHe;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  private FragmentSearchResultDtBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPic,
      @NonNull CheckBox cbVideo, @NonNull RadioButton rbHot, @NonNull RadioButton rbNew,
      @NonNull RadioButton rbZongHe, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rg, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cbPic = cbPic;
    this.cbVideo = cbVideo;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rbZongHe = rbZongHe;
    this.refreshLayout = refreshLayout;
    this.rg = rg;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultDtBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no layout params from a container; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for layout params. The explicit addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultDtBinding bind(@NonNull View rootView) {
    // The eight lookups are nested in this order: cbPic, cbVideo, rbHot, rbNew, rbZongHe,
    // refreshLayout, rg, rv. Because idx is updated just before each lookup, a missing rg with all
    // earlier views present leaves idx at rg's ID when control falls to the throw. findViewById
    // searches the root and all its descendants, so these views need not be direct children of the
    // root.
    int idx = R.id.cbPic;
    CheckBox cbPic = rootView.findViewById(R.id.cbPic);
    if (cbPic != null) {
      idx = R.id.cbVideo;
      CheckBox cbVideo = rootView.findViewById(R.id.cbVideo);
      if (cbVideo != null) {
        idx = R.id.rbHot;
        RadioButton rbHot = rootView.findViewById(R.id.rbHot);
        if (rbHot != null) {
          idx = R.id.rbNew;
          RadioButton rbNew = rootView.findViewById(R.id.rbNew);
          if (rbNew != null) {
            idx = R.id.rbZongHe;
            RadioButton rbZongHe = rootView.findViewById(R.id.rbZongHe);
            if (rbZongHe != null) {
              idx = R.id.refreshLayout;
              SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
              if (refreshLayout != null) {
                idx = R.id.rg;
                RadioGroup rg = rootView.findViewById(R.id.rg);
                if (rg != null) {
                  idx = R.id.rv;
                  RecyclerView rv = rootView.findViewById(R.id.rv);
                  if (rv != null) {
                    // The cast to LinearLayout must match the layout's top-level element, or a
                    // ClassCastException is thrown here.
                    return new FragmentSearchResultDtBinding((LinearLayout) rootView, cbPic, cbVideo,
                        rbHot, rbNew, rbZongHe, refreshLayout, rg, rv);
                  }
                }
              }
            }
          }
        }
      }
    }
    // The message carries the resource's full name, not the bare integer ID.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
