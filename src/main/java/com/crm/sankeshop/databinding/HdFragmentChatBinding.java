/*
 * Holds typed references to the views of the chat screen layout so callers can reach them without
 * repeated lookups. A caller either calls inflate, which inflates R.layout.hd_fragment_chat and
 * hands the result to bind, or passes an already inflated view straight to bind. bind finds nine
 * required child views by ID and builds the holder. If any of them is absent, it throws instead.
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * view tree it was built from.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.im.widget.EaseChatInputMenu;
import com.crm.sankeshop.ui.im.widget.MessageList;
import com.crm.sankeshop.widget.EasyTitleBar;

import net.csdn.roundview.CircleImageView;

public final class HdFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clVipKFInfo;

  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final CircleImageView ivKf;

  @NonNull
  public final MessageList messageList;

  @NonNull
  public final SuperTextView stvKfPhone;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvKfName;

  @NonNull
  public final TextView tvKfNum;

  @NonNull
  public final TextView tvTipWaitcount;

  private HdFragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clVipKFInfo, @NonNull EaseChatInputMenu inputMenu,
      @NonNull CircleImageView ivKf, @NonNull MessageList messageList,
      @NonNull SuperTextView stvKfPhone, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvKfName, @NonNull TextView tvKfNum, @NonNull TextView tvTipWaitcount) {
    this.rootView = rootView;
    this.clVipKFInfo = clVipKFInfo;
    this.inputMenu = inputMenu;
    this.ivKf = ivKf;
    this.messageList = messageList;
    this.stvKfPhone = stvKfPhone;
    this.titleBar = titleBar;
    this.tvKfName = tvKfName;
    this.tvKfNum = tvKfNum;
    this.tvTipWaitcount = tvTipWaitcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, while parent is still
    // used to build the root's layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.hd_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view in this order. For example, if input_menu is absent, the block
    // stops at that step and the seven views after it are never searched.
    missingId: {
      id = R.id.cl_vipKF_info;
      ConstraintLayout clVipKFInfo = rootView.findViewById(id);
      if (clVipKFInfo == null) {
        break missingId;
      }

      id = R.id.input_menu;
      EaseChatInputMenu inputMenu = rootView.findViewById(id);
      if (inputMenu == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      CircleImageView ivKf = rootView.findViewById(id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.message_list;
      MessageList messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.stv_kf_phone;
      SuperTextView stvKfPhone = rootView.findViewById(id);
      if (stvKfPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_kf_name;
      TextView tvKfName = rootView.findViewById(id);
      if (tvKfName == null) {
        break missingId;
      }

      id = R.id.tv_kf_num;
      TextView tvKfNum = rootView.findViewById(id);
      if (tvKfNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_waitcount;
      TextView tvTipWaitcount = rootView.findViewById(id);
      if (tvTipWaitcount == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new HdFragmentChatBinding((RelativeLayout) rootView, clVipKFInfo, inputMenu, ivKf,
          messageList, stvKfPhone, titleBar, tvKfName, tvKfNum, tvTipWaitcount);
    }
    // Turns the numeric ID into its resource name for the message, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
