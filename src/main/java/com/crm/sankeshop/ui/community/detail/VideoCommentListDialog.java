/*
 * Bottom-sheet dialog that shows a video post's author, text and linked goods above a paged
 * comment list, with actions to comment and to follow the author. setData stores the post and its
 * list position, and refreshData repaints the header views from that model. onCreateView builds
 * the views, wires the events, paints and loads comment page 1. setData must therefore be called
 * before the view is created, or queryComment returns early and comments never load. Each change
 * to the post, such as a new comment or a follow toggle, edits the shared DtDetailModel, reports
 * it to the RefreshVideoListener with the stored position, and repaints. The loading, empty and
 * error indicators live in a list header and are switched by setViewState.
 */
package com.crm.sankeshop.ui.community.detail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.adapter.DtExtraGoodsAdapter;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.detail.adapter.DtCommentAdapter;
import com.crm.sankeshop.ui.community.dialog.CommentStartDialog;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.dialog2.bottomsheetdialog.ProxyBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.csdn.roundview.CircleImageView;

public class VideoCommentListDialog extends ProxyBottomSheetDialogFragment implements View.OnClickListener {
    private CircleImageView ivUserHead;
    private LinearLayout llComment;
    /**
     * Optional; every call site checks it for null before reporting a change.
     */
    private RefreshVideoListener mListener;
    private int mPosition;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private RecyclerView rvGoods;
    private TextView tvCommentCount;
    private DtAtAndTopicTextView tvContent;
    private TextView tvTitle;
    private TextView tvUsername;
    private View view;
    private View headView;
    DtCommentAdapter commentAdapter;
    DtExtraGoodsAdapter goodsAdapter = new DtExtraGoodsAdapter();
    private DtDetailModel dtDetailModel;
    private SuperTextView stvFollow;
    private ProgressBar pbLoading;
    private TextView tvNoComment;
    private TextView tvNetWorkError;
    /**
     * Last comment page loaded successfully. Load-more asks for page + 1, and the field only
     * advances in the success callback.
     */
    private int page = 1;

