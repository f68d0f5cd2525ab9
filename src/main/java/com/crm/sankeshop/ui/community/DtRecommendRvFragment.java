/*
 * Shows one category's recommended items in a two-column staggered grid, with pull-to-refresh and
 * load-more driven by a SmartRefreshLayout. Paging is handled here, not through a container. The
 * first load waits for the first onResume, and the isFirstGetData flag then lets the login and
 * logout handlers reload only fragments that have already loaded. getData fetches one page, then
 * either replaces or appends items, turns load-more on only after a full page, stores the page
 * number on success only, and picks the empty, content or error state. Other bus events patch
 * edited items in place, or scroll to the top and refresh when the home tab is tapped while this
 * page is resumed.
 */
package com.crm.sankeshop.ui.community;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.CommunityCategory;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.event.ClickHomeTabEvent;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.LogoutEvent;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.adapter.DtListAdapter;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DtRecommendRvFragment extends BaseFragment2 {

    public static final String TAG = "DtRecommendRvFragment";

    private RecyclerView rv;
    private DtListAdapter adapter;
    private GridSpaceItemDecoration gridSpaceItemDecoration;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Only used to size the array for visible positions; the layout manager is built with a
     * literal 2, and the scroll listener reads into[1], so both must stay at two columns.
     */
    int spanCount = 2;

    private SmartRefreshLayout refreshLayout;
    private CommunityCategory categoryModel;

    /**
     * Set on the first onResume, so later resumes do not reload. The login and logout handlers
     * check it so they reload only after a first load has happened.
     */
    private boolean isFirstGetData;

    public static Fragment newInstance(CommunityCategory category){
        DtRecommendRvFragment dtRecommendRvFragment = new DtRecommendRvFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categoryModel", category);
        dtRecommendRvFragment.setArguments(bundle);
        return dtRecommendRvFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void initView() {
        if (getArguments() != null)
        {
            categoryModel = (CommunityCategory) getArguments().getSerializable("categoryModel");
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        // With a cache size of zero, views that scroll off go straight to the shared recycled pool
        // and are re-bound when they come back.
        rv.setItemViewCacheSize(0);
        adapter = new DtListAdapter();
        gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_5), true);
        gridSpaceItemDecoration.setNoShowSpace(0, 0);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items to close column gaps by
        // itself, which is why the scroll listener asks for reassignment.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.addItemDecoration(gridSpaceItemDecoration);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rv.setAdapter(adapter);
        // With no item animator, notifyDataSetChanged from the change handler redraws rows without
        // change animations.
        rv.setItemAnimator(null);
        setLoadSir(refreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs getData(1) only on the first resume; refreshes after that come from the refresh
        // layout or bus events.
        if (!isFirstGetData) {
            isFirstGetData = true;
            getData(1);
        }
    }

    @Override
    public void initEvent() {
        this.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滚动停止且第二项完全可见时，重新计算瀑布流各列的分配
                int[] into = new int[spanCount];
                // The array is filled on every state change but only read once scrolling goes
                // idle. For example, after scrolling back to the top it may hold {0, 1}; position
                // 1 is then fully visible at the top of one column, so columns are reassigned.
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(into);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (into[0] == 1 || into[1] == 1) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }

            }
        });

        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });

        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page holds the last page that loaded successfully, so a failed load-more asks
                // for the same next page again.
                getData(page + 1);
            }
        });

    }

    @Override
    public void reTry() {
        getData(1);
    }

    /**
     * mData is only rebuilt on a page-one load; later pages go through adapter.addData.
     */
    List<DtDetailModel> mData = new ArrayList<>();
    int page = 1;
    /**
     * The parameter shadows the field; the field page changes only inside onSuccess, through
     * DtRecommendRvFragment.this.page.
     */
    public void getData(int page) {
        // categoryModel comes only from the arguments set by newInstance; it is dereferenced here
        // without a null check.
        SheQuHttpService.queryRecommendList(mContext, categoryModel.id, page, new HttpCallback<PageRsp<DtDetailModel>>() {
            @Override
            public void onSuccess(PageRsp<DtDetailModel> data) {
                List<DtDetailModel> allData = data.records;
                if (page == 1) {
                    mData.clear();
                    mData.addAll(allData);
                    adapter.setNewData(mData);
                } else {
                    adapter.addData(allData);
                }
                // A page shorter than PAGE_SIZE, including an empty one, counts as the last page.
                // A page of exactly PAGE_SIZE turns load-more on even if nothing follows; the
                // next, empty page then turns it off.
                if (allData.size() == SanKeConstant.PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                DtRecommendRvFragment.this.page = page;
                // The check is on everything the adapter holds, so an empty later page still
                // leaves the earlier content on screen.
                if (adapter.getData().isEmpty()) {
                    showEmpty();
                } else {
                    showContent();
                }
                // Both are finished whichever gesture started the request, so neither spinner is
                // left running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // A failed later page keeps the loaded items and only stops the spinner; only a
                // failed first page switches to the error state.
                if (page == 1) {
                    showError();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    //用户登录成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Before the first load, onResume will fetch page one anyway, so the reload is skipped.
        if (isFirstGetData){
            getData(1);
        }
    }

    //点击首页tab事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHomeTabEvent(ClickHomeTabEvent event){
        // Every created category page is subscribed; isResumed limits the scroll and refresh to
        // the page currently shown.
        if (isResumed()){
            rv.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    //用户退出登录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (isFirstGetData){
            getData(1);
        }
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    //详情刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailRefreshEvent(ShequDtChangeEvent event) {
        // Changes are applied only to items already loaded, and the adapter is redrawn only when
        // the utility reports a match.
        if (adapter != null && DataUtils.verifyAndUpdateData(adapter.getData(), event.changeDtDetailModel)) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void emptyViewTransport(ImageView emptyImageView, TextView tvTip) {
        // Replaces the tip text of the shared empty view for this list.
        tvTip.setText("暂无相关内容，点击刷新");
    }
}
