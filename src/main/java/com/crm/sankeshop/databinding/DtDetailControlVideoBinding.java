/*
 * Wraps the dt_detail_control_video view tree so callers reach its eight looked-up children
 * through typed final fields instead of repeated findViewById calls. Either inflate overload
 * builds the tree and hands it to bind. bind finds each child by id in a fixed order and calls the
 * private constructor only after all of them are found. bind can also be called on a tree inflated
 * some other way. Fields are assigned once, so one instance stays tied to one view tree.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import moe.codeest.enviews.ENPlayView;

public final class DtDetailControlVideoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of any other class throws
   * ClassCastException when the constructor call is reached.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final FrameLayout flSeekBar;

  @NonNull
  public final SeekBar sb;

  /**
   * bind casts the view with id start to ENPlayView, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView tvSeekTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DtDetailControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull FrameLayout flSeekBar, @NonNull SeekBar sb,
      @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView tvSeekTime) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.flSeekBar = flSeekBar;
    this.sb = sb;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.tvSeekTime = tvSeekTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtDetailControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtDetailControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater still builds layout params from a non-null parent but leaves
    // attaching to the addView below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dt_detail_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtDetailControlVideoBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the first view that
    // was not found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw; for
    // example, if bottomProgressbar and flSeekBar are found but sb is not, id is R.id.sb when the
    // message is built.
    missingId: {
      id = R.id.bottomProgressbar;
      ProgressBar bottomProgressbar = (ProgressBar) rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.flSeekBar;
      FrameLayout flSeekBar = (FrameLayout) rootView.findViewById(id);
      if (flSeekBar == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = (SeekBar) rootView.findViewById(id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = (ENPlayView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tvSeekTime;
      TextView tvSeekTime = (TextView) rootView.findViewById(id);
      if (tvSeekTime == null) {
        break missingId;
      }

      return new DtDetailControlVideoBinding((RelativeLayout) rootView, bottomProgressbar,
          flSeekBar, sb, start, surfaceContainer, thumb, thumbImage, tvSeekTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
