/*
 * Binds the wenda_user_rv_item2 layout: a ConstraintLayout root with six required children, namely
 * a CircleImageView, a SuperTextView and four TextViews. inflate routes through bind, which
 * searches for each id in field order. bind builds the object only if all six are found; otherwise
 * it throws a NullPointerException naming the first missing id. Its lookups equal those of
 * WendaUserRvItemBinding plus stvIsGuanzhu, so this layout needs that extra view.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class WendaUserRvItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  /**
   * Besides ivUserHead, this is the only child not typed as a plain TextView. The view under
   * stvIsGuanzhu must be a SuperTextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView stvIsGuanzhu;

  @NonNull
  public final TextView tvDaCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  private WendaUserRvItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull SuperTextView stvIsGuanzhu,
      @NonNull TextView tvDaCount, @NonNull TextView tvNum, @NonNull TextView tvSign,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.stvIsGuanzhu = stvIsGuanzhu;
    this.tvDaCount = tvDaCount;
    this.tvNum = tvNum;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WendaUserRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WendaUserRvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent only informs the layout params. Attaching
    // happens through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wenda_user_rv_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WendaUserRvItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // This is the second lookup. If ivUserHead is found but stvIsGuanzhu is not, the exception
      // names stvIsGuanzhu, even when later ids are missing as well.
      id = R.id.stvIsGuanzhu;
      SuperTextView stvIsGuanzhu = rootView.findViewById(id);
      if (stvIsGuanzhu == null) {
        break missingId;
      }

      id = R.id.tvDaCount;
      TextView tvDaCount = rootView.findViewById(id);
      if (tvDaCount == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new WendaUserRvItem2Binding((ConstraintLayout) rootView, ivUserHead, stvIsGuanzhu,
          tvDaCount, tvNum, tvSign, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
