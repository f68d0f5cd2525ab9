/*
 * Inflates seckill_rv_item, or wraps a view already inflated from it, and holds its
 * ConstraintLayout root plus fifteen child views: a countdown view, a rounded frame and image,
 * plain image and text views, two LinearLayouts and four SuperTextViews. Each inflate overload
 * calls bind, which looks up every child by id in a fixed order and passes them all to the private
 * constructor. The first id that cannot be found stops the lookups and becomes the subject of a
 * NullPointerException. An instance therefore exists only when all fifteen children are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.widget.CountDownViewWithHour;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundImageView;

public final class SeckillRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root; its type comes from the project's shop widget package.
   */
  @NonNull
  public final CountDownViewWithHour countdownView;

  @NonNull
  public final RoundFrameLayout flIv;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivSeckill;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCountDownBox;

  @NonNull
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvCancelRemind;

  @NonNull
  public final SuperTextView stvRemind;

  @NonNull
  public final SuperTextView stvSub;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeckillDes;

  /**
   * Arguments are positional and many share a type, so bind's call must keep this order. Swapping
   * two TextViews, e.g. tvName and tvPrice, still compiles but fills the wrong fields.
   */
  private SeckillRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownViewWithHour countdownView, @NonNull RoundFrameLayout flIv,
      @NonNull RoundImageView ivPic, @NonNull ImageView ivSeckill, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llCountDownBox, @NonNull SuperTextView stvBuy,
      @NonNull SuperTextView stvCancelRemind, @NonNull SuperTextView stvRemind,
      @NonNull SuperTextView stvSub, @NonNull TextView tvChuFang, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSeckillDes) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.flIv = flIv;
    this.ivPic = ivPic;
    this.ivSeckill = ivSeckill;
    this.llBtn = llBtn;
    this.llCountDownBox = llCountDownBox;
    this.stvBuy = stvBuy;
    this.stvCancelRemind = stvCancelRemind;
    this.stvRemind = stvRemind;
    this.stvSub = stvSub;
    this.tvChuFang = tvChuFang;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSeckillDes = tvSeckillDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lets the inflater build layout params without attaching; attachToParent below decides
    // whether to add the view, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.seckill_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. If both stvBuy and tvName are absent, stvBuy is checked
    // first, so the exception names stvBuy.
    missingId: {
      id = R.id.countdownView;
      // findViewById searches the root and every descendant; the result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException.
      CountDownViewWithHour countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.flIv;
      // The RoundFrameLayout and RoundImageView types come from the roundview library imported
      // above.
      RoundFrameLayout flIv = rootView.findViewById(id);
      if (flIv == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSeckill;
      ImageView ivSeckill = rootView.findViewById(id);
      if (ivSeckill == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llCountDownBox;
      LinearLayout llCountDownBox = rootView.findViewById(id);
      if (llCountDownBox == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      // Four SuperTextViews are looked up in a row; each must exist under its own id.
      SuperTextView stvBuy = rootView.findViewById(id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.stvCancelRemind;
      SuperTextView stvCancelRemind = rootView.findViewById(id);
      if (stvCancelRemind == null) {
        break missingId;
      }

      id = R.id.stvRemind;
      SuperTextView stvRemind = rootView.findViewById(id);
      if (stvRemind == null) {
        break missingId;
      }

      id = R.id.stvSub;
      SuperTextView stvSub = rootView.findViewById(id);
      if (stvSub == null) {
        break missingId;
      }

      id = R.id.tvChuFang;
      // From here the five TextViews are looked up; all are required like the other children.
      TextView tvChuFang = rootView.findViewById(id);
      if (tvChuFang == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeckillDes;
      TextView tvSeckillDes = rootView.findViewById(id);
      if (tvSeckillDes == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fifteen lookups pass, so a missing child is
      // reported before a wrong root type.
      return new SeckillRvItemBinding((ConstraintLayout) rootView, countdownView, flIv, ivPic,
          ivSeckill, llBtn, llCountDownBox, stvBuy, stvCancelRemind, stvRemind, stvSub, tvChuFang,
          tvName, tvOriginalPrice, tvPrice, tvSeckillDes);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
