/*
 * Gives typed access to the twelve views of the goods-detail base layout, so callers do not have
 * to look them up themselves. inflate puts the layout straight into a caller's parent and then
 * passes that same parent to bind, so the parent becomes the root. bind can also run alone on any
 * view that already contains these IDs. It looks the views up in a fixed order and either builds
 * an immutable holder or throws, naming the first ID it could not find.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.CountDownViewWithHour;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.Objects;

public final class LayoutGoodsDetailBaseBinding implements ViewBinding {
  /**
   * This is the view given to bind. After inflate it is the caller's parent, not a view made from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBannerWrap;

  @NonNull
  public final ConstraintLayout clTopSeck;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final CountDownViewWithHour seckCountDown;

  @NonNull
  public final SuperTextView stvCfy;

  @NonNull
  public final TextView tvJljs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeckName;

  @NonNull
  public final TextView tvSeckPrice;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every public field is
   * non-null once an instance exists.
   */
  private LayoutGoodsDetailBaseBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clBannerWrap, @NonNull ConstraintLayout clTopSeck,
      @NonNull RectangleIndicator indicator, @NonNull ImageView ivCollect,
      @NonNull CountDownViewWithHour seckCountDown, @NonNull SuperTextView stvCfy,
      @NonNull TextView tvJljs, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSeckName, @NonNull TextView tvSeckPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBannerWrap = clBannerWrap;
    this.clTopSeck = clTopSeck;
    this.indicator = indicator;
    this.ivCollect = ivCollect;
    this.seckCountDown = seckCountDown;
    this.stvCfy = stvCfy;
    this.tvJljs = tvJljs;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSeckName = tvSeckName;
    this.tvSeckPrice = tvSeckPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and it becomes the root. A null
    // parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent right away. Calling this
    // twice on the same parent adds a second copy of the views.
    inflater.inflate(R.layout.layout_goods_detail_base, parent);
    // Binding against parent means the lookups search all of parent's descendants, including views
    // that were there before inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutGoodsDetailBaseBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the ID of the failed lookup is still in scope
    // after a break.
    int id;
    // id is set before each search, so a break leaves it holding the ID that was not found. For
    // example, if banner and cl_banner_wrap are found but cl_top_seck is missing, the lookups from
    // indicator onward are skipped and the message names cl_top_seck.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_banner_wrap;
      ConstraintLayout clBannerWrap = rootView.findViewById(id);
      if (clBannerWrap == null) {
        break missingId;
      }

      id = R.id.cl_top_seck;
      ConstraintLayout clTopSeck = rootView.findViewById(id);
      if (clTopSeck == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.seck_count_down;
      CountDownViewWithHour seckCountDown = rootView.findViewById(id);
      if (seckCountDown == null) {
        break missingId;
      }

      id = R.id.stv_cfy;
      SuperTextView stvCfy = rootView.findViewById(id);
      if (stvCfy == null) {
        break missingId;
      }

      id = R.id.tv_jljs;
      TextView tvJljs = rootView.findViewById(id);
      if (tvJljs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seck_name;
      TextView tvSeckName = rootView.findViewById(id);
      if (tvSeckName == null) {
        break missingId;
      }

      id = R.id.tv_seck_price;
      TextView tvSeckPrice = rootView.findViewById(id);
      if (tvSeckPrice == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null views.
      return new LayoutGoodsDetailBaseBinding(rootView, banner, clBannerWrap, clTopSeck, indicator,
          ivCollect, seckCountDown, stvCfy, tvJljs, tvName, tvPrice, tvSeckName, tvSeckPrice);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
