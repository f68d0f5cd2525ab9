/*
 * Binds the activity_feedback layout to typed fields: two EditTexts, an inner LinearLayout, a
 * RecyclerView and two TextViews under a LinearLayout root. inflate creates the views and calls
 * bind, which checks each required id in turn and throws on the first one it cannot find. Only a
 * fully bound instance is ever returned. Its final fields point at the same views for the life of
 * the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind with all six children already confirmed non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull LinearLayout llSelectType, @NonNull RecyclerView rv,
      @NonNull TextView tvSave, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.llSelectType = llSelectType;
    this.rv = rv;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens just below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The layout ids et_content, et_phone and tv_save use underscores, while their fields are
      // camel case. If these ids are renamed in the layout, the lookups here must be renamed to
      // match.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llSelectType;
      LinearLayout llSelectType = rootView.findViewById(id);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, etPhone, llSelectType,
          rv, tvSave, tvType);
    }
    // Reached only by a break. If rv is missing, the three earlier lookups have passed, id holds
    // R.id.rv, and rv is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
