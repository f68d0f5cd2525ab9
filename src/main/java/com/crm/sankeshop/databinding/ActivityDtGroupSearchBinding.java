/*
 * Binds activity_dt_group_search: a LinearLayout root with an ImageView, a FrameLayout, a
 * CommSearchView and a TextView. inflate builds the hierarchy and passes its root to bind. bind
 * looks up the four IDs in field order and returns a fully filled binding, or throws
 * NullPointerException for the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;

public final class ActivityDtGroupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final TextView tvTip;

  private ActivityDtGroupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftImage, @NonNull FrameLayout listContainer,
      @NonNull CommSearchView searchView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.listContainer = listContainer;
    this.searchView = searchView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    // attachToRoot false makes inflate return the layout root itself.
    View root = inflater.inflate(R.layout.activity_dt_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtGroupSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The field is named leftImage but the resource ID is left_image. Code that finds this view
      // by ID must use the underscore form.
      ImageView leftImage = rootView.findViewById(R.id.left_image);
      if (leftImage == null) {
        id = R.id.left_image;
        break missingId;
      }

      FrameLayout listContainer = rootView.findViewById(R.id.listContainer);
      if (listContainer == null) {
        id = R.id.listContainer;
        break missingId;
      }

      // The cast to CommSearchView throws ClassCastException if the view with this ID is a
      // different class. Only a completely absent view reaches the null branch.
      CommSearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        id = R.id.searchView;
        break missingId;
      }

      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        id = R.id.tvTip;
        break missingId;
      }

      // This is reached only after all four lookups returned non-null, which is what lets the
      // @NonNull fields hold.
      return new ActivityDtGroupSearchBinding((LinearLayout) rootView, leftImage, listContainer,
          searchView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
