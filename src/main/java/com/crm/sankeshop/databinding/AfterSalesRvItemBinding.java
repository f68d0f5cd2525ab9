/*
 * Binds the after_sales_rv_item layout: a ConstraintLayout root holding a LinearLayout price row,
 * a nested RecyclerView, a SuperTextView and four text views. The inflate overloads create the
 * tree and pass it to bind. bind resolves the seven ids in order and constructs the binding only
 * when all are present. The nested RecyclerView is exposed as found, and this class sets neither
 * its adapter nor its layout manager.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

public final class AfterSalesRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvRejectReason;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusDes;

  private AfterSalesRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvRejectReason, @NonNull TextView tvCount,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvStatusDes) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.rv = rv;
    this.stvRejectReason = stvRejectReason;
    this.tvCount = tvCount;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvStatusDes = tvStatusDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSalesRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSalesRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; with attachToParent true, addView is called
    // on it, so it must not be null in that case.
    View root = inflater.inflate(R.layout.after_sales_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSalesRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llPrice;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rv;
      // Cast to the androidx RecyclerView; a different view class under the id rv throws
      // ClassCastException.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvRejectReason;
      // The view under stvRejectReason must be a SuperTextView, not just any TextView, for this
      // cast to pass.
      SuperTextView stvRejectReason = (SuperTextView) rootView.findViewById(id);
      if (stvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatusDes;
      TextView tvStatusDes = (TextView) rootView.findViewById(id);
      if (tvStatusDes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the seven children are passed in constructor
      // order; tvCount, tvOrderNo, tvPrice and tvStatusDes share a type, so their order matters.
      return new AfterSalesRvItemBinding((ConstraintLayout) rootView, llPrice, rv, stvRejectReason,
          tvCount, tvOrderNo, tvPrice, tvStatusDes);
    }
    // Example: with tvCount missing, id is R.id.tvCount at the break, and tvOrderNo, tvPrice and
    // tvStatusDes are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
