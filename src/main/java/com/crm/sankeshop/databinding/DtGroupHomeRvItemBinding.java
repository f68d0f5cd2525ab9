/*
 * Binds the dt_group_home_rv_item layout to typed fields: a FrameLayout root over a
 * RoundImageView, a SuperTextView and a TextView. inflate creates the tree and passes it to bind.
 * bind checks iv, stvDot and tvName in that order and builds the instance only when all three are
 * present.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class DtGroupHomeRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind requires the view under this id to be a RoundImageView; any other class fails the cast.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final SuperTextView stvDot;

  @NonNull
  public final TextView tvName;

  private DtGroupHomeRvItemBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv,
      @NonNull SuperTextView stvDot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.stvDot = stvDot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtGroupHomeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtGroupHomeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dt_group_home_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtGroupHomeRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id ends the block; if iv exists but stvDot does not, the message names
    // stvDot and tvName is never looked up.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = (RoundImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stvDot;
      SuperTextView stvDot = (SuperTextView) rootView.findViewById(id);
      if (stvDot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new DtGroupHomeRvItemBinding((FrameLayout) rootView, iv, stvDot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
