/*
 * Binds the views of one received prescription message: a bubble, an avatar, a drug RecyclerView,
 * and text views for the icd name, patient name and time. inflate builds the tree from its layout
 * and passes it to bind. bind resolves the six children by id one after another and builds the
 * object only when none is missing. If one is missing, it throws naming the first absent id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class SessionPresRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * This class sets no adapter or layout manager on the list; the caller must attach them before
   * any drug rows appear.
   */
  @NonNull
  public final RecyclerView rvPreDrug;

  @NonNull
  public final TextView tvIcdName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvTime;

  private SessionPresRecBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull RecyclerView rvPreDrug,
      @NonNull TextView tvIcdName, @NonNull TextView tvPatientName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.rvPreDrug = rvPreDrug;
    this.tvIcdName = tvIcdName;
    this.tvPatientName = tvPatientName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionPresRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionPresRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view itself. The explicit addView below then
    // attaches it exactly once, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.session_pres_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionPresRecBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when the block is left early, id names the view that was
    // not found.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = (LinearLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvPreDrug;
      RecyclerView rvPreDrug = (RecyclerView) rootView.findViewById(id);
      if (rvPreDrug == null) {
        break missingId;
      }

      id = R.id.tvIcdName;
      TextView tvIcdName = (TextView) rootView.findViewById(id);
      if (tvIcdName == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = (TextView) rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Succeeds only when all six lookups returned views, and requires the root element to be a
      // LinearLayout.
      return new SessionPresRecBinding((LinearLayout) rootView, bubble, ivAvatar, rvPreDrug,
          tvIcdName, tvPatientName, tvTime);
    }
    // The integer id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
