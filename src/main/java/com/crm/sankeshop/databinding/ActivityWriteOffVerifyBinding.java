/*
 * Binds the activity_write_off_verify layout: a LinearLayout root with an EditText, a
 * SuperTextView and two TextViews. inflate creates the view tree and passes it to bind, which
 * looks up the four ids in order and builds an instance only when each is present. The public
 * fields are final and non-null on any instance.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class ActivityWriteOffVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final SuperTextView stvOk;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTip;

  private ActivityWriteOffVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull SuperTextView stvOk, @NonNull TextView tvGetCode, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.stvOk = stvOk;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is what gets bound; attaching happens only below when
    // requested.
    View root = inflater.inflate(R.layout.activity_write_off_verify, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids mix styles (et_code, stv_ok, tv_getCode, tvTip), while the fields are all
      // camel case; the lookup must match the id exactly.
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.stv_ok;
      // The cast throws ClassCastException if the view with this id is not a SuperTextView.
      SuperTextView stvOk = (SuperTextView) rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast requires a LinearLayout.
      return new ActivityWriteOffVerifyBinding((LinearLayout) rootView, etCode, stvOk, tvGetCode,
          tvTip);
    }
    // Example: if tv_getCode is absent, et_code and stv_ok resolve, id is R.id.tv_getCode on exit,
    // and the message names id/tv_getCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
