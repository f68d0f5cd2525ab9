/*
 * Shows one user's profile header above a paged list of question entries fetched for that user id,
 * with pull-to-refresh and load-more. launch puts the id in the "userId" extra; initData reads it
 * back, then starts the profile request and the first list page independently. A successful
 * profile response fills the header and reveals the title bar's right button, which opens the ask
 * screen for this user. Scrolling turns the title bar from transparent to white once the list has
 * moved by the bar's height, and a publish-success event reloads the list from page 1.
 */
package com.crm.sankeshop.ui.wenda.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.bean.wenda.WenModel;
import com.crm.sankeshop.event.WenDaPublishSuccessEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.wenda.adapter.WenListAdapter;
import com.crm.sankeshop.ui.wenda.publish.PublishWenActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.decoration.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import net.csdn.roundview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问答用户详情页
 */
public class WenDaUserDetailActivity extends BaseActivity2 {

    private EasyTitleBar titleBar;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;

    private View headLayout;
    private CircleImageView ivUserHead;
    private TextView tvUsername;
    private TextView tvInfo;
    private TextView tvSign;

    /**
     * Single adapter whose first row is the inflated profile header; question rows are placed
     * beneath it.
     */
    private WenListAdapter wenListAdapter = new WenListAdapter(R.layout.wen_rv_item2);
    private String userId;
    /**
     * Last page index that loaded successfully; load-more asks for page + 1, so a failed load-more
     * leaves it unchanged and the next attempt repeats the same page.
     */
    private int page = 1;
    /**
     * Null until the profile request succeeds; the header click handlers check it, and the ask
     * button only becomes visible after it is set.
     */
    private SheQuUser sheQuUser;
    /**
     * Running sum of vertical scroll deltas in pixels, compared with the title bar height to pick
     * the bar colour.
     */
    private int totalY;

