/*
 * Gives typed access to the seven views of one item in an ask-me message list: avatar, picture
 * list and five text views inside a ConstraintLayout root. inflate creates a new root, attaches it
 * to a parent only when attachToParent is true, and passes it to bind. bind looks up the views in
 * a fixed order and throws naming the first ID it cannot find, so a holder exists only when every
 * view is present.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class MsgAskMeRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoAnswer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, after all seven lookups succeed, so no field is null.
   */
  private MsgAskMeRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull RecyclerView rvPic, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvGoAnswer, @NonNull TextView tvTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvGoAnswer = tvGoAnswer;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgAskMeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so the root gets no layout params from a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgAskMeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params that fit that parent, while false keeps it
    // detached. This is needed when the caller must not attach the view itself.
    View root = inflater.inflate(R.layout.msg_ask_me_rv_item, parent, false);
    // Attaching is optional. It requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgAskMeRvItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failed ID in place. If ivUserHead
    // and rvPic are found but tvContent is not, for example, the remaining four lookups are
    // skipped and the message names tvContent.
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoAnswer;
      TextView tvGoAnswer = rootView.findViewById(id);
      if (tvGoAnswer == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup passes, so a wrongly typed root
      // throws ClassCastException rather than the missing-view error.
      return new MsgAskMeRvItemBinding((ConstraintLayout) rootView, ivUserHead, rvPic, tvContent,
          tvDes, tvGoAnswer, tvTime, tvUsername);
    }
    // getResourceName gives the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
