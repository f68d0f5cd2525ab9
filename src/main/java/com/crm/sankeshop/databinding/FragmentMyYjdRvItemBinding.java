/*
 * Binds a list-item layout with a ConstraintLayout root to typed references for one
 * CircleImageView and four TextViews. inflate creates the view tree and delegates to bind. bind
 * looks up each child by ID and either builds the instance through the private constructor or
 * throws, naming the first child it could not find. The fields are public and final, set once at
 * construction.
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

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

/**
 * ViewBinding for {@code R.layout.fragment_my_yjd_rv_item}.
 */
public final class FragmentMyYjdRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWen;

  private FragmentMyYjdRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvDa, @NonNull TextView tvInfo,
      @NonNull TextView tvUsername, @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvDa = tvDa;
    this.tvInfo = tvInfo;
    this.tvUsername = tvUsername;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyYjdRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyYjdRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens in the next step, so bind
    // gets the inflated root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_yjd_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyYjdRvItemBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order with idx set before each one. A failure therefore reports the
    // first missing ID in that order, even when later ones are missing too.
    int idx = R.id.ivUserHead;
    CircleImageView ivUserHead = rootView.findViewById(R.id.ivUserHead);
    if (ivUserHead != null) {
      idx = R.id.tvDa;
      TextView tvDa = rootView.findViewById(R.id.tvDa);
      if (tvDa != null) {
        idx = R.id.tvInfo;
        TextView tvInfo = rootView.findViewById(R.id.tvInfo);
        if (tvInfo != null) {
          idx = R.id.tvUsername;
          TextView tvUsername = rootView.findViewById(R.id.tvUsername);
          if (tvUsername != null) {
            idx = R.id.tvWen;
            TextView tvWen = rootView.findViewById(R.id.tvWen);
            if (tvWen != null) {
              // This cast assumes the layout root is a ConstraintLayout. Any other root type
              // raises ClassCastException instead of the missing-view error.
              return new FragmentMyYjdRvItemBinding((ConstraintLayout) rootView, ivUserHead, tvDa,
                  tvInfo, tvUsername, tvWen);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
