/*
 * Binds the activity_ke_fu_center layout, giving typed access to eleven views under a LinearLayout
 * root: an ImageView, five LinearLayouts, a MagicIndicator, a SuperTextView, two TextViews and a
 * ViewPager2. The inflate overloads create the tree and pass its root to bind. bind resolves the
 * eleven ids one after another and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityKeFuCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVipKf;

  /**
   * Found under the id magic_indicator. It and viewPager2 are exposed as separate fields; the
   * binding itself does not link them.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Reached only through bind, after all eleven lookups succeed.
   */
  private ActivityKeFuCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llContentRoot,
      @NonNull LinearLayout llOnlineService, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llVipKf, @NonNull MagicIndicator magicIndicator,
      @NonNull SuperTextView stvSearch, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.llContentRoot = llContentRoot;
    this.llOnlineService = llOnlineService;
    this.llPhone = llPhone;
    this.llVipKf = llVipKf;
    this.magicIndicator = magicIndicator;
    this.stvSearch = stvSearch;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout's root, not parent.
    // Attaching happens next, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ke_fu_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks follow field order from ivBack to viewPager2; a tree missing both llPhone and
    // viewPager2 reports ll_phone.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      LinearLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      // This and the next three ids use underscores, unlike the camel-case ids around them. The
      // message for a miss shows the underscore spelling, e.g. ll_online_service.
      id = R.id.ll_online_service;
      LinearLayout llOnlineService = rootView.findViewById(id);
      if (llOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_vip_kf;
      LinearLayout llVipKf = rootView.findViewById(id);
      if (llVipKf == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.stvSearch;
      // Typed as SuperTextView so callers can use that class's own methods without casting.
      SuperTextView stvSearch = rootView.findViewById(id);
      if (stvSearch == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; two LinearLayout neighbours such as llPhone
      // and llVipKf would still compile if swapped.
      return new ActivityKeFuCenterBinding((LinearLayout) rootView, ivBack, llAll, llContentRoot,
          llOnlineService, llPhone, llVipKf, magicIndicator, stvSearch, tvPhone, tvTitle,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