    /**
     * Starts the screen for the given user id, which initData reads back under the same "userId"
     * key.
     */
    public static void launch(Context context, String userId) {
        Intent intent = new Intent(context, WenDaUserDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        // Inflated without a parent because it is handed to the adapter as a header row below.
        headLayout = View.inflate(mContext, R.layout.activity_wen_da_user_detail_head, null);
        ivUserHead = headLayout.findViewById(R.id.ivUserHead);
        tvUsername = headLayout.findViewById(R.id.tvUsername);
        tvInfo = headLayout.findViewById(R.id.tvInfo);
        tvSign = headLayout.findViewById(R.id.tvSign);

        // Hidden until the profile has loaded, so the ask click handler never runs while sheQuUser
        // is still null.
        titleBar.getRightText().setVisibility(View.GONE);
        // Load-more stays off until getData receives a full page.
        refreshLayout.setEnableLoadMore(false);
        // Starts transparent over the header; the scroll listener switches it to white.
        titleBar.getTitleLayout().setBackgroundColor(ResUtils.getColor(R.color.transparent));

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(wenListAdapter);

        SpacesItemDecoration decor = new SpacesItemDecoration(mContext, 1, 0, 0);
        decor.setParam(ResUtils.getColor(R.color.transparent), ResUtils.getDimen(R.dimen.app_dp_10), 0, 0);
        rv.addItemDecoration(decor);

        wenListAdapter.addHeaderView(headLayout);
    }

    @Override
    public void initData() {
        userId = getIntent().getStringExtra("userId");
        setLoadSir(refreshLayout);
        // The two requests run independently; the list does not wait for the profile.
        getUserData();
        getData(1);
    }


    @Override
    public void initEvent() {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive scrolling down and negative scrolling up, so totalY tracks the
                // offset; with a 120 px bar, scrolling 50 then 80 gives 130 and the bar turns
                // white, and scrolling back 20 gives 110, transparent again.
                totalY = totalY + dy;
                int titleHeight = titleBar.getHeight();
                // Height is 0 before layout; without this check any offset of 0 or more would
                // count as past the bar and turn it white at once.
                if (titleHeight == 0) return;
                if (totalY < titleHeight) {
                    titleBar.getTitleLayout().setBackgroundColor(ResUtils.getColor(R.color.transparent));
                } else if (totalY >= titleHeight) {
                    titleBar.getTitleLayout().setBackgroundColor(ResUtils.getColor(R.color.white));
                }
            }
        });

        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps in quick succession and stops when isLogin returns false.
                if (ClickHelper.isFastDoubleClick()) return;
                if (!isLogin()) return;
                //问不了自己
                if (TextUtils.equals(UserCache.getInstance().getUserId(), sheQuUser.id)) {
                    ToastUtils.show("不能对自己提问");
                    return;
                }
                PublishWenActivity.launch(mContext, userId, sheQuUser.name);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh reloads the profile and restarts the list at page 1.
                getUserData();
                getData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page after the last one that succeeded.
                getData(page + 1);
            }
        });

        ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sheQuUser != null) {
                    UiUtils.goUserHomePage(mContext, sheQuUser.id);
                }
            }
        });
        tvUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sheQuUser != null) {
                    UiUtils.goUserHomePage(mContext, sheQuUser.id);
                }
            }
        });
    }


    /**
     * Fetches the profile for userId; a null result is ignored, leaving the header and ask button
     * as they were.
     */
    private void getUserData() {
        UserHttpService.queryUserDetail(mContext, userId, new HttpCallback<SheQuUser>() {
            @Override
            public void onSuccess(SheQuUser sheQuUser) {
                if (sheQuUser != null) {
                    WenDaUserDetailActivity.this.sheQuUser = sheQuUser;
                    GlideManage.load(ivUserHead, WenDaUserDetailActivity.this.sheQuUser.img);
                    tvUsername.setText(WenDaUserDetailActivity.this.sheQuUser.name);
                    // Puts the formatted answer count and follower count on one line, answer count
                    // first.
                    tvInfo.setText(StringUtils.formatCountW(WenDaUserDetailActivity.this.sheQuUser.jiedaQty) + "解答  I  " + StringUtils.formatCountW(WenDaUserDetailActivity.this.sheQuUser.fensiQty) + "粉丝");
                    tvSign.setText(WenDaUserDetailActivity.this.sheQuUser.selfIntroduction);

                    titleBar.getRightText().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Page 1 replaces the rows and later pages append; load-more is enabled only when exactly
     * PAGE_SIZE records arrive, so a short or empty page ends paging, and page is updated only on
     * success.
     */
    public void getData(int pageIndex) {
        WenDaHttpService.queryWenList(mContext, pageIndex, userId,
                null, null, new HttpCallback<PageRsp<WenModel>>() {
                    @Override
                    public void onSuccess(PageRsp<WenModel> wenModelPageRsp) {
                        List<WenModel> records = wenModelPageRsp.records;
                        if (pageIndex == 1) {
                            wenListAdapter.setNewData(records);
                        } else {
                            wenListAdapter.addData(records);
                        }
                        //是否还有更多
                        if (records.size() == SanKeConstant.PAGE_SIZE) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        page = pageIndex;

                        // Shows the content view, then stops both indicators, since either a
                        // refresh or a load-more could have started this call.
                        showContent();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a first-page failure swaps in the error view; a failed later page
                        // keeps the rows already shown.
                        if (pageIndex == 1) {
                            showError();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Reloads from page 1 when a publish-success event is posted; delivery on the main thread lets
     * the adapter be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWenDaAskSuccessEvent(WenDaPublishSuccessEvent event) {
        getData(1);
    }

    /**
     * Repeats the same two requests as initData.
     */
    @Override
    public void reTry() {
        getUserData();
        getData(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_da_user_detail;
    }

    /**
     * Returns true for this activity, which declares the EventBus subscriber above.
     */
    @Override
    protected boolean isUseEvent() {
        return true;
    }
}
