/*
 * Shows a vertical, paged feed of community videos that starts from one post id. It loads that
 * post first and then appends a random list of further videos to the same adapter. VideoAdapter
 * binds each page to a looping player and a DtVideoContentView overlay. Selecting a page records
 * mPosition, starts that page's player after a short delay, and decides whether the owner-only
 * menu dot shows. Comment sends, the comment-list dialog, follow-change events and refreshData all
 * update the shared model list, then redraw only the affected page through changListItemUi.
 */
package com.crm.sankeshop.ui.community.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.event.ShequUserFollowChangeEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.dialog.CommentStartDialog;
import com.crm.sankeshop.ui.community.dialog.EditDialog;
import com.crm.sankeshop.ui.community.widget.DtVideoContentView;
import com.crm.sankeshop.ui.community.widget.MyGsyVideo2;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频详情页
 */
public class DtDetailVideoActivity extends BaseActivity2 implements View.OnClickListener {

    private ConstraintLayout clRoot;
    private ViewPager2 viewPager2;
    private View flTitle;
    private ImageView ivBack;
    private ImageView ivDot;
    /**
     * Layout manager of the RecyclerView that ViewPager2 holds as its first child, used to reach
     * the view of an attached page by adapter position.
     */
    private RecyclerView.LayoutManager layoutManager;

    private VideoAdapter videoAdapter;
    /**
     * Post id from the launch intent; it is used both to load the first item and as the argument
     * for the random-list request.
     */
    private String firstId;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, DtDetailVideoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_detail_video;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        compatStatusBar(false);
        transparentStatusBar();
        clRoot = findViewById(R.id.clRoot);
        viewPager2 = findViewById(R.id.viewPager2);
        flTitle = findViewById(R.id.flTitle);
        ivBack = findViewById(R.id.ivBack);
        ivDot = findViewById(R.id.ivDot);

