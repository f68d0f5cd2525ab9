/*
 * Collects the 23 child views of the session layout into public final fields beneath a
 * LinearLayout root. They range from text input and image views to a RecyclerView, a
 * SmartRefreshLayout with a ClassicsFooter, a RecorderMenu, a SuperTextView and an EasyTitleBar.
 * inflate creates the tree from R.layout.activity_session and passes its root to bind. bind looks
 * up each child by ID in the order the fields are declared and builds the object only when all 23
 * are found. Anything absent ends the lookup with a NullPointerException naming the first missing
 * ID, so a constructed binding never holds a null view.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.im.widget.RecorderMenu;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flConsultationSpeed;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llChatBox;

  @NonNull
  public final LinearLayout llConsultCancel;

  @NonNull
  public final LinearLayout llConsultOver;

  @NonNull
  public final LinearLayout llConsultRefuse;

  @NonNull
  public final LinearLayout llConsultWait;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMoreBox;

  @NonNull
  public final LinearLayout llSelectCamera;

  @NonNull
  public final LinearLayout llSelectGoods;

  @NonNull
  public final LinearLayout llSelectOrder;

  @NonNull
  public final LinearLayout llSelectPic;

  @NonNull
  public final RecorderMenu recordMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SuperTextView stvSend;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCancelConsult;

  @NonNull
  public final TextView tvConsultRefuse;

  /**
   * Private, and the 24 arguments are positional, so their order here must stay identical to the
   * argument list in bind's return statement; otherwise views of the same type, such as the many
   * LinearLayouts, would land silently in the wrong fields.
   */
  private ActivitySessionBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull FrameLayout flConsultationSpeed, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivAudio, @NonNull ImageView ivMore, @NonNull LinearLayout llChatBox,
      @NonNull LinearLayout llConsultCancel, @NonNull LinearLayout llConsultOver,
      @NonNull LinearLayout llConsultRefuse, @NonNull LinearLayout llConsultWait,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMoreBox,
      @NonNull LinearLayout llSelectCamera, @NonNull LinearLayout llSelectGoods,
      @NonNull LinearLayout llSelectOrder, @NonNull LinearLayout llSelectPic,
      @NonNull RecorderMenu recordMenu, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMsg, @NonNull SuperTextView stvSend, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvCancelConsult, @NonNull TextView tvConsultRefuse) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flConsultationSpeed = flConsultationSpeed;
    this.footer = footer;
    this.ivAudio = ivAudio;
    this.ivMore = ivMore;
    this.llChatBox = llChatBox;
    this.llConsultCancel = llConsultCancel;
    this.llConsultOver = llConsultOver;
    this.llConsultRefuse = llConsultRefuse;
    this.llConsultWait = llConsultWait;
    this.llContent = llContent;
    this.llMoreBox = llMoreBox;
    this.llSelectCamera = llSelectCamera;
    this.llSelectGoods = llSelectGoods;
    this.llSelectOrder = llSelectOrder;
    this.llSelectPic = llSelectPic;
    this.recordMenu = recordMenu;
    this.refreshLayout = refreshLayout;
    this.rvMsg = rvMsg;
    this.stvSend = stvSend;
    this.titleBar = titleBar;
    this.tvCancelConsult = tvCancelConsult;
    this.tvConsultRefuse = tvConsultRefuse;
  }

  /**
   * Returns the same rootView object that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so root-level layout_ attributes from the XML are not turned into layout
   * params; use the three-argument form with a parent when those matter.
   */
  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false, so the returned View is the layout's own root
   * even when a parent is supplied. Attaching is done afterwards with addView, which requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookup order matters only for the error message: with both llMoreBox and rvMsg absent, the
    // twelfth check fails first, id is R.id.llMoreBox, and the later checks never run.
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flConsultationSpeed;
      FrameLayout flConsultationSpeed = (FrameLayout) rootView.findViewById(id);
      if (flConsultationSpeed == null) {
        break missingId;
      }

      // Looked up and cast like any other view; if the layout gives this ID to something other
      // than a ClassicsFooter, the cast throws ClassCastException before the null check can report
      // it.
      id = R.id.footer;
      ClassicsFooter footer = (ClassicsFooter) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = (ImageView) rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llChatBox;
      LinearLayout llChatBox = (LinearLayout) rootView.findViewById(id);
      if (llChatBox == null) {
        break missingId;
      }

      // The four llConsult containers are each checked separately, so the layout must contain all
      // of them at once; bind treats none of them as optional.
      id = R.id.llConsultCancel;
      LinearLayout llConsultCancel = (LinearLayout) rootView.findViewById(id);
      if (llConsultCancel == null) {
        break missingId;
      }

      id = R.id.llConsultOver;
      LinearLayout llConsultOver = (LinearLayout) rootView.findViewById(id);
      if (llConsultOver == null) {
        break missingId;
      }

      id = R.id.llConsultRefuse;
      LinearLayout llConsultRefuse = (LinearLayout) rootView.findViewById(id);
      if (llConsultRefuse == null) {
        break missingId;
      }

      id = R.id.llConsultWait;
      LinearLayout llConsultWait = (LinearLayout) rootView.findViewById(id);
      if (llConsultWait == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMoreBox;
      LinearLayout llMoreBox = (LinearLayout) rootView.findViewById(id);
      if (llMoreBox == null) {
        break missingId;
      }

      id = R.id.llSelectCamera;
      LinearLayout llSelectCamera = (LinearLayout) rootView.findViewById(id);
      if (llSelectCamera == null) {
        break missingId;
      }

      id = R.id.llSelectGoods;
      LinearLayout llSelectGoods = (LinearLayout) rootView.findViewById(id);
      if (llSelectGoods == null) {
        break missingId;
      }

      id = R.id.llSelectOrder;
      LinearLayout llSelectOrder = (LinearLayout) rootView.findViewById(id);
      if (llSelectOrder == null) {
        break missingId;
      }

      id = R.id.llSelectPic;
      LinearLayout llSelectPic = (LinearLayout) rootView.findViewById(id);
      if (llSelectPic == null) {
        break missingId;
      }

      // RecorderMenu and EasyTitleBar come from the app's own packages and SuperTextView from a
      // library; the binding only stores these views and calls nothing on them.
      id = R.id.recordMenu;
      RecorderMenu recordMenu = (RecorderMenu) rootView.findViewById(id);
      if (recordMenu == null) {
        break missingId;
      }

      // refreshLayout and rvMsg are bound as independent fields: bind does not check that the
      // RecyclerView sits inside the SmartRefreshLayout, only that both IDs resolve somewhere
      // under rootView.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = (RecyclerView) rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.stvSend;
      SuperTextView stvSend = (SuperTextView) rootView.findViewById(id);
      if (stvSend == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancelConsult;
      TextView tvCancelConsult = (TextView) rootView.findViewById(id);
      if (tvCancelConsult == null) {
        break missingId;
      }

      id = R.id.tvConsultRefuse;
      TextView tvConsultRefuse = (TextView) rootView.findViewById(id);
      if (tvConsultRefuse == null) {
        break missingId;
      }

      // Arguments follow field declaration order, matching the constructor signature one for one;
      // the cast of rootView to LinearLayout throws if the layout's root element is any other
      // class.
      return new ActivitySessionBinding((LinearLayout) rootView, etContent, flConsultationSpeed,
          footer, ivAudio, ivMore, llChatBox, llConsultCancel, llConsultOver, llConsultRefuse,
          llConsultWait, llContent, llMoreBox, llSelectCamera, llSelectGoods, llSelectOrder,
          llSelectPic, recordMenu, refreshLayout, rvMsg, stvSend, titleBar, tvCancelConsult,
          tvConsultRefuse);
    }
    // Resolved only after a break; getResourceName yields a string like
    // package:id/tvConsultRefuse, so the message reads "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
