/*
 * Binds the layout_expand layout, a FrameLayout root with three TextViews, an ImageView and a
 * LinearLayout. inflate creates the tree and bind resolves the children, with expandRootFl taken
 * from the root itself rather than looked up. The same FrameLayout is thus reachable both through
 * getRoot and through expandRootFl.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class LayoutExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expandContentTv;

  @NonNull
  public final TextView expandHelperTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final LinearLayout expandLl;

  /**
   * Always the same object as rootView, set from it in bind.
   */
  @NonNull
  public final FrameLayout expandRootFl;

  @NonNull
  public final TextView expandTv;

  private LayoutExpandBinding(@NonNull FrameLayout rootView,
      @NonNull TextView expandContentTv, @NonNull TextView expandHelperTv,
      @NonNull ImageView expandIv, @NonNull LinearLayout expandLl,
      @NonNull FrameLayout expandRootFl, @NonNull TextView expandTv) {
    this.rootView = rootView;
    this.expandContentTv = expandContentTv;
    this.expandHelperTv = expandHelperTv;
    this.expandIv = expandIv;
    this.expandLl = expandLl;
    this.expandRootFl = expandRootFl;
    this.expandTv = expandTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the FrameLayout root, which bind casts twice;
    // attaching, if asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and each first records its id, so the exception after the block
      // names the first view that was not found.
      id = R.id.expand_content_tv;
      TextView expandContentTv = rootView.findViewById(id);
      if (expandContentTv == null) {
        break missingId;
      }

      id = R.id.expand_helper_tv;
      TextView expandHelperTv = rootView.findViewById(id);
      if (expandHelperTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = rootView.findViewById(id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLl = rootView.findViewById(id);
      if (expandLl == null) {
        break missingId;
      }

      // The root view itself is the expand_root_fl container.
      FrameLayout expandRootFl = (FrameLayout) rootView;

      // id is set again only here; since no lookup happens for expandRootFl, that step leaves id
      // unchanged and adds no failure case.
      id = R.id.expand_tv;
      TextView expandTv = rootView.findViewById(id);
      if (expandTv == null) {
        break missingId;
      }

      // Both rootView and expandRootFl receive the same FrameLayout; if the root were another
      // type, the cast above would already have thrown ClassCastException.
      return new LayoutExpandBinding((FrameLayout) rootView, expandContentTv, expandHelperTv,
          expandIv, expandLl, expandRootFl, expandTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
