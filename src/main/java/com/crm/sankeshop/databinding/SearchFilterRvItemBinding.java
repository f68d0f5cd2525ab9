/*
 * Inflates search_filter_rv_item, or wraps a view already inflated from it, and holds its
 * FrameLayout root with a single SuperTextView child. inflate passes the new view to bind, which
 * finds stvName by id before building the instance, so the field is never null once constructed. A
 * missing child makes bind throw NullPointerException naming the absent id.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class SearchFilterRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView stvName;

  private SearchFilterRvItemBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView stvName) {
    this.rootView = rootView;
    this.stvName = stvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; whether the view joins parent is decided by
    // attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.search_filter_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stvName;
      // The generic result of findViewById is cast to SuperTextView, so a plain view under this id
      // throws ClassCastException.
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new SearchFilterRvItemBinding((FrameLayout) rootView, stvName);
    }
    // Fails with the full resource name of stvName, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