        MetricsUtils.compatTitlePadding(mContext, flTitle);
        UiUtils.fixViewPager2Rv(viewPager2);
        // The adapter is created empty; items arrive only from getFirstVideoData and then
        // getRandomVideoListData.
        videoAdapter = new VideoAdapter();
        viewPager2.setAdapter(videoAdapter);
        layoutManager = ((RecyclerView) viewPager2.getChildAt(0)).getLayoutManager();
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // mPosition is updated before startVideo and setDotViewState run, because both
                // read it to find the current page and model.
                mPosition = position;
                super.onPageSelected(position);
                //当页面切换后，播放标记为position的视频
                startVideo();
                setDotViewState();
            }
        });
    }

    /**
     * Shows the menu dot only when the user is logged in, the list holds an item at mPosition, and
     * that item's createUser equals the current user id. For example, with 3 items and mPosition 3
     * the dot is hidden.
     */
    private void setDotViewState() {
        List<DtDetailModel> data = videoAdapter.getData();
        if (data == null || data.size() <= mPosition || !UserCache.getInstance().isLogin()) {
            ivDot.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals(data.get(mPosition).createUser, UserCache.getInstance().getUserId())) {
            ivDot.setVisibility(View.VISIBLE);
        } else {
            ivDot.setVisibility(View.GONE);
        }
    }

    /**
     * Index of the selected page. It starts at 0 and changes only in onPageSelected, and every
     * current-page lookup and the delete action read it.
     */
    private int mPosition = 0;

    @Override
    public void initData() {
        setLoadSir(clRoot);
        firstId = getIntent().getStringExtra("id");
        getFirstVideoData();
    }


    private void getFirstVideoData() {
        // A null result means the post is missing: the user sees a toast and the screen closes. On
        // success the first item goes in at index 0 before the random list is requested, so the
        // launched post is always the first page.
        SheQuHttpService.getPicDetail(mContext, firstId, new HttpCallback<DtDetailModel>() {
            @Override
            public void onSuccess(DtDetailModel data) {
                if (data == null) {
                    ToastUtils.show("该内容不存在");
                    finish();
                    return;
                }
                videoAdapter.addData(data);
                showContent();
                getRandomVideoListData();
            }

            @Override
            public void onError(Throwable e) {
                // Shows the load-error state, and reTry calls this same request again.
                showError();
            }
        });
    }

    private void getRandomVideoListData() {
        SheQuHttpService.getRandomVideoList(mContext, firstId, new HttpCallback<List<DtDetailModel>>() {
            @Override
            public void onSuccess(List<DtDetailModel> data) {
                // A null or empty list adds nothing and leaves the single first video as the whole
                // feed. No error callback is overridden here.
                if (data != null && data.size() > 0) {
                    videoAdapter.addData(data);
                }
            }
        });
    }

    @Override
    public void initEvent() {
        ivBack.setOnClickListener(this);
        ivDot.setOnClickListener(this);
        // Opens the comment list for the current page. When that dialog reports a change, it
        // redraws the page at the position it was given.
        videoAdapter.setClickCommentListener(new DtVideoContentView.OnClickCommentListener() {
            @Override
            public void onClick(DtDetailModel model) {
                VideoCommentListDialog dialog = new VideoCommentListDialog();
                dialog.setData(mPosition, model);
                dialog.setRefreshVideoListener(new VideoCommentListDialog.RefreshVideoListener() {
                    @Override
                    public void onNeedRefresh(int position, DtDetailModel model) {
                        changListItemUi(position, model);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Quick repeated taps on a child view are dropped before any dialog opens.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                DtDetailModel item = videoAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llBottom:
                        // Only logged-in users get the comment input dialog; otherwise nothing
                        // happens here.
                        if (isLogin()) {
                            CommentStartDialog commentStartDialog = new CommentStartDialog(mContext);
                            commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                                @Override
                                public void onSendClick(String content, String pic, List<AtUser> atUsers) {
                                    // The comment is posted against the item captured when
                                    // llBottom was tapped, not against whatever page is current
                                    // when the send finishes.
                                    SheQuHttpService.sendComment(mContext, item.id, content, pic, atUsers, new DialogCallback<CommentModel>(mContext) {
                                        @Override
                                        public void onSuccess(CommentModel data) {
                                            ToastUtils.show("评论成功");
                                            if (data != null) {
                                                // The new comment goes to the head of the item's
                                                // commentList and the count rises by one before
                                                // redrawing. The input dialog closes even if the
                                                // server returned no comment.
                                                item.commentList.add(0, data);
                                                item.commentsCount += 1;
                                                changListItemUi(position, item);
                                            }
                                            commentStartDialog.dismiss();
                                        }
                                    });
                                }
                            });
                            commentStartDialog.showDialog();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void startVideo() {
        // The 100 ms delay on the main looper gives the newly selected page time to be attached.
        // If findViewByPosition still returns null, no video starts.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = layoutManager.findViewByPosition(mPosition);
                if (view != null) {
                    MyGsyVideo2 video = ((MyGsyVideo2) view.findViewById(R.id.videoPlayer));
                    // Looping is set again here in case the player was not bound through convert
                    // before this call.
                    video.setLooping(true);
                    if (video.getCurrentState() == 5) {
                        //暂停状态
                        video.onVideoResume();
                    } else {
                        video.startPlayLogic();
                    }
                }
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShequUserFollowChangeEvent(ShequUserFollowChangeEvent event) {
        // Updates the follow flag on every item by the same creator, since several pages can share
        // one author. Only the current page is redrawn; other pages show the new flag when convert
        // binds them again.
        if (videoAdapter != null) {
            List<DtDetailModel> data = videoAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                DtDetailModel model = data.get(i);
                if (TextUtils.equals(model.createUser, event.userId)) {
                    model.isFocusOn = event.isguanzhu;
                }
            }
            if (data.size() > mPosition) {
                changListItemUi(mPosition, data.get(mPosition));
            }
        }
    }

    @Override
    public void reTry() {
        getFirstVideoData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the shared player when the screen leaves view; onResume later resumes or restarts
        // the current page through startVideo.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player this screen created once it is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps startVideo from running before initView has set layoutManager.
        if (layoutManager != null) {
            startVideo();
        }
    }

    public void refreshData(int position, String id) {
        SheQuHttpService.getPicDetail(mContext, id, new HttpCallback<DtDetailModel>() {
            @Override
            public void onSuccess(DtDetailModel data) {
                // The row is redrawn only when DataUtils.verifyAndUpdateData returns true for the
                // fetched model. Errors are ignored and the existing item stays as it was.
                if (DataUtils.verifyAndUpdateData(videoAdapter.getData(), data)) {
                    changListItemUi(position, data);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Redraws only the DtVideoContentView overlay, without rebinding the player, so playback
     * continues. A page whose view is not attached is skipped silently.
     */
    private void changListItemUi(int position, DtDetailModel model) {
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                DtVideoContentView contentView = view.findViewById(R.id.contentView);
                if (contentView != null) {
                    contentView.setData(model, false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDot:
                EditDialog editDialog = new EditDialog(mContext);
                editDialog.setListener(new EditDialog.EditClickListener() {
                    @Override
                    public void onClickDelete() {
                        editDialog.dismiss();
                        new MessageDialog.Builder(mContext)
                                .setMessage("确认删除该动态？")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Deletes the item at mPosition, the page the dot was
                                        // shown for, and closes the screen once the server
                                        // confirms.
                                        SheQuHttpService.deleteDt(mContext, videoAdapter.getData().get(mPosition).id, new DialogCallback<String>(mContext) {
                                            @Override
                                            public void onSuccess(String data) {
                                                ToastUtils.show("删除成功");
                                                finish();
                                            }
                                        });
                                    }
                                })
                                .show();
                    }
                });
                editDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Binds one full-screen page per DtDetailModel. The comment listener set on the adapter is
     * passed to every overlay it binds.
     */
    public static class VideoAdapter extends BaseQuickAdapter<DtDetailModel, BaseViewHolder> {

        private DtVideoContentView.OnClickCommentListener clickCommentListener;

        public VideoAdapter() {
            super(R.layout.dt_detail_video_layout);
        }

        public void setClickCommentListener(DtVideoContentView.OnClickCommentListener clickCommentListener) {
            this.clickCommentListener = clickCommentListener;
        }

        @Override
        protected void convert(BaseViewHolder helper, DtDetailModel item) {
            helper.getView(R.id.clRoot);
            MyGsyVideo2 videoPlayer = helper.getView(R.id.videoPlayer);
            videoPlayer.setLooping(true);
            // The player gets the binding adapter position as its play position, tying it to the
            // same index used by mPosition and findViewByPosition.
            videoPlayer.setPlayPosition(helper.getBindingAdapterPosition());
            videoPlayer.setUp(item.url, true, "");
            // The cover image is loaded from the same url as the video.
            videoPlayer.loadCoverImage(item.url);
            DtVideoContentView contentView = helper.getView(R.id.contentView);
            contentView.setData(item, false);
            contentView.setClickCommentListener(clickCommentListener);
            // Registers llBottom so its taps reach the adapter's item-child listener set up in
            // initEvent.
            helper.addOnClickListener(R.id.llBottom);
        }
    }
}
