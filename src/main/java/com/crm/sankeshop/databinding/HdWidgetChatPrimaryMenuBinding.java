/*
 * Binds the hd_widget_chat_primary_menu layout: a LinearLayout root containing mode-switch
 * buttons, more and less buttons, a SuperTextView send button, the message EditText and its
 * container, face icons, a RecorderMenu and two nested layouts. The two inflate overloads create
 * the view tree and pass it to bind, which checks all twelve required children in a fixed order
 * before building the holder. Because the constructor is private, bind is the only path to an
 * instance, so each public field refers to a view found under the supplied root.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.im.widget.RecorderMenu;

public final class HdWidgetChatPrimaryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLess;

  @NonNull
  public final Button btnMore;

  /**
   * Declared as a SuperTextView from an outside library, not an android Button like the other btn
   * fields; a layout entry of another type would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final SuperTextView btnSend;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final Button btnSetModeVoice;

  @NonNull
  public final RelativeLayout edittextLayout;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFaceKeyboard;

  /**
   * Typed as the app's own RecorderMenu view, so the layout must declare that class for this ID.
   */
  @NonNull
  public final RecorderMenu recordMenu;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFace;

  private HdWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnLess,
      @NonNull Button btnMore, @NonNull SuperTextView btnSend,
      @NonNull Button btnSetModeKeyboard, @NonNull Button btnSetModeVoice,
      @NonNull RelativeLayout edittextLayout, @NonNull EditText etSendmessage,
      @NonNull ImageView ivFace, @NonNull ImageView ivFaceKeyboard,
      @NonNull RecorderMenu recordMenu, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlFace) {
    this.rootView = rootView;
    this.btnLess = btnLess;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.ivFace = ivFace;
    this.ivFaceKeyboard = ivFaceKeyboard;
    this.recordMenu = recordMenu;
    this.rlBottom = rlBottom;
    this.rlFace = rlFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hd_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The twelve checks stop at the first failure, so with both btn_send and rl_face missing only
    // btn_send is reported; fixing it then exposes rl_face on the next run.
    missingId: {
      id = R.id.btn_less;
      Button btnLess = rootView.findViewById(id);
      if (btnLess == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_send;
      SuperTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      Button btnSetModeKeyboard = rootView.findViewById(id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      Button btnSetModeVoice = rootView.findViewById(id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      RelativeLayout edittextLayout = rootView.findViewById(id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = rootView.findViewById(id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_face_keyboard;
      ImageView ivFaceKeyboard = rootView.findViewById(id);
      if (ivFaceKeyboard == null) {
        break missingId;
      }

      id = R.id.record_menu;
      RecorderMenu recordMenu = rootView.findViewById(id);
      if (recordMenu == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = rootView.findViewById(id);
      if (rlFace == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, such as four Buttons and two ImageViews, so a swap would still compile but bind the
      // wrong views.
      return new HdWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnLess, btnMore, btnSend,
          btnSetModeKeyboard, btnSetModeVoice, edittextLayout, etSendmessage, ivFace,
          ivFaceKeyboard, recordMenu, rlBottom, rlFace);
    }
    // Reached only through a break, with id left at the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
