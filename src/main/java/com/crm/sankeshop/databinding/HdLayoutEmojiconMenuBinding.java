/*
 * Wraps the emoji menu layout, whose root view is itself the EmojiconMenu, so bind does no child
 * lookups. inflate inflates R.layout.hd_layout_emojicon_menu and hands the root to bind, which
 * checks it for null and casts it.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.im.emojicon.EmojiconMenu;

public final class HdLayoutEmojiconMenuBinding implements ViewBinding {
  @NonNull
  private final EmojiconMenu rootView;

  @NonNull
  public final EmojiconMenu emojicon;

  private HdLayoutEmojiconMenuBinding(@NonNull EmojiconMenu rootView,
      @NonNull EmojiconMenu emojicon) {
    this.rootView = rootView;
    this.emojicon = emojicon;
  }

  @Override
  @NonNull
  public EmojiconMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static HdLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches with addView afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hd_layout_emojicon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdLayoutEmojiconMenuBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not prevent null at runtime, so bind checks explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emojicon and rootView are the same object. A root of any other type fails this cast with
    // ClassCastException.
    EmojiconMenu emojicon = (EmojiconMenu) rootView;
    return new HdLayoutEmojiconMenuBinding((EmojiconMenu) rootView, emojicon);
  }
}
