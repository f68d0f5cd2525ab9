/*
 * Binds the activity_my_dt_group layout, rooted at a LinearLayout, to a holder with a TabLayout,
 * an EasyTitleBar and a ViewPager2. The call path is inflate, then an optional attach to the
 * parent, then bind. bind resolves the three ids in order and either returns the holder or throws
 * NullPointerException for the first id it cannot find.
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

public final class ActivityMyDtGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMyDtGroupBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull EasyTitleBar titleBar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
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
  public static ActivityMyDtGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDtGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_dt_group, parent, false);
    // Attachment happens before bind, so a bind that fails leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDtGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      // A lookup that finds a view of another class fails here with ClassCastException instead of
      // reaching the missing-id message.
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
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMyDtGroupBinding((LinearLayout) rootView, tabLayout, titleBar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
