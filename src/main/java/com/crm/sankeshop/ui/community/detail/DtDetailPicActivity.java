/*
 * Shows one picture post, loaded by the id passed to launch, with its comments listed in a
 * RecyclerView below it. The post itself (image banner, title, text with @users and topics, linked
 * products) is an inflated header of that list. getData loads the post into the shared
 * dtDetailModel field and only then calls queryComment, which pages in the comments and reveals
 * the top bar. Taps for like, collect, comment, follow and delete go through SheQuHttpService or
 * UserHttpService, then update dtDetailModel and its views, and often post a ShequDtChangeEvent.
 * Event-bus subscriptions reload the post after login and keep the follow button in step with
 * follow changes made elsewhere.
 */
package com.crm.sankeshop.ui.community.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.event.ShequUserFollowChangeEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.adapter.DtExtraGoodsAdapter;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.detail.adapter.DtCommentAdapter;
import com.crm.sankeshop.ui.community.detail.adapter.DtDetailBannerAdapter;
import com.crm.sankeshop.ui.community.dialog.CommentStartDialog;
import com.crm.sankeshop.ui.community.dialog.EditDialog;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;
import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.csdn.roundview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so a single onClick switch serves every button that initEvent
 * registers with this.
 */
public class DtDetailPicActivity extends BaseActivity2 implements View.OnClickListener {

    private ImageView ivBack;
    private ConstraintLayout clTopContentRoot;
    private LinearLayout llContentRoot;
    private CircleImageView ivUserHead;
    private TextView tvUsername;
    private TextView tvTime;
    private SuperTextView stvAddress;
    private ImageView ivShare;
    private ImageView ivDot;
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private SuperTextView stvComment;
    private TextView tvZanCount;
    private LikeButton likeBtn;
    private TextView tvFollow;
    private SuperTextView stvCommentCount;
    private SuperTextView stvCollectCount;

    private DtCommentAdapter commentAdapter;
    private View headLayout;
    private RecyclerView rvGoods;
    private Banner banner; //banner
    private SuperTextView stvBannerCount; // banner 上指示器
    private CircleIndicator indicator; //Indicator
    private TextView tvTitle;
    private DtAtAndTopicTextView tvContent;
    private TextView tvCommentCount;
    private DtDetailBannerAdapter bannerAdapter;
    /**
     * Starts empty, so the counter first reads "1/0". getData later points this field at the
     * server's image list, and the page callback reads the field each time, so it picks up the new
     * size.
     */
    private List<String> bannerList = new ArrayList<>();
    private DtExtraGoodsAdapter dtGoodsAdapter;
    /**
     * Read from the "id" extra in initData. The collect and send-comment requests use it, while
     * delete and comment paging use dtDetailModel.id instead.
     */
    private String id;
    /**
     * Stays null until getPicDetail returns non-null data. Handlers that read it therefore assume
     * the post has loaded.
     */
    private DtDetailModel dtDetailModel;
    /**
     * Index of the last comment page that loaded successfully. Load-more asks for page + 1.
     */
    private int page = 1;

