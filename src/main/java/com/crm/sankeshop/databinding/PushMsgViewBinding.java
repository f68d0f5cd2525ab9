/*
 * Binds the push_msg_view layout: a LinearLayout root holding a CircleImageView, a SuperTextView
 * and five TextViews. inflate creates the tree and passes its root to bind. bind looks up all
 * seven children in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. Only when every lookup succeeds does it build the binding, so no field of a
 * returned instance is null.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class PushMsgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  /**
   * A SuperTextView from the coorchice library, held as that type so callers can use its own API
   * and not just TextView's.
   */
  @NonNull
  public final SuperTextView stvDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Found and held like the other children; this class does not show or hide it.
   */
  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvTime;

  private PushMsgViewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImage,
      @NonNull SuperTextView stvDot, @NonNull TextView tvContent, @NonNull TextView tvModuleTitle,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvNoMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.stvDot = stvDot;
    this.tvContent = tvContent;
    this.tvModuleTitle = tvModuleTitle;
    this.tvMsgTitle = tvMsgTitle;
    this.tvNoMsg = tvNoMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false and done only in the branch below; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.push_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushMsgViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ivImage, stvDot, tvContent, tvModuleTitle, tvMsgTitle, tvNoMsg, tvTime; if
    // stvDot and tvTime are both missing, the error names stvDot because it is checked second.
    missingId: {
      id = R.id.ivImage;
      CircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.stvDot;
      SuperTextView stvDot = rootView.findViewById(id);
      if (stvDot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvModuleTitle;
      TextView tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tvNoMsg;
      TextView tvNoMsg = rootView.findViewById(id);
      if (tvNoMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new PushMsgViewBinding((LinearLayout) rootView, ivImage, stvDot, tvContent,
          tvModuleTitle, tvMsgTitle, tvNoMsg, tvTime);
    }
    // id still holds the last id assigned, the one whose lookup failed, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
