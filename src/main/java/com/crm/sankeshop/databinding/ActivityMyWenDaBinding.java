/*
 * Binds the activity_my_wen_da layout, whose LinearLayout root holds a MagicIndicator and a
 * ViewPager2. Inflation routes through bind, which looks up both views by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has both
 * fields set.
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

public final class ActivityMyWenDaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMyWenDaBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyWenDaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWenDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root is returned; attaching by hand requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wen_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWenDaBinding bind(@NonNull View rootView) {
    int id;
    // magicIndicator is checked before viewPager2, so if both are absent only magicIndicator's id
    // appears in the message.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMyWenDaBinding((LinearLayout) rootView, magicIndicator, viewPager2);
    }
    // Resolves the id left by the failed lookup into its resource name to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
