/*
 * Binds the fragment_delete_list layout: a LinearLayout root holding a bottom ConstraintLayout
 * bar, an ImageView, a FrameLayout holder and a TextView. inflate builds the tree and then calls
 * bind. bind finds the four views by id, in order, and passes them to the private constructor. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class FragmentDeleteListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivCbAll;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * Typed TextView; bind casts the view found under stvDelete to that class.
   */
  @NonNull
  public final TextView stvDelete;

  /**
   * Private; only bind creates instances, after checking each view for null.
   */
  private FragmentDeleteListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivCbAll,
      @NonNull FrameLayout listContainer, @NonNull TextView stvDelete) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivCbAll = ivCbAll;
    this.listContainer = listContainer;
    this.stvDelete = stvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; with attachToParent true it must not be null, since
    // addView follows.
    View root = inflater.inflate(R.layout.fragment_delete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run clBottom, ivCbAll, listContainer, stvDelete; the first null ends the block with
    // id still set to that entry.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivCbAll;
      ImageView ivCbAll = (ImageView) rootView.findViewById(id);
      if (ivCbAll == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.stvDelete;
      TextView stvDelete = (TextView) rootView.findViewById(id);
      if (stvDelete == null) {
        break missingId;
      }

      // Reached when all four lookups succeed; the root must be a LinearLayout for this cast.
      return new FragmentDeleteListBinding((LinearLayout) rootView, clBottom, ivCbAll,
          listContainer, stvDelete);
    }
    // The id from the failed check is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
