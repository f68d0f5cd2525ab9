/*
 * Gives typed access to a FrameLayout header holding a Banner with its RectangleIndicator, a
 * RecyclerView, a LinearLayout container, a SuperTextView and a TextView. inflate creates the
 * header detached and optionally attaches it; bind resolves all seven children in declaration
 * order and throws on the first one absent, naming it. The binding only holds the references; it
 * sets no listeners or data.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ShopRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerBox;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RecyclerView rvSeckill;

  @NonNull
  public final LinearLayout seckillBox;

  @NonNull
  public final SuperTextView stvSeckillMore;

  @NonNull
  public final TextView tvHall;

  /**
   * Takes views that bind has already checked; the eight arguments map one to one onto the final
   * fields.
   */
  private ShopRecommendHeadBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerBox, @NonNull RectangleIndicator indicator,
      @NonNull RecyclerView rvSeckill, @NonNull LinearLayout seckillBox,
      @NonNull SuperTextView stvSeckillMore, @NonNull TextView tvHall) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBox = bannerBox;
    this.indicator = indicator;
    this.rvSeckill = rvSeckill;
    this.seckillBox = seckillBox;
    this.stvSeckillMore = stvSeckillMore;
    this.tvHall = tvHall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the header root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_recommend_head, parent, false);
    // parent is dereferenced only inside this branch, so a null parent is allowed when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopRecommendHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if seckillBox alone is missing, banner, bannerBox, indicator and rvSeckill are
      // found first, then the break leaves id set to seckillBox for the message.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerBox;
      FrameLayout bannerBox = rootView.findViewById(id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rvSeckill;
      RecyclerView rvSeckill = rootView.findViewById(id);
      if (rvSeckill == null) {
        break missingId;
      }

      id = R.id.seckillBox;
      LinearLayout seckillBox = rootView.findViewById(id);
      if (seckillBox == null) {
        break missingId;
      }

      id = R.id.stvSeckillMore;
      SuperTextView stvSeckillMore = rootView.findViewById(id);
      if (stvSeckillMore == null) {
        break missingId;
      }

      id = R.id.tvHall;
      // tvHall is the last check; a non-null result here means all seven views exist.
      TextView tvHall = rootView.findViewById(id);
      if (tvHall == null) {
        break missingId;
      }

      return new ShopRecommendHeadBinding((FrameLayout) rootView, banner, bannerBox, indicator,
          rvSeckill, seckillBox, stvSeckillMore, tvHall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