    /**
     * Stores the id under the key "id", which is the key initData reads back.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, DtDetailPicActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        clTopContentRoot = findViewById(R.id.clTopContentRoot);
        llContentRoot = findViewById(R.id.llContentRoot);
        ivUserHead = findViewById(R.id.ivUserHead);
        tvUsername = findViewById(R.id.tvUsername);
        tvTime = findViewById(R.id.tvTime);
        stvAddress = findViewById(R.id.stvAddress);
        ivShare = findViewById(R.id.ivShare);
        ivDot = findViewById(R.id.ivDot);
        rv = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        stvComment = findViewById(R.id.stvComment);
        tvZanCount = findViewById(R.id.tvZanCount);
        likeBtn = findViewById(R.id.likeBtn);
        tvFollow = findViewById(R.id.tvFollow);
        stvCommentCount = findViewById(R.id.stvCommentCount);
        stvCollectCount = findViewById(R.id.stvCollectCount);

        // Inflated with no parent and added as the comment adapter's header, so the post body
        // scrolls together with the comments.
        headLayout = View.inflate(mContext, R.layout.activity_dt_detail_picture_head, null);
        banner = headLayout.findViewById(R.id.banner);
        indicator = headLayout.findViewById(R.id.indicator);
        stvBannerCount = (SuperTextView) headLayout.findViewById(R.id.stvBannerCount);
        tvTitle = (TextView) headLayout.findViewById(R.id.tvTitle);
        tvContent = (DtAtAndTopicTextView) headLayout.findViewById(R.id.tvContent);
        rvGoods = (RecyclerView) headLayout.findViewById(R.id.rvGoods);
        tvCommentCount = (TextView) headLayout.findViewById(R.id.tvCommentCount);

        // Kept hidden until the first comment page succeeds. The onError paths hide it again.
        clTopContentRoot.setVisibility(View.GONE);


        // Both gestures start disabled. queryComment turns load-more on only when it receives a
        // full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        setLoadSir(llContentRoot);
        // Without an item animator, inserting a new comment at the top and calling
        // notifyDataSetChanged redraws the list with no change animation.
        rv.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        commentAdapter = new DtCommentAdapter(this);
        rv.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(headLayout);
        // Keeps the post header visible even when there are no comments, so the empty view shows
        // beneath the post rather than in its place.
        commentAdapter.setHeaderAndEmpty(true);
        View view = View.inflate(mContext, R.layout.dt_detail_comment_empty, null);
        commentAdapter.setEmptyView(view);
        // Sets the empty view's height to wrap content so the empty hint sits under the header
        // instead of stretching over the list.
        commentAdapter.getEmptyView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;


        bannerAdapter = new DtDetailBannerAdapter(bannerList);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The counter is the 1-based page over the list size. For example, selecting position 2 of
        // five images shows "3/5".
        banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                stvBannerCount.setText((position + 1) + "/" + bannerList.size());
            }
        });
        // The banner is tied to this activity's lifecycle, and the layout's own indicator view is
        // passed in.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter, false)
                .setIndicator(indicator, false)
                .setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                });
        // Sets the starting text before any images arrive. With the empty list this reads "1/0"
        // until getData replaces it.
        stvBannerCount.setText("1" + "/" + bannerList.size());

        // The linked products scroll horizontally inside the post header.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rvGoods.setLayoutManager(linearLayoutManager2);
        dtGoodsAdapter = new DtExtraGoodsAdapter();
        rvGoods.setAdapter(dtGoodsAdapter);
    }

    @Override
    public void initEvent() {
        ivBack.setOnClickListener(this);
        tvUsername.setOnClickListener(this);
        ivUserHead.setOnClickListener(this);
        stvComment.setOnClickListener(this);
        stvCollectCount.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivDot.setOnClickListener(this);
        // The counts and the request change only when logged in. setZanState runs either way, so a
        // logged-out tap puts the button back to the model's state. Like and unlike send the same
        // dianZanDt request.
        likeBtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (isLogin()) {
                    // Adjusts the counter locally before the request returns. For example, 12
                    // becomes 13 and myDianzanCount becomes 1, and the change event carries the
                    // updated model to other listeners.
                    dtDetailModel.dianzanCount += 1;
                    dtDetailModel.myDianzanCount = 1;
                    SheQuHttpService.dianZanDt(mContext, dtDetailModel.id);
                    EventManager.post(new ShequDtChangeEvent(dtDetailModel));
                }
                setZanState();
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (isLogin()) {
                    dtDetailModel.dianzanCount -= 1;
                    dtDetailModel.myDianzanCount = 0;
                    SheQuHttpService.dianZanDt(mContext, dtDetailModel.id);
                    EventManager.post(new ShequDtChangeEvent(dtDetailModel));
                }
                setZanState();
            }
        });
        // Fires when the adapter reports that a comment succeeded, for example a reply made inside
        // the list. The header counts then go up by one.
        commentAdapter.setCommentStateListener(new DtCommentAdapter.CommentStateListener() {
            @Override
            public void onCommentSuccess() {
                // Guards against a callback that arrives before the post has loaded.
                if (dtDetailModel != null) {
                    dtDetailModel.commentsCount += 1;
                    setCommentCount();
                }
            }
        });
        // Requests the page after the last one that loaded.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryComment(page + 1);
            }
        });
    }

    @Override
    public void initData() {
        // The id must be set before getData, because the detail request uses it.
        id = getIntent().getStringExtra("id");
        getData();
    }

    public void getData() {
        SheQuHttpService.getPicDetail(mContext, id, new HttpCallback<DtDetailModel>() {
            @Override
            public void onSuccess(DtDetailModel data) {
                // A null body means the post is missing. The user sees a "content doesn't exist"
                // toast and the screen closes.
                if (data != null) {
                    dtDetailModel = data;
                    // Runs first, since it decides between the follow button and the dot menu
                    // using the creator id.
                    setFollowState();
                    GlideManage.load(ivUserHead, data.createUserPic);
                    tvUsername.setText(data.createUsername);
                    tvTime.setText(TimeUtils.subStringDate(data.createTime));
                    stvAddress.setText(data.city);
                    stvAddress.setVisibility(TextUtils.isEmpty(data.city) ? View.GONE : View.VISIBLE);

                    // The field now refers to the server's list, and setDatas hands that same list
                    // to the adapter.
                    bannerList = data.imageUrlsList;
                    bannerAdapter.setDatas(bannerList);
                    // Attaches the adapter only when the banner has none, so repeated loads
                    // (retry, login) don't set it twice.
                    if (banner.getAdapter() == null) {
                        banner.setAdapter(bannerAdapter);
                    }
                    // Hides the indicator when the image list is null or empty.
                    if (bannerList == null || bannerList.size() < 1) {
                        indicator.setVisibility(View.GONE);
                    } else {
                        indicator.setVisibility(View.VISIBLE);
                    }
                    tvTitle.setText(data.videoName);
                    tvContent.setText(data.detail);
                    // Renders the full detail again with its @user and topic lists, after the
                    // plain setText.
                    tvContent.setDetailText(data.detail, data.atUserList, data.huatiList, Integer.MAX_VALUE);
                    setZanState();
                    setCollectState();
                    setCommentCount();
                    dtGoodsAdapter.setDtDetailModel(data);
                    dtGoodsAdapter.setNewData(data.productList);
                    // Hides the products strip when productList is null or empty.
                    if (data.productList == null || data.productList.size() == 0) {
                        rvGoods.setVisibility(View.GONE);
                    } else {
                        rvGoods.setVisibility(View.VISIBLE);
                    }
                    // Gives the comment adapter the post creator's id.
                    commentAdapter.setTeiZiCreateId(data.createUser);
                    // Comments load only after the detail, because queryComment reads
                    // dtDetailModel.id.
                    queryComment(1);
                } else {
                    ToastUtils.show("该内容不存在");
                    showEmpty();
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the top bar is hidden and the error state is shown. reTry calls
                // getData again.
                clTopContentRoot.setVisibility(View.GONE);
                showError();
            }
        });
    }

    /**
     * Page 1 replaces the list, and later pages append to it. Load-more stays on only while a page
     * comes back with exactly PAGE_SIZE records. So a full page 2 lets the next pull ask for page
     * 3, and a shorter page turns load-more off.
     */
    private void queryComment(final int pageIndex) {
        SheQuHttpService.queryComment(mContext, dtDetailModel.id, pageIndex, new HttpCallback<PageRsp<CommentModel>>() {
            @Override
            public void onSuccess(PageRsp<CommentModel> pageRsp) {
                // The top bar first appears here, once both the detail and a comment page have
                // loaded.
                clTopContentRoot.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Reads pageRsp.records and calls size() on it with no null check.
                List<CommentModel> records = pageRsp.records;
                if (pageIndex == 1) {
                    commentAdapter.setNewData(records);
                } else {
                    commentAdapter.addData(records);
                }
                if (records.size() == SanKeConstant.PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                // page is updated only on success, so a failed load-more asks for the same index
                // on the next pull.
                page = pageIndex;
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                // Only a first-page failure switches to the error state. A failed load-more keeps
                // the comments already shown.
                if (pageIndex == 1) {
                    showError();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void emptyViewTransport(ImageView emptyImageView, TextView tvTip) {
        // The empty state's tip reads "content doesn't exist", the same text as the missing-post
        // toast.
        tvTip.setText("该内容不存在");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_detail_picture;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    private void setZanState() {
        tvZanCount.setText(StringUtils.formatCountW(dtDetailModel.dianzanCount));
        // The button shows as liked only when myDianzanCount is exactly 1.
        likeBtn.setLiked(dtDetailModel.myDianzanCount == 1 ? true : false);
    }

    private void setCollectState() {
        stvCollectCount.setText(StringUtils.formatCountW(dtDetailModel.shoucangCount));
        // A myShoucangCount of 0 shows the not-collected icon. Any other value shows the collected
        // icon.
        stvCollectCount.setDrawable(dtDetailModel.myShoucangCount == 0 ? R.mipmap.shequ_collect_no : R.mipmap.shequ_collect_yes);
    }

    private void setCommentCount() {
        stvCommentCount.setText(StringUtils.formatCountW(dtDetailModel.commentsCount));
        // Updates both the bottom-bar count and the header line, "共N条评论" (N comments in total).
        tvCommentCount.setText("共" + StringUtils.formatCountW(dtDetailModel.commentsCount) + "条评论");
    }

    /**
     * For the viewer's own post, the follow button is hidden and the dot menu with delete is
     * shown. For anyone else, the button reads followed or follow depending on whether isFocusOn
     * is 1. A logged-out viewer has no cached user, so they always get the follow branch.
     */
    private void setFollowState() {
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo != null && TextUtils.equals(userInfo.id, dtDetailModel.createUser)) {
            tvFollow.setVisibility(View.GONE);
            ivDot.setVisibility(View.VISIBLE);
        } else {
            ivDot.setVisibility(View.GONE);
            tvFollow.setVisibility(View.VISIBLE);
            if (dtDetailModel.isFocusOn == 1) {
                tvFollow.setText("已关注");
                tvFollow.setTextColor(ResUtils.getColor(R.color.color666));
            } else {
                tvFollow.setText("关注");
                tvFollow.setTextColor(ResUtils.getColor(R.color.colorPrimary));
            }
        }
    }

    @Override
    public void reTry() {
        getData();
    }

    /**
     * Reloads the whole post after login so that follow, like and collect states reflect the new
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        getData();
    }

    /**
     * The follow tap in onClick never changes isFocusOn itself. The button updates only when this
     * event arrives with a userId matching the post's creator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShequUserFollowChangeEvent(ShequUserFollowChangeEvent event) {
        if (dtDetailModel != null) {
            if (TextUtils.equals(event.userId, dtDetailModel.createUser)) {
                dtDetailModel.isFocusOn = event.isguanzhu;
                setFollowState();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that ClickHelper reports as a fast double click, so one tap can't fire two
        // requests or two dialogs.
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivUserHead:
            case R.id.tvUsername:
                // Avatar and name both open the creator's home page by creator id.
                TaHomePageActivity.launch(mContext, dtDetailModel.createUser);
                break;
            case R.id.ivDot:
                // Deleting takes three steps: the edit dialog, then a confirm message, then
                // deleteDt. Only a successful delete shows the toast and closes the screen.
                if (isLogin()) {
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
                                            SheQuHttpService.deleteDt(mContext, dtDetailModel.id, new DialogCallback<String>(mContext) {
                                                @Override
                                                public void onSuccess(String data) {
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
                break;
            case R.id.ivShare:
                if (isLogin()) {

                }
                break;
            case R.id.stvCollectCount:
                if (isLogin()) {
                    // The state is flipped only after the server succeeds. For example,
                    // myShoucangCount 0 with shoucangCount 5 becomes 1 and 6, and a second tap
                    // brings it back to 0 and 5.
                    SheQuHttpService.shouchangDt(mContext, id, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            int myShoucangCount = dtDetailModel.myShoucangCount;
                            dtDetailModel.myShoucangCount = myShoucangCount == 0 ? 1 : 0;
                            dtDetailModel.shoucangCount = dtDetailModel.shoucangCount + (myShoucangCount == 0 ? 1 : -1);
                            EventManager.post(new ShequDtChangeEvent(dtDetailModel));
                            setCollectState();
                        }
                    });
                }
                break;
            case R.id.stvComment:
                if (isLogin()) {
                    CommentStartDialog commentStartDialog = new CommentStartDialog(mContext);
                    commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                        @Override
                        public void onSendClick(String content, String pic, List<AtUser> atUserList) {
                            // A returned comment goes in at index 0 so it shows first, and the
                            // count rises by one. The dialog is dismissed even when the response
                            // body is null.
                            SheQuHttpService.sendComment(mContext, id, content, pic, atUserList, new DialogCallback<CommentModel>(mContext) {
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
            case R.id.tvFollow:
                if (isLogin()) {
                    // i is the requested state: 1 to follow when not yet followed, 0 to unfollow.
                    int i = dtDetailModel.isFocusOn == 1 ? 0 : 1;
                    UserHttpService.follow(mContext, dtDetailModel.createUser, i);
                }
                break;
        }
    }
}
