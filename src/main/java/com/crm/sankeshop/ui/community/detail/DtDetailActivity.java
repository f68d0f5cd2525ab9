/*
 * Shows one community post with its comment list. The post comes from the launching Intent when
 * one is passed; otherwise it is fetched by id. It is then drawn into a header view placed above
 * the paged comment RecyclerView. The held DtDetailModel is the shared state: showUi stores it,
 * and the counter setters and click branches read it. Those branches assume the post has already
 * been shown. Collect, like and in-list comment changes update the model and post a
 * ShequDtChangeEvent. This activity's own onChangeEvent handler then redraws the counters.
 * Comments load page by page, and load-more stays enabled only while full pages come back.
 */
package com.crm.sankeshop.ui.community.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.databinding.ActivityDtDetailBinding;
import com.crm.sankeshop.databinding.ActivityDtDetailHeadBinding;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.event.ShequUserFollowChangeEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.UserHomePageActivity;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.detail.adapter.DtCommentAdapter;
import com.crm.sankeshop.ui.community.dialog.CommentStartDialog;
import com.crm.sankeshop.ui.community.dialog.EditDialog;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.ui.shop.dialog.ShareDialog;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DtDetailActivity extends BaseBindingActivity<ActivityDtDetailBinding> implements View.OnClickListener {


    /**
     * Post id from the Intent. getData, collect, like, share and sending a comment use it, while
     * queryComment and delete use dtDetailModel.id instead.
     */
    private String id;
    private ActivityDtDetailHeadBinding headBinding;
    /**
     * Stays null until showUi receives a non-null model. The comment callback and the event
     * handlers check for null, but the onClick branches dereference it directly.
     */
    private DtDetailModel dtDetailModel;
    private DtCommentAdapter commentAdapter;
    private GoodsNewAdapter dtGoodsAdapter;
    /**
     * Last comment page that loaded successfully. It only changes in queryComment's success path,
     * so a failed load-more asks for the same page + 1 again next time.
     */
    private int page = 1;


    /**
     * Overload without a model, so initData has to fetch the post itself.
     */
    public static void launch(Context context, String dtId) {
        launch(context, dtId, null);
    }

    /**
     * A model passed here travels as a Serializable extra and lets initData skip the network
     * fetch.
     */
    public static void launch(Context context, String dtId, DtDetailModel dtDetailModel) {


        // A null or empty id stops here with a toast, and no activity is started.
        if (TextUtils.isEmpty(dtId)) {
            ToastUtils.show("帖子id为空");
            return;
        }
        Intent intent = new Intent(context, DtDetailActivity.class);
        intent.putExtra("id", dtId);
        intent.putExtra("dtDetailModel", dtDetailModel);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_detail;
    }

    @Override
    public void initView() {
        //加载头布局
        headBinding = ActivityDtDetailHeadBinding.inflate(getLayoutInflater(), null, false);
        // Both pull gestures start disabled; queryComment turns load-more on only after a full
        // page arrives, and refresh is never turned on here.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        setLoadSir(binding.llContentRoot);

        // With no item animator, the notifyDataSetChanged after inserting a new comment redraws
        // without change animations.
        binding.rv.setItemAnimator(null);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        commentAdapter = new DtCommentAdapter(this);


        binding.rv.setAdapter(commentAdapter);
        // The post body is the adapter's header. setHeaderAndEmpty(true) keeps that header visible
        // while the empty view shows for a post with no comments.
        commentAdapter.addHeaderView(headBinding.getRoot());
        commentAdapter.setHeaderAndEmpty(true);

        // emptyview
        View inflate = View.inflate(mContext, R.layout.dt_detail_comment_empty, null);
        commentAdapter.setEmptyView(inflate);
        // The empty view shrinks to its content, so it sits below the header instead of filling
        // the list.
        commentAdapter.getEmptyView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        headBinding.rvGoods.setLayoutManager(linearLayoutManager);
        // Products linked to the post show in their own list inside the header, using smaller font
        // sizes than the default goods layout.
        dtGoodsAdapter = new GoodsNewAdapter(R.layout.dt_extra_goods_rv_item, true);
        dtGoodsAdapter.setFontSize(R.dimen.sp_10, R.dimen.sp_12);
        headBinding.rvGoods.setAdapter(dtGoodsAdapter);
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(this);
        headBinding.tvUsername.setOnClickListener(this);//点击用户昵称
        headBinding.ivUserHead.setOnClickListener(this);//点击用户头像
        binding.stvComment.setOnClickListener(this);//点击评论
        binding.llCollect.setOnClickListener(this);//点击收藏
        binding.llZan.setOnClickListener(this);//点赞
        binding.tvDtGroupName.setOnClickListener(this);//动态所属 社群点击
        binding.ivDot.setOnClickListener(this);//三点
        binding.llShare.setOnClickListener(this);//分享

        // Comments made from inside the adapter bump the count and are broadcast. onChangeEvent
        // then redraws the counter here, and any other subscriber gets the same update.
        commentAdapter.setCommentStateListener(new DtCommentAdapter.CommentStateListener() {
            @Override
            public void onCommentSuccess() {
                if (dtDetailModel != null) {
                    dtDetailModel.commentsCount++;
                    EventManager.post(new ShequDtChangeEvent(dtDetailModel));
                }
            }
        });


        // Asks for the page after the last one loaded, not a separately tracked next page.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryComment(page + 1);
            }
        });
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // This local shadows the field; the field itself is only assigned inside showUi.
        DtDetailModel dtDetailModel = (DtDetailModel) getIntent().getSerializableExtra("dtDetailModel");
        if (dtDetailModel != null) {
            showUi(dtDetailModel);
        } else {
            getData();
        }
    }


    /**
     * Reused by reTry and after login, so each call rebuilds the whole header and reloads comments
     * from page 1.
     */
    public void getData() {
        SheQuHttpService.getPicDetail(mContext, id, new HttpCallback<DtDetailModel>() {
            @Override
            public void onSuccess(DtDetailModel data) {
                showUi(data);
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }


    /**
     * A null model means the post no longer exists: a toast, the empty state with the text from
     * emptyViewTransport, then finish. A non-null model fills the header, counters, products and
     * comments.
     */
    private void showUi(DtDetailModel dtDetailModel) {
        if (dtDetailModel != null) {
            // Must be stored before the setters below, which all read the field rather than the
            // parameter.
            this.dtDetailModel = dtDetailModel;
            setFollowState();
            //用户头像/名字/时间/标题/内容
            GlideManage.loadHead(headBinding.ivUserHead, dtDetailModel.createUserPic);
            binding.tvDtGroupName.setText(dtDetailModel.aName);//所属社群
            headBinding.tvUsername.setText(dtDetailModel.createUsername);//用户昵称
            headBinding.tvTime.setText(TimeUtils.subStringDate(dtDetailModel.createTime));//时间
            headBinding.tvTitle.setText(dtDetailModel.videoName);//标题

            //头图 视频/图片 九宫格图片
            headBinding.tvContent.setDetailText(dtDetailModel.detail, dtDetailModel.atUserList, dtDetailModel.huatiList, Integer.MAX_VALUE);// 正文内容
            // The image grid is shown only for a non-empty image list and receives the poster,
            // size and video type along with it.
            if (dtDetailModel.imageUrlsList != null && dtDetailModel.imageUrlsList.size() > 0) {
                headBinding.fourImages.setVisibility(View.VISIBLE);
                headBinding.fourImages.setImageUrl(dtDetailModel.imageUrlsList, dtDetailModel.poster, dtDetailModel.width, dtDetailModel.height, dtDetailModel.videoType);
            } else {
                headBinding.fourImages.setVisibility(View.GONE);
            }


            //分享/点赞/收藏/评论
            setShareState();
            setZanState();
            setCollectState();
            setCommentCount();

            //评论区
            commentAdapter.setTeiZiCreateId(dtDetailModel.createUser);
            commentAdapter.setJoin(dtDetailModel.isJoinAssociation);

            //关联商品
            dtGoodsAdapter.setNewData(dtDetailModel.productList);
            if (dtDetailModel.productList == null || dtDetailModel.productList.size() == 0) {
                headBinding.rvGoods.setVisibility(View.GONE);
            } else {
                headBinding.rvGoods.setVisibility(View.VISIBLE);
            }

            //查询评论信息
            queryComment(1);
        } else {
            ToastUtils.show("帖子已删除，无法查看");
            showEmpty();
            finish();
        }
    }

    /**
     * The parameter shadows the page field, which takes this value only on success. Page 1
     * replaces the adapter data and later pages append to it.
     */
    private void queryComment(int page) {
        SheQuHttpService.queryComment(mContext, dtDetailModel.id, page, new HttpCallback<PageRsp<CommentModel>>() {
            @Override
            public void onSuccess(PageRsp<CommentModel> data) {
                // Both finish calls run whichever gesture triggered the load, so the refresh or
                // load-more indicator always stops.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<CommentModel> records = data.records;
                if (page == 1) {
                    commentAdapter.setNewData(records);
                } else {
                    commentAdapter.addData(records);
                }
                // Load-more stays on only when exactly PAGE_SIZE records arrive. If the total is a
                // multiple of PAGE_SIZE, the last request returns an empty page and switches
                // load-more off.
                if (records.size() == SanKeConstant.PAGE_SIZE) {
                    binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                DtDetailActivity.this.page = page;
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed first page replaces the content with the error view. A failed
                // later page just stops the footer and keeps the rows already loaded.
                if (page == 1) {
                    showError();
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

            }
        });
    }


    @Override
    protected void emptyViewTransport(ImageView imageview, TextView tip) {
        tip.setText("帖子已删除，无法查看");
    }


    private void setShareState() {
        binding.tvShareCount.setText(StringUtils.formatCountW(dtDetailModel.zhuanfaCount));
        // The icon depends only on whether myZhuanfaCount is zero: 0 shows the "no" image and any
        // other value shows the "yes" image. The like and collect setters below use the same rule.
        binding.ivShare.setImageResource(dtDetailModel.myZhuanfaCount == 0 ? R.mipmap.shequ_share_no : R.mipmap.shequ_share_yes);
    }

    private void setZanState() {//点赞
        binding.tvZanCount.setText(StringUtils.formatCountW(dtDetailModel.dianzanCount));
        //是否点过赞，yes和no
        binding.ivZan.setImageResource(dtDetailModel.myDianzanCount == 0 ? R.mipmap.shequ_zan_no1 : R.mipmap.shequ_zan_yes1);
    }

    private void setCollectState() {//收藏
        binding.tvCollectCount.setText(StringUtils.formatCountW(dtDetailModel.shoucangCount));
        binding.ivCollect.setImageResource(dtDetailModel.myShoucangCount == 0 ? R.mipmap.shequ_collect_no1 : R.mipmap.shequ_collect_yes1);
    }

    private void setCommentCount() {//评论数量
        // Shows a prefix followed by the formatted count; it is called again whenever
        // commentsCount changes here.
        headBinding.tvCommentCount.setText("评论 " + StringUtils.formatCountW(dtDetailModel.commentsCount));
    }

    /**
     * Despite its name, it only toggles the three-dot menu. The menu is visible only when a cached
     * user exists and their id equals the post's createUser.
     */
    private void setFollowState() {//三个点显示
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo != null && TextUtils.equals(userInfo.id, dtDetailModel.createUser)) {
            binding.ivDot.setVisibility(View.VISIBLE);//是自己的话就显示删除按钮
        } else {
            binding.ivDot.setVisibility(View.GONE);//不是自己的话就隐藏删除按钮
        }
    }


    @Override
    public void reTry() {
        //点击重试的话，重新获取帖子详情
        getData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Refetches after login so that user-dependent parts, such as the three-dot visibility,
        // are worked out again for the new user.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShequUserFollowChangeEvent(ShequUserFollowChangeEvent event) {
        // Reacts only when the user in the event is this post's author. It stores the follow flag
        // and re-runs setFollowState.
        if (dtDetailModel != null && TextUtils.equals(event.userId, dtDetailModel.createUser)) {
            dtDetailModel.isFocusOn = event.isguanzhu;
            setFollowState();
        }
    }

    /**
     * 点赞 评论 收藏 分享 改变数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ShequDtChangeEvent event) {
        // Matches by post id, so changes to other posts are ignored. Comment, like and collect
        // fields are copied, but share counts are not; the share callbacks update those directly.
        if (dtDetailModel != null && dtDetailModel.id.equals(event.changeDtDetailModel.id)) {
            dtDetailModel.commentsCount = event.changeDtDetailModel.commentsCount;
            dtDetailModel.dianzanCount = event.changeDtDetailModel.dianzanCount;
            dtDetailModel.myDianzanCount = event.changeDtDetailModel.myDianzanCount;
            dtDetailModel.shoucangCount = event.changeDtDetailModel.shoucangCount;
            dtDetailModel.myShoucangCount = event.changeDtDetailModel.myShoucangCount;
            setCollectState();
            setShareState();
            setZanState();
            setCommentCount();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that ClickHelper counts as a fast double click, so one gesture cannot send
        // two toggle requests.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llCollect://点击收藏
                if (isLogin()) {
                    // The server toggles the collect state. On success the local values flip:
                    // myShoucangCount 0 with count 5 becomes 1 with 6, and 1 with 6 becomes 0 with
                    // 5. The screen then redraws through the posted event, not through a direct
                    // setter call.
                    SheQuHttpService.shouchangDt(mContext, id, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            int myShoucangCount = dtDetailModel.myShoucangCount;
                            dtDetailModel.myShoucangCount = myShoucangCount == 0 ? 1 : 0;
                            dtDetailModel.shoucangCount = dtDetailModel.shoucangCount + (myShoucangCount == 0 ? 1 : -1);
                            EventManager.post(new ShequDtChangeEvent(dtDetailModel));
                        }
                    });
                }
                break;
            case R.id.ivDot:   //三个点
                if (isLogin()) {
                    // Deleting takes two steps: the edit menu, then a confirm dialog, then
                    // deleteDt. Only after the server succeeds is an event posted with its second
                    // argument set to true, and the screen closes.
                    EditDialog editDialog = new EditDialog(mContext);
                    editDialog.setListener(new EditDialog.EditClickListener() {
                        @Override
                        public void onClickDelete() {
                            editDialog.dismiss();
                            new MessageDialog.Builder(mContext).setTitle("删除帖子")
                                    .setMessage("确认删除帖子？")
                                    .setListener(new MessageDialog.OnListener() {

                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                          SheQuHttpService.deleteDt(mContext, dtDetailModel.id, new DialogCallback<String>(mContext) {
                                                @Override
                                                public void onSuccess(String data) {
                                                  EventManager.post(new ShequDtChangeEvent(dtDetailModel, true));
                                                finish();
                                                ToastUtils.show("删除成功");
                                                }
                                            });
                                        }
                                    }).show();
                        }
                    });
                    editDialog.show();
                }

                break;
            case R.id.tvDtGroupName://所属社群
                // Opens the community the post belongs to, using aid from the model.
                DtGroupDetailActivity.launch(mContext, dtDetailModel.aid);
                break;
            case R.id.stvComment: //点击评论
                if (isLogin()) {
                    // Commenting and liking need community membership, while collecting and
                    // sharing only need a login.
                    if (!dtDetailModel.isJoinAssociation) {
                        ToastUtils.show("加入社群后才可操作");
                        return;
                    }
                    CommentStartDialog commentStartDialog = new CommentStartDialog(mContext);
                    commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                        @Override
                        public void onSendClick(String content, String conPicPath, List<AtUser> atUserList) {//输入框内容，评论图片，@用户列表

                            // The new comment is inserted at the top of the current data and the
                            // counter is updated directly. Unlike onCommentSuccess, this path
                            // posts no ShequDtChangeEvent. The input dialog is dismissed only in
                            // onSuccess, even when data is null.
                            SheQuHttpService.sendComment(mContext, id, content, conPicPath, atUserList, new DialogCallback<CommentModel>(mContext) {
                                @Override
                                public void onSuccess(CommentModel data) {
                                  ToastUtils.show("评论成功");
                                    if (data != null) {
                                        commentAdapter.getData().add(0, data);
                                      commentAdapter.notifyDataSetChanged();
                                        dtDetailModel.commentsCount = dtDetailModel.commentsCount + 1;
                                        setCommentCount();
                                    }
                                    commentStartDialog.dismiss();

                                }
                            });

                        }
                    });
                    commentStartDialog.showDialog();
                }
                break;
            case R.id.ivUserHead://点击用户头像
            case R.id.tvUsername: //点击用户昵称
                // The avatar and the nickname both open the author's home page.
                UserHomePageActivity.launch(mContext, dtDetailModel.createUser);
                break;


            case R.id.llShare:
                if (isLogin()) {
                    ShareDialog shareDialog = new ShareDialog(mContext);

                    // The share link is built from the post id, and the poster, title and body are
                    // passed as preview content.
                    shareDialog.setShareInfo2("/communityPages/postsDetail?id=" + id, dtDetailModel.poster, dtDetailModel.videoName, dtDetailModel.detail);
                    shareDialog.setTypeAndId(1, id);

                    shareDialog.setListener(new ShareDialog.ActionListener() {
                        @Override
                        public void onWxClick() {
                            // The share counter updates locally straight away and addZhuanFaCount
                            // reports it without waiting for a result. myZhuanfaCount is set to 1
                            // rather than toggled, so sharing twice raises zhuanfaCount twice.
                            dtDetailModel.myZhuanfaCount = 1;
                            dtDetailModel.zhuanfaCount++;
                            setShareState();

                            SheQuHttpService.addZhuanFaCount(DtDetailActivity.this.id);
                        }

                        @Override
                        public void onWxFriend() {
                            //保存转发状态
                            dtDetailModel.myZhuanfaCount = 1;
                            dtDetailModel.zhuanfaCount++;
                            setShareState();
                            SheQuHttpService.addZhuanFaCount(DtDetailActivity.this.id);
                        }
                    });
                    shareDialog.show();
                }
                break;
            case R.id.llZan://点赞
                if (isLogin()) {
                    if (!dtDetailModel.isJoinAssociation) {
                        ToastUtils.show("加入社群后才可操作");
                        return;
                    }

                    // Works like collect: on success myDianzanCount flips between 0 and 1 and
                    // dianzanCount moves by +1 or −1 to match. The redraw then comes through
                    // onChangeEvent.
                    SheQuHttpService.dianZanDt(mContext, id, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            int myDianzanCount = dtDetailModel.myDianzanCount;
                            dtDetailModel.myDianzanCount = myDianzanCount == 0 ? 1 : 0;
                            dtDetailModel.dianzanCount = dtDetailModel.dianzanCount + (myDianzanCount == 0 ? 1 : -1);
                            EventManager.post(new ShequDtChangeEvent(dtDetailModel));
                        }
                    });

                }


                break;
        }
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }
}
