/*
 * Binds a layout rooted in a LinearLayout to a MagicIndicator and a ViewPager2. inflate builds the
 * tree and bind looks up both children by ID. If a child is missing, bind throws a
 * NullPointerException naming that child's ID.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ViewBinding for {@code R.layout.fragment_service}.
 */
public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // The field is magicIndicator but its ID constant is magic_indicator. Field names and ID names
    // differ, so lookups must use the ID exactly as the layout declares it.
    int idx = R.id.magic_indicator;
    MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
    if (magicIndicator != null) {
      idx = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
      if (viewPager2 != null) {
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new FragmentServiceBinding((LinearLayout) rootView, magicIndicator, viewPager2);
      }
    }
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
