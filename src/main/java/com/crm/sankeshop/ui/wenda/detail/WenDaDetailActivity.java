/*
 * Shows one question in detail: it loads the question whose id came in the launching intent, fills
 * a header view with the asker, question text, pictures, answerer and answer list, and pages that
 * question's comments underneath it. After construction, initView builds the header and adapters
 * and initData reads the id and calls getData. On success getData stores wenModel, shows or hides
 * the title-bar actions by comparing user ids, and then calls queryComment(1), while load-more
 * asks for page + 1. The click handlers, queryComment and setCommentCount all read the shared
 * wenModel, so they depend on getData having succeeded first. Login and publish events, and the
 * retry hook, rerun getData.
 */
package com.crm.sankeshop.ui.wenda.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.ImgAdapter;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.wenda.WenModel;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.WenDaPublishSuccessEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.dialog.CommentStartDialog;
import com.crm.sankeshop.ui.community.dialog.EditDialog;
import com.crm.sankeshop.ui.wenda.adapter.DaListAdapter;
import com.crm.sankeshop.ui.wenda.adapter.WenDaCommentAdapter;
import com.crm.sankeshop.ui.wenda.publish.PublishDaActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import net.csdn.roundview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WenDaDetailActivity extends BaseActivity2 implements View.OnClickListener {

    private EasyTitleBar titleBar;

    private RecyclerView rvComment;
    private LinearLayout llComment;
    private LinearLayout llContentRoot;
    private SmartRefreshLayout refreshLayout;
    private CircleImageView ivWenUserHead;
    private TextView tvWenUsername;

    private TextView tvWenInfo;
    private TextView tvWenTag;
    private TextView tvWenContent;
    private RecyclerView rvWenPic;

    private ConstraintLayout clDaUserInfo;
    private CircleImageView ivDaUserHead;
    private TextView tvDaUsername;

    private TextView tvDaInfo;
    private RecyclerView rvDa;

    private TextView tvCommentCount;

    private View headLayout;

    /**
     * Holds the question that getData last loaded, and stays null until getData gets a non-null
     * model; the click handlers, comment paging and the comment-count label all read from it.
     */
    private WenModel wenModel;
    /**
     * The id taken from the intent; it drives the detail request and comment sending, while
     * comment paging uses wenModel.id instead.
     */
    private String id;
    private WenDaCommentAdapter commentAdapter;

    private ImgAdapter wenImgAdapter;
    private DaListAdapter daListAdapter;

    /**
     * The last comment page that loaded successfully, set only in queryComment's success branch,
     * so a failed load-more leaves it alone and the next attempt requests the same page again.
     */
    private int page = 1;

    /**
     * Puts the id under the "id" extra, which is the key initData reads back.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, WenDaDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public WenDaDetailActivity() {
        commentAdapter = new WenDaCommentAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_da_detail;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        rvComment = findViewById(R.id.rvComment);
        llComment = findViewById(R.id.llComment);
        llContentRoot = findViewById(R.id.llContentRoot);
        refreshLayout = findViewById(R.id.refreshLayout);

        // The header is inflated with no parent and later added as the comment adapter's header,
        // so the question and answer block scrolls as the first row of rvComment.
        headLayout = View.inflate(mContext, R.layout.activity_wen_da_detail_head, null);
        ivWenUserHead = headLayout.findViewById(R.id.ivWenUserHead);
        tvWenUsername = headLayout.findViewById(R.id.tvWenUsername);
        tvWenInfo = headLayout.findViewById(R.id.tvWenInfo);
        tvWenTag = headLayout.findViewById(R.id.tvWenTag);
        tvWenContent = headLayout.findViewById(R.id.tvWenContent);
        rvWenPic = headLayout.findViewById(R.id.rvWenPic);

        clDaUserInfo = headLayout.findViewById(R.id.clDaUserInfo);
        ivDaUserHead = headLayout.findViewById(R.id.ivDaUserHead);
        tvDaUsername = headLayout.findViewById(R.id.tvDaUsername);
        tvDaInfo = headLayout.findViewById(R.id.tvDaInfo);
        rvDa = headLayout.findViewById(R.id.rvDa);

        tvCommentCount = headLayout.findViewById(R.id.tvCommentCount);

        // Both title-bar actions start hidden; getData shows each one only when the loaded
        // question belongs to the current user.
        titleBar.getRightText().setVisibility(View.GONE);
        titleBar.getRightImgView().setVisibility(View.GONE);

        // Question pictures are laid out in three columns, each sized to 68dp by
        // setItemWidthHeight below.
        rvWenPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), false);
        itemDecoration.setNoShowSpace(0, 0);
        rvWenPic.addItemDecoration(itemDecoration);

        wenImgAdapter = new ImgAdapter();
        wenImgAdapter.setItemWidthHeight(ResUtils.getDimen(R.dimen.app_dp_68));
        rvWenPic.setAdapter(wenImgAdapter);


        // Item animations are turned off for both lists, so whole-list resets through setNewData
        // and notifyDataSetChanged redraw without animation.
        rvDa.setItemAnimator(null);
        rvDa.setLayoutManager(new LinearLayoutManager(mContext));
        daListAdapter = new DaListAdapter();
        rvDa.setAdapter(daListAdapter);

        rvComment.setItemAnimator(null);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter.addHeaderView(headLayout);
        rvComment.setAdapter(commentAdapter);

        // Pull-to-refresh stays off for good; load-more starts off and is turned on only by
        // queryComment when a full page comes back.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        // Registers llContentRoot as the area that the showContent, showError and showEmpty calls
        // switch between; reTry below reruns getData.
        setLoadSir(llContentRoot);
    }

    @Override
    public void initData() {
        // Reads the id first, because getData sends this field as the question id.
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    public void initEvent() {
        ivWenUserHead.setOnClickListener(this);
        tvWenUsername.setOnClickListener(this);
        ivDaUserHead.setOnClickListener(this);
        tvDaUsername.setOnClickListener(this);
        llComment.setOnClickListener(this);

        // Asks for the page after the last one that loaded; for example, once page 2 has loaded,
        // this requests page 3.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryComment(page + 1);
            }
        });

        // The right image acts as a delete button, and getData makes it visible only when the
        // question's createId matches the current user.
        titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) return;
                EditDialog editDialog = new EditDialog(mContext);
                editDialog.setListener(new EditDialog.EditClickListener() {
                    @Override
                    public void onClickDelete() {
                        editDialog.dismiss();
                        new MessageDialog.Builder(mContext)
                                .setMessage("确认删除该提问？")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Deletes by the loaded question's id, then closes this
                                        // screen once the server confirms.
                                        WenDaHttpService.deleteQuestion(mContext, wenModel.id, new DialogCallback<String>(mContext) {
                                            @Override
                                            public void onSuccess(String o) {
                                                ToastUtils.show("删除成功");
                                                finish();
                                            }
                                        });
                                    }
                                }).show();

                    }
                });
                editDialog.show();
            }
        });
        // The right text starts an answer; getData shows it only for the user whose id equals
        // wenModel.userId, and the same check is repeated here before launching, with a toast
        // otherwise.
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) return;
                // Nothing happens unless isLogin() returns true.
                if (isLogin()) {
                    if (TextUtils.equals(wenModel.userId, UserCache.getInstance().getUserId())) {
                        PublishDaActivity.launch(mContext, wenModel.id, wenModel.createName);
                    } else {
                        ToastUtils.show("无权限解答");
                    }
                }
            }
        });
        // Comments posted through the adapter bump the local count and refresh the label without
        // reloading the question.
        commentAdapter.setCommentStateListener(new WenDaCommentAdapter.CommentStateListener() {
            @Override
            public void onCommentSuccess() {
                if (wenModel != null) {
                    wenModel.commentNum++;
                    setCommentCount();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps before any branch runs.
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivWenUserHead:
            case R.id.tvWenUsername: {
                // The asker's profile uses createId, while the answerer block below uses userId.
                UiUtils.goUserHomePage(mContext, wenModel.createId, false);
                break;
            }
            case R.id.ivDaUserHead:
            case R.id.tvDaUsername: {
                UiUtils.goUserHomePage(mContext, wenModel.userId, false);
                break;
            }
            case R.id.llComment: {
                if (isLogin()) {
                    CommentStartDialog commentStartDialog = new CommentStartDialog(mContext);
                    commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                        @Override
                        public void onSendClick(String content, String pic, List<AtUser> atList) {
                            // The comment goes to the id from the intent, not wenModel.id.
                            WenDaHttpService.sendComment(mContext, id, content, pic, atList,
                                    new DialogCallback<CommentModel>(mContext) {
                                        @Override
                                        public void onSuccess(CommentModel model) {
                                            ToastUtils.show("评论成功");
                                            // The returned comment is put at position 0 and the
                                            // local count is raised, so the list and the header
                                            // total update without a refetch; a null model only
                                            // dismisses the dialog.
                                            if (model != null) {
                                                commentAdapter.getData().add(0, model);
                                                commentAdapter.notifyDataSetChanged();

                                                wenModel.commentNum++;
                                                setCommentCount();
                                            }
                                            // The dialog is dismissed only from onSuccess.
                                            commentStartDialog.dismiss();
                                        }
                                    });
                        }
                    });
                    commentStartDialog.showDialog();
                }

                break;
            }
        }
    }

    public void getData() {
        WenDaHttpService.getDetail(mContext, id, new HttpCallback<WenModel>() {
            @Override
            public void onSuccess(WenModel model) {
                if (model != null) {
                    wenModel = model;
                    // Ownership decides the title-bar actions: a matching userId shows the answer
                    // text, and a matching createId shows the delete image.
                    if (TextUtils.equals(wenModel.userId, UserCache.getInstance().getUserId())) {
                        titleBar.getRightText().setVisibility(View.VISIBLE);
                    } else {
                        titleBar.getRightText().setVisibility(View.GONE);
                    }
                    if (TextUtils.equals(wenModel.createId, UserCache.getInstance().getUserId())) {
                        titleBar.getRightImgView().setVisibility(View.VISIBLE);
                    } else {
                        titleBar.getRightImgView().setVisibility(View.GONE);
                    }

                    GlideManage.load(ivWenUserHead, wenModel.createImg);
                    tvWenUsername.setText(wenModel.createName);
                    // Answer and comment totals go through formatCountW before being joined into
                    // one info line.
                    tvWenInfo.setText(StringUtils.formatCountW(wenModel.replayNum) + "解答  I  " + StringUtils.formatCountW(wenModel.commentNum) + "评论");
                    tvWenTag.setVisibility(wenModel.replayNum > 0 ? View.GONE : View.VISIBLE);
                    tvWenContent.setText(wenModel.content);
                    wenImgAdapter.setNewData(wenModel.urls);
                    // The picture grid is hidden when urls is null or empty, so no blank space is
                    // left.
                    if (wenModel.urls == null || wenModel.urls.size() == 0) {
                        rvWenPic.setVisibility(View.GONE);
                    } else {
                        rvWenPic.setVisibility(View.VISIBLE);
                    }
                    GlideManage.load(ivDaUserHead, wenModel.userImg);
                    tvDaUsername.setText(wenModel.userName);
                    tvDaInfo.setText(StringUtils.formatCountW(wenModel.userJiedaQty) + "解答  I  " + StringUtils.formatCountW(wenModel.userFensiQty) + "粉丝");
                    daListAdapter.setNewData(wenModel.replayList);
                    setCommentCount();
                    // Answered and unanswered questions look different: with replayNum 3, the tag
                    // is hidden and the answerer block and answer list are shown; with replayNum
                    // 0, the tag is shown and both of those are hidden.
                    if (wenModel.replayNum > 0) {
                        tvWenTag.setVisibility(View.GONE);
                        clDaUserInfo.setVisibility(View.VISIBLE);
                        rvDa.setVisibility(View.VISIBLE);
                    } else {
                        tvWenTag.setVisibility(View.VISIBLE);
                        clDaUserInfo.setVisibility(View.GONE);
                        rvDa.setVisibility(View.GONE);
                    }
                    // Comments are requested only after the detail arrives, because queryComment
                    // reads wenModel.id; every reload therefore starts again at page 1.
                    queryComment(1);
                } else {
                    // A successful response with no model is treated as removed content: it shows
                    // a toast, switches to the empty state and closes the screen.
                    ToastUtils.show("该内容不存在");
                    showEmpty();
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    /**
     * Fetches one page of comments for the loaded question. On success it stops both refresh
     * indicators, replaces the list on page 1 or appends on later pages, and uses the page size to
     * decide whether load-more stays on.
     */
    private void queryComment(int pageIndex) {
        WenDaHttpService.queryComment(mContext, wenModel.id, pageIndex, new HttpCallback<PageRsp<CommentModel>>() {
            @Override
            public void onSuccess(PageRsp<CommentModel> pageRsp) {
                // Both indicators are finished, since the caller may have been either the initial
                // load or load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<CommentModel> commentList = pageRsp.records;
                if (pageIndex == 1) {
                    commentAdapter.setNewData(commentList);
                } else {
                    commentAdapter.addData(commentList);
                }
                // A page with exactly PAGE_SIZE records means more may follow, so load-more stays
                // on; a shorter page, including an empty one, ends paging.
                if (commentList.size() == SanKeConstant.PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                // The page is recorded only after its data is in the adapter, so the next
                // load-more asks for the page after it.
                page = pageIndex;
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed first page replaces the screen with the error state; a failed
                // later page just stops the spinner and keeps the comments already shown.
                if (pageIndex == 1) {
                    showError();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Rebuilds the total label from wenModel.commentNum; it is called after each load and after
     * each local increment.
     */
    private void setCommentCount() {
        tvCommentCount.setText("共" + StringUtils.formatCountW(wenModel.commentNum) + "条评论");
    }

    @Override
    public void reTry() {
        getData();
    }

    /**
     * Runs on the main thread and reloads the whole question, so a newly published answer brings
     * fresh counts and a fresh answer list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWenDaAskSuccessEvent(WenDaPublishSuccessEvent wenDaPublishSuccessEvent) {
        getData();
    }

    /**
     * Reloading after login reruns the ownership checks, so the title-bar actions match the new
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        getData();
    }

}
