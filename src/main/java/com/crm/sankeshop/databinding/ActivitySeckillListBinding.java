/*
 * Binds the activity_seckill_list layout, whose root is a FrameLayout, to a left image, a
 * CommSearchView, a TabLayout and a ViewPager2. inflate creates the view tree and passes it to
 * bind, which finds the four children by id. Callers can then link tabLayout to viewPager2 through
 * these fields without searching the tree.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.CommSearchView;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySeckillListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivitySeckillListBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftImage,
      @NonNull CommSearchView searchView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeckillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeckillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own view, because attachToRoot is false. parent only
    // supplies layout params unless attachToParent is true, in which case it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_seckill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeckillListBinding bind(@NonNull View rootView) {
    int id;
    // The order is left_image, searchView, tabLayout, viewPager2. For example, if tabLayout is
    // missing, id holds R.id.tabLayout when the block exits, and viewPager2 is never looked up.
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All four children were found. The cast requires a FrameLayout root, unlike the
      // LinearLayout roots of other screens.
      return new ActivitySeckillListBinding((FrameLayout) rootView, leftImage, searchView, tabLayout,
          viewPager2);
    }
    // Reports the resource name of the first missing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
