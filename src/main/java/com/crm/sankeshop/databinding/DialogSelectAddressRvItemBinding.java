/*
 * Binds the views of one dialog_select_address_rv_item layout: a ConstraintLayout holding ivCb,
 * stvDefault, tvAddress and tvName. With attachToParent false, the inflated view stays detached
 * and adding it to a parent is left to the caller. bind checks the four children, and the cast
 * checks the root type, before the binding is produced.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class DialogSelectAddressRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final SuperTextView stvDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private DialogSelectAddressRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCb, @NonNull SuperTextView stvDefault, @NonNull TextView tvAddress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCb = ivCb;
    this.stvDefault = stvDefault;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to resolve the root's layout parameters. It is
    // never attached at this step, whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_select_address_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCb;
      ImageView ivCb = (ImageView) rootView.findViewById(id);
      if (ivCb == null) {
        break missingId;
      }

      // The ID is stv_default although the field is named stvDefault, so a search of the layout
      // for stvDefault will not find this view.
      id = R.id.stv_default;
      SuperTextView stvDefault = (SuperTextView) rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogSelectAddressRvItemBinding((ConstraintLayout) rootView, ivCb, stvDefault,
          tvAddress, tvName);
    }
    // Reached only through a break, with id holding the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
