/*
 * Binds the activity_evaluate_select_goods layout to typed fields: two LinearLayout containers,
 * two RecyclerViews and an EasyTitleBar under a LinearLayout root. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id and stops at
 * the first one it cannot find, naming it in the exception. Any instance that is returned
 * therefore has every field filled, so callers can show getRoot and use the fields without calling
 * findViewById themselves.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityEvaluateSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEva;

  @NonNull
  public final LinearLayout llWaitEva;

  @NonNull
  public final RecyclerView rvEva;

  @NonNull
  public final RecyclerView rvWaitEva;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references it has
   * already checked for null.
   */
  private ActivityEvaluateSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEva, @NonNull LinearLayout llWaitEva, @NonNull RecyclerView rvEva,
      @NonNull RecyclerView rvWaitEva, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.llEva = llEva;
    this.llWaitEva = llWaitEva;
    this.rvEva = rvEva;
    this.rvWaitEva = rvWaitEva;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching is
    // done by hand below. A true attachToParent with a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_evaluate_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateSelectGoodsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llEva;
      LinearLayout llEva = rootView.findViewById(id);
      if (llEva == null) {
        break missingId;
      }

      id = R.id.llWaitEva;
      LinearLayout llWaitEva = rootView.findViewById(id);
      if (llWaitEva == null) {
        break missingId;
      }

      id = R.id.rvEva;
      RecyclerView rvEva = rootView.findViewById(id);
      if (rvEva == null) {
        break missingId;
      }

      id = R.id.rvWaitEva;
      RecyclerView rvWaitEva = rootView.findViewById(id);
      if (rvWaitEva == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout, so binding a root of any other
      // type throws ClassCastException.
      return new ActivityEvaluateSelectGoodsBinding((LinearLayout) rootView, llEva, llWaitEva,
          rvEva, rvWaitEva, titleBar);
    }
    // Reached only through a break. For example, if llEva is found but llWaitEva is not, id still
    // holds R.id.llWaitEva, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
