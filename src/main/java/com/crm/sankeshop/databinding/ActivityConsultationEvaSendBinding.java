/*
 * Binds twelve required views of the activity_consultation_eva_send layout, whose root is a
 * LinearLayout, into final fields. Either inflate overload builds the tree and hands it to bind.
 * bind looks up each view in turn and throws with the resource name of the first one not found.
 * Otherwise it passes all of them to the private constructor, so a binding it returns never holds
 * a null view.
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
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import net.csdn.roundview.RoundImageView;

public final class ActivityConsultationEvaSendBinding implements ViewBinding {
  /**
   * Holds the root already cast to LinearLayout by bind. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RoundImageView ivDoctor;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so bind is the only caller, and bind calls it only once every lookup has returned
   * non-null.
   */
  private ActivityConsultationEvaSendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull RoundImageView ivDoctor,
      @NonNull AndRatingBar ratingBar, @NonNull EasyTitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tvContentCount, @NonNull TextView tvDes, @NonNull TextView tvHosp,
      @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvSave,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDoctor = ivDoctor;
    this.ratingBar = ratingBar;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvContentCount = tvContentCount;
    this.tvDes = tvDes;
    this.tvHosp = tvHosp;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSave = tvSave;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationEvaSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationEvaSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects, not the
    // parent. The optional attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_consultation_eva_send, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationEvaSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first lookup, so if etContent is absent the message names it no matter how
      // many other views are also missing.
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivDoctor;
      RoundImageView ivDoctor = rootView.findViewById(id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvHosp;
      TextView tvHosp = rootView.findViewById(id);
      if (tvHosp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // Uses the id tv_save, the only id in this layout not spelled like its field, so a rename on
      // either side must keep this line in step.
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Every argument has passed its null check. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActivityConsultationEvaSendBinding((LinearLayout) rootView, etContent, ivDoctor,
          ratingBar, titleBar, tv1, tvContentCount, tvDes, tvHosp, tvName, tvPost, tvSave,
          tvSubject);
    }
    // If the first five views are found but tvContentCount is not, id was last set to the
    // tvContentCount id. The message then names that resource, and tvDes and the views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