    /**
     * initViews must come before initEvent, which uses the adapter and views it creates.
     * refreshData comes after both because it does nothing until ivUserHead is set.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.video_comment_list_dialog, container, false);
        initViews();
        initEvent();
        refreshData();
        queryComment(1);
        LogUtils.e("VideoCommentListDialog onCreateView");
        return this.view;
    }

    public void onResume() {
        super.onResume();
        LogUtils.e("VideoCommentListDialog onResume");
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LogUtils.e("VideoCommentListDialog onCreateDialog");
        return super.onCreateDialog(savedInstanceState);
    }

    private void initViews() {
        this.ivUserHead = (CircleImageView) this.view.findViewById(R.id.ivUserHead);
        this.tvUsername = (TextView) this.view.findViewById(R.id.tvUsername);
        this.stvFollow = (SuperTextView) this.view.findViewById(R.id.stvFollow);
        this.refreshLayout = (SmartRefreshLayout) this.view.findViewById(R.id.refreshLayout);
        this.rv = (RecyclerView) this.view.findViewById(R.id.rv);
        this.llComment = (LinearLayout) this.view.findViewById(R.id.llComment);
        // The post header and the status indicators are inflated separately and added as the
        // adapter's header, so they scroll together with the comments.
        headView = View.inflate(getContext(), R.layout.video_comment_list_head, null);
        tvNoComment = headView.findViewById(R.id.tvNoComment);
        tvNetWorkError = headView.findViewById(R.id.tvNetWorkError);
        pbLoading = headView.findViewById(R.id.pbLoading);
        this.tvTitle = (TextView) headView.findViewById(R.id.tvTitle);
        this.tvContent = (DtAtAndTopicTextView) headView.findViewById(R.id.tvContent);
        this.tvCommentCount = (TextView) headView.findViewById(R.id.tvCommentCount);
        this.rvGoods = (RecyclerView) headView.findViewById(R.id.rvGoods);
        // Both gestures start off. queryComment turns load-more on only after it receives a full
        // page.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setEnableLoadMore(false);
        this.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.rvGoods.setAdapter(this.goodsAdapter);
        rv.setItemAnimator(null);
        this.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new DtCommentAdapter(getActivity());
        this.rv.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(headView);
        commentAdapter.setHeaderAndEmpty(true);
        // Starts in state 0, the spinner, until the first page answers.
        setViewState(0);
    }

    private void initEvent() {
        this.llComment.setOnClickListener(this);
        this.stvFollow.setOnClickListener(this);
        this.tvContent.setOnClickListener(this);
        this.ivUserHead.setOnClickListener(this);
        this.tvUsername.setOnClickListener(this);
        // Retry always restarts from page 1 and shows the spinner again first.
        tvNetWorkError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewState(0);
                queryComment(1);
            }
        });
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Because page is not advanced on failure, a failed load-more asks for the same
                // page again next time.
                queryComment(page + 1);
            }
        });
        // Comments sent from inside the adapter only bump the count, notify the listener and
        // repaint the header. The list itself is not touched here.
        commentAdapter.setCommentStateListener(new DtCommentAdapter.CommentStateListener() {
            @Override
            public void onCommentSuccess() {
                dtDetailModel.commentsCount = dtDetailModel.commentsCount + 1;
                if (mListener != null) {
                    mListener.onNeedRefresh(mPosition, dtDetailModel);
                }
                refreshData();
            }
        });
    }

    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivUserHead:
            case R.id.tvUsername:
                // The author's id (createUser) identifies the profile to open.
                UiUtils.goUserHomePage(getContext(), this.dtDetailModel.createUser, false);
                return;
            case R.id.llComment:
                if (UiUtils.isLogin(getContext())) {
                    CommentStartDialog commentStartDialog = new CommentStartDialog(getContext());
                    commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                        @Override
                        public void onSendClick(String content, String picPath, List<AtUser> atUserList) {
                            SheQuHttpService.sendComment(getContext(), dtDetailModel.id, content, picPath, atUserList, new DialogCallback<CommentModel>(getContext()) {
                                @Override
                                public void onSuccess(CommentModel commentModel) {
                                    ToastUtils.show("评论成功");
                                    dtDetailModel.commentsCount = dtDetailModel.commentsCount + 1;
                                    if (mListener != null) {
                                        mListener.onNeedRefresh(mPosition, dtDetailModel);
                                    }
                                    // The new comment goes to the top of the loaded data with a
                                    // full notify, and the page counter is left unchanged. State 1
                                    // hides the no-comments label that an empty list may have
                                    // shown.
                                    commentAdapter.getData().add(0, commentModel);
                                    commentAdapter.notifyDataSetChanged();
                                    refreshData();
                                    setViewState(1);
                                    commentStartDialog.dismiss();
                                }
                            });
                        }
                    });
                    commentStartDialog.showDialog();
                    return;
                }
                return;
            case R.id.stvFollow:
                if (UiUtils.isLogin(getContext())) {
                    // Requests the opposite of the current flag. 1 sends 0 and any other value
                    // sends 1, so 0 becomes 1. The model only changes in onSuccess, so a failed
                    // request leaves the button as it was.
                    final int isFocusOn = this.dtDetailModel.isFocusOn != 1 ? 1 : 0;
                    UserHttpService.follow(getContext(), this.dtDetailModel.createUser, isFocusOn, new DialogCallback<String>(getActivity()) {
                        @Override
                        public void onSuccess(String o) {
                            dtDetailModel.isFocusOn = isFocusOn;
                            if (mListener != null) {
                                mListener.onNeedRefresh(mPosition, dtDetailModel);
                            }
                            refreshData();
                        }
                    });
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Can be called before the view exists; refreshData then does nothing, and onCreateView paints
     * from the stored model later.
     */
    public void setData(int position, DtDetailModel dtDetailModel) {
        this.mPosition = position;
        this.dtDetailModel = dtDetailModel;
        refreshData();
    }

    public void refreshData() {
        // Skips painting until the views are built and a post is set.
        if (this.ivUserHead == null || this.dtDetailModel == null) {
            return;
        }
        GlideManage.load(this.ivUserHead, this.dtDetailModel.createUserPic);
        this.tvUsername.setText(this.dtDetailModel.createUsername);
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        // Hides follow when the logged-in user wrote the post. With no cached user the button
        // stays visible.
        if (userInfo != null && TextUtils.equals(userInfo.id, this.dtDetailModel.createUser)) {
            this.stvFollow.setVisibility(View.GONE);
        } else {
            this.stvFollow.setVisibility(View.VISIBLE);
            if (this.dtDetailModel.isFocusOn == 1) {
                this.stvFollow.setText("已关注");
                this.stvFollow.setSolid(ResUtils.getColor(R.color.colorCCC));
            } else {
                this.stvFollow.setText("关注");
                this.stvFollow.setSolid(ResUtils.getColor(R.color.colorPrimary));
            }
        }
        this.tvTitle.setText(this.dtDetailModel.videoName);
        this.tvContent.setDetailText(this.dtDetailModel.detail, this.dtDetailModel.atUserList, this.dtDetailModel.huatiList, Integer.MAX_VALUE);
        this.goodsAdapter.setDtDetailModel(this.dtDetailModel);
        this.goodsAdapter.setNewData(this.dtDetailModel.productList);
        // The goods row is hidden when productList is null or empty.
        if (this.dtDetailModel.productList != null && this.dtDetailModel.productList.size() != 0) {
            this.rvGoods.setVisibility(View.VISIBLE);
        } else {
            this.rvGoods.setVisibility(View.GONE);
        }
        // Shows the count in a Chinese template; a count of 12 reads 共12条评论.
        this.tvCommentCount.setText("共" + this.dtDetailModel.commentsCount + "条评论");
        commentAdapter.setTeiZiCreateId(this.dtDetailModel.createUser);
    }

