/*
 * Binds the activity_pay_setting layout, a LinearLayout root with two LinearLayout rows and one
 * text view. bind looks the three children up by ID and returns a holder only when all of them
 * exist; otherwise it throws, naming the absent ID.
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

public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSetPayPassword;

  @NonNull
  public final LinearLayout llSetTiXianAccount;

  @NonNull
  public final TextView tvTiXianAccount;

  private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSetPayPassword, @NonNull LinearLayout llSetTiXianAccount,
      @NonNull TextView tvTiXianAccount) {
    this.rootView = rootView;
    this.llSetPayPassword = llSetPayPassword;
    this.llSetTiXianAccount = llSetTiXianAccount;
    this.tvTiXianAccount = tvTiXianAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it directly. The parent, when
    // given, still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the failure path can name it.
    int id;
    missingId: {
      id = R.id.llSetPayPassword;
      LinearLayout llSetPayPassword = rootView.findViewById(id);
      if (llSetPayPassword == null) {
        break missingId;
      }

      id = R.id.llSetTiXianAccount;
      LinearLayout llSetTiXianAccount = rootView.findViewById(id);
      if (llSetTiXianAccount == null) {
        break missingId;
      }

      id = R.id.tvTiXianAccount;
      TextView tvTiXianAccount = rootView.findViewById(id);
      if (tvTiXianAccount == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityPaySettingBinding((LinearLayout) rootView, llSetPayPassword,
          llSetTiXianAccount, tvTiXianAccount);
    }
    // getResourceName gives the full package:type/entry name, which ends in id/llSetTiXianAccount
    // when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
