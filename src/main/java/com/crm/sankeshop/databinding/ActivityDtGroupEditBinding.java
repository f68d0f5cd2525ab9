/*
 * Binds the activity_dt_group_edit layout: a LinearLayout root containing a RoundImageView, four
 * LinearLayouts, a Switch and a TextView. inflate builds the hierarchy and hands the root to bind.
 * bind resolves the seven IDs in field order and returns a binding with all of them set. Otherwise
 * it throws NullPointerException naming the first ID with no matching view.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class ActivityDtGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView tvName;

  private ActivityDtGroupEditBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llContent, @NonNull LinearLayout llIv,
      @NonNull LinearLayout llMember, @NonNull Switch sw, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.llApply = llApply;
    this.llContent = llContent;
    this.llIv = llIv;
    this.llMember = llMember;
    this.sw = sw;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it. attachToRoot
    // false makes inflate return the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_dt_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtGroupEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so a view nested at any depth is
      // found. If two views share an ID, only the first match returned is bound.
      RoundImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      LinearLayout llApply = rootView.findViewById(R.id.llApply);
      if (llApply == null) {
        id = R.id.llApply;
        break missingId;
      }

      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        id = R.id.llContent;
        break missingId;
      }

      LinearLayout llIv = rootView.findViewById(R.id.llIv);
      if (llIv == null) {
        id = R.id.llIv;
        break missingId;
      }

      LinearLayout llMember = rootView.findViewById(R.id.llMember);
      if (llMember == null) {
        id = R.id.llMember;
        break missingId;
      }

      // If the view with ID sw is not an android.widget.Switch, the cast throws ClassCastException
      // instead of taking the null branch.
      Switch sw = rootView.findViewById(R.id.sw);
      if (sw == null) {
        id = R.id.sw;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. The seven checked views
      // are passed in constructor parameter order.
      return new ActivityDtGroupEditBinding((LinearLayout) rootView, iv, llApply, llContent, llIv,
          llMember, sw, tvName);
    }
    // id holds whichever ID broke out of the block. getResourceName converts it to a readable
    // resource name and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