    /**
     * Loads one page of comments for the current post, and does nothing when no post is set.
     */
    private void queryComment(final int page) {
        if (this.dtDetailModel == null) {
            return;
        }
        SheQuHttpService.queryComment(getContext(), this.dtDetailModel.id, page, new HttpCallback<PageRsp<CommentModel>>() {
            @Override
            public void onSuccess(PageRsp<CommentModel> pageRsp) {
                // A page without a record list counts as an empty page.
                List<CommentModel> records = pageRsp.records != null ? pageRsp.records : new ArrayList<>();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 with no records falls through to state 2, the no-comments label. Any
                // non-empty page, or any later page even if empty, is shown. Page 1 replaces the
                // data and later pages are appended.
                if (records != null && records.size() != 0 || page != 1) {
                    if (page == 1) {
                        commentAdapter.setNewData(records);
                    } else {
                        commentAdapter.addData(records);
                    }
                    // Only a page holding exactly PAGE_SIZE records keeps load-more on. A shorter
                    // page is treated as the last one.
                    if (records.size() == SanKeConstant.PAGE_SIZE) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    VideoCommentListDialog.this.page = page;
                    setViewState(1);
                    return;
                }
                setViewState(2);
            }

            @Override
            public void onError(Throwable error) {
                // A failed later page keeps the comments already shown and only stops the loading
                // indicator. Only a failed first page shows the error label.
                if (page == 1) {
                    setViewState(3);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override // com.crm.sankeshop.widget.dialog2.bottomsheetdialog.ProxyBottomSheetDialogFragment, androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStart() {
        LogUtils.e("VideoCommentListDialog onStart");
        // super.onStart runs first so the dialog and its window exist before the bottom sheet is
        // looked up.
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        window.findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet's height and its peek height are both fixed to three quarters of the
            // screen.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            // State 3 is STATE_EXPANDED, so the sheet opens fully instead of stopping at the peek
            // height.
            behavior.setState(3);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
                public void onStateChanged(View bottomSheet2, int newState) {
                }

                @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
                public void onSlide(View bottomSheet2, float slideOffset) {
                }
            });
        }
    }

    /**
     * 0 shows the spinner, 1 hides all three indicators, 2 shows no-comments, and 3 shows the
     * network error. Any other value changes nothing.
     */
    private void setViewState(int state) {
        if (state == 0) {
            pbLoading.setVisibility(View.VISIBLE);
            tvNoComment.setVisibility(View.GONE);
            tvNetWorkError.setVisibility(View.GONE);
        } else if (state == 1) {
            pbLoading.setVisibility(View.GONE);
            tvNoComment.setVisibility(View.GONE);
            tvNetWorkError.setVisibility(View.GONE);
        } else if (state == 2) {
            pbLoading.setVisibility(View.GONE);
            tvNoComment.setVisibility(View.VISIBLE);
            tvNetWorkError.setVisibility(View.GONE);
        } else if (state == 3) {
            pbLoading.setVisibility(View.GONE);
            tvNoComment.setVisibility(View.GONE);
            tvNetWorkError.setVisibility(View.VISIBLE);
        }
    }

    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // Integer division trims a quarter of the screen height. A height of 2000 gives 2000 - 500
        // = 1500, and 2001 gives 2001 - 500 = 1501.
        return peekHeight - (peekHeight / 4);
    }

    /**
     * Receives the position given to setData together with the edited model whenever the comment
     * count or follow flag changes.
     */
    public interface RefreshVideoListener {
        void onNeedRefresh(int position, DtDetailModel dtDetailModel);
    }

    public void setRefreshVideoListener(RefreshVideoListener listener) {
        this.mListener = listener;
    }
}
