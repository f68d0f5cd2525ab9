/*
 * Wraps the chat primary menu layout, whose root view is itself the EaseChatPrimaryMenu, so no
 * child lookups are needed. inflate inflates R.layout.hd_layout_chat_primary_menu and passes the
 * root to bind, which only checks it and casts it.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.im.widget.EaseChatPrimaryMenu;

public final class HdLayoutChatPrimaryMenuBinding implements ViewBinding {
  @NonNull
  private final EaseChatPrimaryMenu rootView;

  @NonNull
  public final EaseChatPrimaryMenu primaryMenu;

  private HdLayoutChatPrimaryMenuBinding(@NonNull EaseChatPrimaryMenu rootView,
      @NonNull EaseChatPrimaryMenu primaryMenu) {
    this.rootView = rootView;
    this.primaryMenu = primaryMenu;
  }

  @Override
  @NonNull
  public EaseChatPrimaryMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static HdLayoutChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdLayoutChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately through addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hd_layout_chat_primary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdLayoutChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // Explicit runtime check, because the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same root object. The cast throws ClassCastException if
    // the view is not an EaseChatPrimaryMenu.
    EaseChatPrimaryMenu primaryMenu = (EaseChatPrimaryMenu) rootView;
    return new HdLayoutChatPrimaryMenuBinding((EaseChatPrimaryMenu) rootView, primaryMenu);
  }
}
