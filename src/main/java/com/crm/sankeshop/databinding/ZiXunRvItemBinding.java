/*
 * Binds the zi_xun_rv_item layout, a LinearLayout holding a RoundImageView iv and three TextViews:
 * tvCreator, tvSeeCount and tvTitle. inflate creates the tree and passes it to bind, which
 * resolves the four ids in order. bind returns a binding only when all four are present; otherwise
 * it throws naming the first missing one. The fields are references only, and text and image are
 * set by whatever code holds the binding.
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

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class ZiXunRvItemBinding implements ViewBinding {
  /**
   * The top of the item's tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvTitle;

  private ZiXunRvItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull TextView tvCreator, @NonNull TextView tvSeeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCreator = tvCreator;
    this.tvSeeCount = tvSeeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZiXunRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZiXunRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container while attaching
    // stays manual; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.zi_xun_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZiXunRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvSeeCount;
      TextView tvSeeCount = rootView.findViewById(id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the top element to be a
      // LinearLayout.
      return new ZiXunRvItemBinding((LinearLayout) rootView, iv, tvCreator, tvSeeCount, tvTitle);
    }
    // With tvSeeCount absent, the break leaves id at R.id.tvSeeCount, and the message ends with
    // its resource name, an entry like id/tvSeeCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
