/*
 * Binds five child views of the dialog_dt_comment_start layout, all beneath a LinearLayout root:
 * an AtEditText, two ImageViews, a RecyclerView and a TextView. Inflation and binding form one
 * path. inflate builds the tree without attaching it and optionally adds it to parent. bind then
 * resolves etContent, ivAt, ivPic, rvPic and tvSend in that order. The result is an immutable
 * holder whose fields are never null; any failed lookup throws instead.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.AtEditText;

@SuppressWarnings("all")
public final class DialogDtCommentStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtEditText etContent;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvSend;

  /**
   * Takes the already checked views and performs no lookups or validation of its own.
   */
  private DialogDtCommentStartBinding(@NonNull LinearLayout rootView,
      @NonNull AtEditText etContent, @NonNull ImageView ivAt, @NonNull ImageView ivPic,
      @NonNull RecyclerView rvPic, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAt = ivAt;
    this.ivPic = ivPic;
    this.rvPic = rvPic;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDtCommentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDtCommentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root and leaves attaching to the line
    // below.
    View root = inflater.inflate(R.layout.dialog_dt_comment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDtCommentStartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, which decides which id is reported when several are missing.
      id = R.id.etContent;
      AtEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAt;
      ImageView ivAt = rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Each constructor argument is a non-null view found under rootView, matching the NonNull
      // field annotations.
      return new DialogDtCommentStartBinding((LinearLayout) rootView, etContent, ivAt, ivPic,
          rvPic, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
