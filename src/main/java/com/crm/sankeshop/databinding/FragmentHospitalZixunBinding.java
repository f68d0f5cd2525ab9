/*
 * Binds the fragment_hospital_zixun layout, whose root is a ConsecutiveScrollerLayout containing
 * one required RecyclerView. inflate loads the layout, bind finds rv and builds the holder, and
 * getRoot returns the root; a missing rv ends in NullPointerException naming its ID.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public final class FragmentHospitalZixunBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentHospitalZixunBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false keeps the returned view the layout root;
    // addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_hospital_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalZixunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the error path can report R.id.rv by its resource name.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a
      // ConsecutiveScrollerLayout.
      return new FragmentHospitalZixunBinding((ConsecutiveScrollerLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
