/*
 * Wraps the wallet layout and exposes its title bar and four text views as final fields. The
 * inflate overloads create the view tree and hand it to bind, and bind can also take an existing
 * tree. bind searches for the five views in a fixed order and throws with the name of the first
 * one missing, so a returned instance always has every field set. getRoot returns the LinearLayout
 * root unchanged.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvJinTie;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, so only bind can build an instance, and only from views it has checked for null.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvCouponCount, @NonNull TextView tvJinTie, @NonNull TextView tvRed,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCouponCount = tvCouponCount;
    this.tvJinTie = tvJinTie;
    this.tvRed = tvRed;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params without attaching it; attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, so the
    // constructor is never reached with a null argument.
    missingId: {
      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvJinTie;
      TextView tvJinTie = rootView.findViewById(id);
      if (tvJinTie == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, titleBar, tvCouponCount, tvJinTie,
          tvRed, tvWallet);
    }
    // Reports the first missing view by its resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
