/*
 * Binds activity_ti_xian_success, whose only required view is stvBackWallet, to a typed holder
 * rooted at a LinearLayout. It is created through inflate or bind.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ActivityTiXianSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvBackWallet;

  private ActivityTiXianSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvBackWallet) {
    this.rootView = rootView;
    this.stvBackWallet = stvBackWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiXianSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiXianSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ti_xian_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiXianSuccessBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block. The one lookup either succeeds or throws
    // immediately with stvBackWallet's resource name.
    int id = R.id.stvBackWallet;
    SuperTextView stvBackWallet = rootView.findViewById(id);
    if (stvBackWallet == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout at the top of the layout; binding any other root throws
    // ClassCastException.
    return new ActivityTiXianSuccessBinding((LinearLayout) rootView, stvBackWallet);
  }
}
