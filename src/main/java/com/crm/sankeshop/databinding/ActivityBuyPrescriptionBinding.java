/*
 * Binds the views of the prescription purchase layout to typed public fields, so callers reach
 * them without their own lookups. Both inflate methods inflate the layout and pass its root to
 * bind; a root that is already inflated can go straight to bind. bind looks up the six required
 * child ids in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws and names the first id it could not find. The root must be a LinearLayout, because bind
 * casts it.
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
import com.crm.sankeshop.widget.ResizableImageView;

/**
 * Instances only come from bind, through the private constructor, so every field refers to a view
 * that was found. The fields are final, so a layout that is inflated again needs a new binding.
 */
public final class ActivityBuyPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView ivState;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNext1;

  private ActivityBuyPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView ivState, @NonNull RecyclerView rv,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tvNext,
      @NonNull TextView tvNext1) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvNext = tvNext;
    this.tvNext1 = tvNext1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater uses parent only to build layout params. Attaching is done
    // by hand below, so the returned value is always the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_buy_prescription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPrescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivState;
      ResizableImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNext1;
      TextView tvNext1 = rootView.findViewById(id);
      if (tvNext1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityBuyPrescriptionBinding((LinearLayout) rootView, ivState, rv, titleBar,
          tv1, tvNext, tvNext1);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, if
    // tvNext is absent then id is R.id.tvNext, and tvNext1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
