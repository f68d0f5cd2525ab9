/*
 * Binds the activity_dt_group_create layout: a LinearLayout root holding two XEditText fields, a
 * RoundImageView, a LinearLayout, a Switch and a TextView. inflate creates the hierarchy and
 * passes its root to bind. bind checks the six IDs in field order. It either returns a binding
 * with every field set or throws NullPointerException for the first ID not found, so callers never
 * receive a partly filled binding.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.xw.repo.XEditText;

import net.csdn.roundview.RoundImageView;

public final class ActivityDtGroupCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etKeyword;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView tvConfirm;

  private ActivityDtGroupCreateBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etKeyword, @NonNull XEditText etName, @NonNull RoundImageView iv,
      @NonNull LinearLayout llIv, @NonNull Switch sw, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.etName = etName;
    this.iv = iv;
    this.llIv = llIv;
    this.sw = sw;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it. Inflating
    // with attachToRoot false returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_dt_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtGroupCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Here id is assigned only inside each failure branch, which is the only path that later
      // reads it.
      XEditText etKeyword = rootView.findViewById(R.id.etKeyword);
      if (etKeyword == null) {
        id = R.id.etKeyword;
        break missingId;
      }

      XEditText etName = rootView.findViewById(R.id.etName);
      if (etName == null) {
        id = R.id.etName;
        break missingId;
      }

      RoundImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      LinearLayout llIv = rootView.findViewById(R.id.llIv);
      if (llIv == null) {
        id = R.id.llIv;
        break missingId;
      }

      // The field type is the framework android.widget.Switch. The view under ID sw must be that
      // class or a subclass, or the implicit cast throws ClassCastException.
      Switch sw = rootView.findViewById(R.id.sw);
      if (sw == null) {
        id = R.id.sw;
        break missingId;
      }

      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }

      // Example: if etKeyword and etName are found but iv is missing, id becomes R.id.iv, the
      // break skips this line, and the exception message names the iv resource.
      return new ActivityDtGroupCreateBinding((LinearLayout) rootView, etKeyword, etName, iv, llIv,
          sw, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
