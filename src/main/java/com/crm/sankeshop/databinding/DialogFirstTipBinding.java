/*
 * Binds the single tvClose TextView of the dialog_first_tip layout under a LinearLayout root.
 * inflate builds the tree and calls bind, which finds tvClose and wraps it with the root, or
 * throws naming its id.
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

@SuppressWarnings("all")
public final class DialogFirstTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  private DialogFirstTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstTipBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up so the code after the labelled block can name it; with one
    // view it can only be tvClose.
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogFirstTipBinding((LinearLayout) rootView, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
