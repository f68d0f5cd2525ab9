/*
 * Binds the activity_ask_question layout to typed fields: an XEditText etContent and a TextView
 * tvSave under a LinearLayout root. inflate reads the layout and delegates to bind, which resolves
 * both IDs in order. bind either returns the filled holder or throws NullPointerException for the
 * first absent view.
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
import com.xw.repo.XEditText;

public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, after each view has been found non-null. The fields
   * are final and set once here.
   */
  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etContent, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root are not turned into layout params, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      XEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityAskQuestionBinding((LinearLayout) rootView, etContent, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
