/*
 * Wraps an inflated list-item layout whose root is a ConstraintLayout, keeping one CircleImageView
 * and five TextViews as public final fields so callers skip repeated findViewById lookups. A
 * caller gets an instance from inflate, which inflates the layout and hands its root to bind, or
 * calls bind directly on a view it already has. bind resolves every child by ID, and the private
 * constructor only stores what bind found. The references never change after construction, so one
 * binding serves its view for that view's whole lifetime.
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
 * ViewBinding for {@code R.layout.fragment_my_wtw_rv_item}.
 */
public final class FragmentMyWtwRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIsAnswer;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWen;

  private FragmentMyWtwRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvDa, @NonNull TextView tvInfo,
      @NonNull TextView tvIsAnswer, @NonNull TextView tvUsername, @NonNull TextView tvWen) {
    // Every argument has already passed a null check in bind, so each field is non-null from here
    // on.
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvDa = tvDa;
    this.tvInfo = tvInfo;
    this.tvIsAnswer = tvIsAnswer;
    this.tvUsername = tvUsername;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWtwRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWtwRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching is done separately below, so bind always receives the layout's own root and not
    // the parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_wtw_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWtwRvItemBinding bind(@NonNull View rootView) {
    // idx is set to each ID just before its lookup, so when a lookup returns null the nested ifs
    // fall through with idx holding that ID. For example, if tvInfo is absent, ivUserHead and tvDa
    // pass and the error names tvInfo. The cast below throws ClassCastException if the view is not
    // a ConstraintLayout.
    int idx = R.id.ivUserHead;
    CircleImageView ivUserHead = rootView.findViewById(R.id.ivUserHead);
    if (ivUserHead != null) {
      idx = R.id.tvDa;
      TextView tvDa = rootView.findViewById(R.id.tvDa);
      if (tvDa != null) {
        idx = R.id.tvInfo;
        TextView tvInfo = rootView.findViewById(R.id.tvInfo);
        if (tvInfo != null) {
          idx = R.id.tvIsAnswer;
          TextView tvIsAnswer = rootView.findViewById(R.id.tvIsAnswer);
          if (tvIsAnswer != null) {
            idx = R.id.tvUsername;
            TextView tvUsername = rootView.findViewById(R.id.tvUsername);
            if (tvUsername != null) {
              idx = R.id.tvWen;
              TextView tvWen = rootView.findViewById(R.id.tvWen);
              if (tvWen != null) {
                return new FragmentMyWtwRvItemBinding((ConstraintLayout) rootView, ivUserHead, tvDa,
                    tvInfo, tvIsAnswer, tvUsername, tvWen);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup failed. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
