/*
 * Binds the activity_evaluate_send layout to typed fields: an EditText, a RoundImageView, an
 * AndRatingBar, a RecyclerView, an EasyTitleBar and six TextViews under a LinearLayout root. The
 * inflate overloads create the tree and delegate to bind, which checks all eleven children in a
 * fixed order and throws on the first missing one. Every public field is final and set once in the
 * private constructor. A bound instance never changes which views it points to, even if the layout
 * is later changed at runtime.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import net.csdn.roundview.RoundImageView;

public final class ActivityEvaluateSendBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and returned by getRoot with its concrete
   * LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpecs;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the twelve arguments can be
   * null here.
   */
  private ActivityEvaluateSendBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RoundImageView ivGoods, @NonNull AndRatingBar ratingBar, @NonNull RecyclerView rv,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvChuFang, @NonNull TextView tvContentCount,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvSpecs) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivGoods = ivGoods;
    this.ratingBar = ratingBar;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvChuFang = tvChuFang;
    this.tvContentCount = tvContentCount;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateSendBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload makes a detached root, and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while false keeps the inflater from
    // attaching. With attachToParent true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_evaluate_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateSendBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The field is ivGoods, but the lookup uses the id iv_goods. If the id is renamed in the
      // layout, this lookup must change to match, or bind will throw.
      id = R.id.iv_goods;
      RoundImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChuFang;
      TextView tvChuFang = rootView.findViewById(id);
      if (tvChuFang == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // As with iv_goods, the field name tvSave differs from the id tv_save it is bound to.
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other type fails this cast with
      // ClassCastException.
      return new ActivityEvaluateSendBinding((LinearLayout) rootView, etContent, ivGoods, ratingBar,
          rv, titleBar, tvChuFang, tvContentCount, tvDes, tvName, tvSave, tvSpecs);
    }
    // If only tvSpecs is absent, the ten earlier lookups pass, id is left at R.id.tvSpecs, and the
    // resource name of tvSpecs is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
