/*
 * Binds activity_ti_xian to one EditText and four TextViews, all under a LinearLayout root.
 * inflate builds the view tree and hands its root to bind. bind checks each id in field order and
 * returns a binding only when all five views are present. Otherwise it throws an exception
 * carrying the first missing resource name.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityTiXianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTiXian;

  @NonNull
  public final TextView tvAllTiXian;

  @NonNull
  public final TextView tvTiXian;

  @NonNull
  public final TextView tvTiXianAccount;

  @NonNull
  public final TextView tvTiXianMax;

  private ActivityTiXianBinding(@NonNull LinearLayout rootView, @NonNull EditText etTiXian,
      @NonNull TextView tvAllTiXian, @NonNull TextView tvTiXian,
      @NonNull TextView tvTiXianAccount, @NonNull TextView tvTiXianMax) {
    this.rootView = rootView;
    this.etTiXian = etTiXian;
    this.tvAllTiXian = tvAllTiXian;
    this.tvTiXian = tvTiXian;
    this.tvTiXianAccount = tvTiXianAccount;
    this.tvTiXianMax = tvTiXianMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the inflated root here. Attaching is controlled
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.activity_ti_xian, parent, false);
    if (attachToParent) {
      // The no-parent overload always passes false, so this line is reached only when a caller
      // explicitly asks to attach. In that case the caller must also supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiXianBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A layout missing etTiXian fails at the very first check with R.id.etTiXian, before any of
    // the four TextViews is looked up.
    missingId: {
      id = R.id.etTiXian;
      EditText etTiXian = rootView.findViewById(id);
      if (etTiXian == null) {
        break missingId;
      }

      id = R.id.tvAllTiXian;
      TextView tvAllTiXian = rootView.findViewById(id);
      if (tvAllTiXian == null) {
        break missingId;
      }

      id = R.id.tvTiXian;
      TextView tvTiXian = rootView.findViewById(id);
      if (tvTiXian == null) {
        break missingId;
      }

      id = R.id.tvTiXianAccount;
      TextView tvTiXianAccount = rootView.findViewById(id);
      if (tvTiXianAccount == null) {
        break missingId;
      }

      id = R.id.tvTiXianMax;
      TextView tvTiXianMax = rootView.findViewById(id);
      if (tvTiXianMax == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException even though all five children were found.
      return new ActivityTiXianBinding((LinearLayout) rootView, etTiXian, tvAllTiXian, tvTiXian,
          tvTiXianAccount, tvTiXianMax);
    }
    // id still names the lookup that broke out of the block, so the message points at exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
