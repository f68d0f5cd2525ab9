/*
 * Binds the activity_zi_xun layout: a LinearLayout root with a LinearLayout, a TabLayout, an
 * EasyTitleBar and a ViewPager2. inflate creates the tree and passes it to bind, which builds an
 * instance only when all four are found by id. This class only holds the references; nothing here
 * connects tabLayout to viewPager2.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityZiXunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityZiXunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TabLayout tabLayout, @NonNull EasyTitleBar titleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZiXunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZiXunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned and bound view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_zi_xun, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; that case needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiXunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The cast throws ClassCastException if the view with this id is not a TabLayout.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The cast throws ClassCastException if the view with this id is not a ViewPager2.
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout.
      return new ActivityZiXunBinding((LinearLayout) rootView, llContent, tabLayout, titleBar,
          viewPager2);
    }
    // Example: if titleBar is absent, llContent and tabLayout are found, the exception names
    // id/titleBar, and viewPager2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
