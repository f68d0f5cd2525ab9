/*
 * Binds the hd_widget_chat_input_menu layout, whose LinearLayout root holds a send button, an
 * ExtendMenu and three FrameLayout containers for the primary, emoji and extended menus. inflate
 * creates the views and hands the root to bind, which locates each required child by ID and throws
 * a NullPointerException naming the first one that is absent. The resulting object exposes the
 * views as final fields, and getRoot returns the root for placement in a hierarchy.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.im.widget.ExtendMenu;

public final class HdWidgetChatInputMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up, so
   * changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout chatMenuContainer;

  @NonNull
  public final Button emojiSendButton;

  @NonNull
  public final FrameLayout emojiconMenuContainer;

  @NonNull
  public final ExtendMenu extendMenu;

  @NonNull
  public final FrameLayout extendMenuContainer;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  private HdWidgetChatInputMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMenuContainer, @NonNull Button emojiSendButton,
      @NonNull FrameLayout emojiconMenuContainer, @NonNull ExtendMenu extendMenu,
      @NonNull FrameLayout extendMenuContainer, @NonNull FrameLayout primaryMenuContainer) {
    this.rootView = rootView;
    this.chatMenuContainer = chatMenuContainer;
    this.emojiSendButton = emojiSendButton;
    this.emojiconMenuContainer = emojiconMenuContainer;
    this.extendMenu = extendMenu;
    this.extendMenuContainer = extendMenuContainer;
    this.primaryMenuContainer = primaryMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, which
    // means a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hd_widget_chat_input_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdWidgetChatInputMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be missing and never sets id; the first
      // ID checked is emoji_send_button.
      LinearLayout chatMenuContainer = (LinearLayout) rootView;

      id = R.id.emoji_send_button;
      Button emojiSendButton = rootView.findViewById(id);
      if (emojiSendButton == null) {
        break missingId;
      }

      id = R.id.emojicon_menu_container;
      FrameLayout emojiconMenuContainer = rootView.findViewById(id);
      if (emojiconMenuContainer == null) {
        break missingId;
      }

      id = R.id.extend_menu;
      ExtendMenu extendMenu = rootView.findViewById(id);
      if (extendMenu == null) {
        break missingId;
      }

      id = R.id.extend_menu_container;
      FrameLayout extendMenuContainer = rootView.findViewById(id);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = rootView.findViewById(id);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      return new HdWidgetChatInputMenuBinding((LinearLayout) rootView, chatMenuContainer,
          emojiSendButton, emojiconMenuContainer, extendMenu, extendMenuContainer,
          primaryMenuContainer);
    }
    // id still holds the last ID assigned before the break, which is the missing view's;
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
