/*
 * Binds activity_topic_detail to a content LinearLayout, a MagicIndicator, an EasyTitleBar, two
 * TextViews and a ViewPager2, all under a LinearLayout root. inflate produces the view tree and
 * hands its root to bind, which resolves the six ids in field order. The private constructor runs
 * only once every lookup succeeds, so all fields are non-null. Otherwise bind throws an exception
 * naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child found by id beneath the root, not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentRoot, @NonNull MagicIndicator magicIndicator,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvReadCount,
      @NonNull TextView tvTopicName, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llContentRoot = llContentRoot;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvReadCount = tvReadCount;
    this.tvTopicName = tvTopicName;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and the root stays detached until the
    // check below.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in field order. A layout holding llContentRoot but missing magicIndicator reports
    // magicIndicator and never looks for titleBar or anything after it.
    missingId: {
      id = R.id.llContentRoot;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The assignment casts the found view to EasyTitleBar, so the layout must use that exact
      // class, or a subclass, for this id.
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. Argument order must match the
      // constructor's parameter order, and the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityTopicDetailBinding((LinearLayout) rootView, llContentRoot, magicIndicator,
          titleBar, tvReadCount, tvTopicName, viewPager2);
    }
    // id holds the lookup that broke out of the block, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
