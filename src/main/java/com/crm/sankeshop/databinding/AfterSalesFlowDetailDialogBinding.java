/*
 * Binds the after_sales_flow_detail_dialog layout: a RoundLinearLayout root holding a
 * ConstraintLayout content area, a close image, a title, four dot views, three line views, four
 * text views and four description text views. inflate creates the tree and passes it to bind. bind
 * checks eighteen ids one after another and builds the binding only when every one resolves. A
 * missing id aborts with a NullPointerException that names it, and a view of the wrong class under
 * a cast id aborts with ClassCastException.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundLinearLayout;

public final class AfterSalesFlowDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * dot1 to dot4 are typed as plain View and bind applies no cast to them, so any view class under
   * those ids is accepted; only a null lookup stops binding.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final ImageView ivClose;

  /**
   * line1 to line3 are plain View as well, three of them against four dots.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * tv1 to tv4 and tvDes1 to tvDes4 are separate fields; bind resolves all four tv ids before any
   * tvDes id.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the eighteen child views after the root, in the same order bind resolves them. The call
   * in bind must keep this argument order: many parameters share the type View or TextView, so a
   * swap would still compile but would bind the wrong view.
   */
  private AfterSalesFlowDetailDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3, @NonNull View dot4, @NonNull ImageView ivClose, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvDes3, @NonNull TextView tvDes4,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSalesFlowDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSalesFlowDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; when attachToParent
    // is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.after_sales_flow_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSalesFlowDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // clContent is looked up first, so when several ids are missing the error names clContent
      // before any dot, line or text id.
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = (TextView) rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = (TextView) rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvDes3;
      TextView tvDes3 = (TextView) rootView.findViewById(id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tvDes4;
      TextView tvDes4 = (TextView) rootView.findViewById(id);
      if (tvDes4 == null) {
        break missingId;
      }

      // tv_title is the last lookup and the only AppCompatTextView cast; a plain TextView under
      // that id throws ClassCastException after all seventeen earlier lookups have succeeded.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout or this cast throws ClassCastException.
      return new AfterSalesFlowDetailDialogBinding((RoundLinearLayout) rootView, clContent, dot1,
          dot2, dot3, dot4, ivClose, line1, line2, line3, tv1, tv2, tv3, tv4, tvDes1, tvDes2,
          tvDes3, tvDes4, tvTitle);
    }
    // Example: with dot3 absent, clContent, dot1 and dot2 resolve, id is R.id.dot3 at the break,
    // and the exception names dot3; dot4 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
