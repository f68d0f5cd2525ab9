/*
 * Two-column staggered grid of one user's posts, loaded page by page from
 * SheQuHttpService.queryDtListForUser, with pull-to-refresh and load-more from a
 * SmartRefreshLayout. The userId and a type code arrive in the arguments. The type code also
 * chooses the empty-state text: 0 for published, 1 for collected and 2 for liked content. initView
 * builds the grid and the empty view, initData loads page 1, and initEvent wires refresh to page 1
 * and load-more to the page after the last one loaded. After each response, getData brings the
 * adapter's list, the load-more switch and the page field back in step.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.adapter.DtListAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageRvFragment extends BaseFragment2 {

    public static final String TAG = "HomePageRvFragment";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private View emptyLayout;
    private DtListAdapter adapter = new DtListAdapter();
    private GridSpaceItemDecoration gridSpaceItemDecoration;
    private String userId;
    private int type;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Must equal the span count given to the layout manager. The scroll listener sizes its array
     * from this value and reads indexes 0 and 1.
     */
    int spanCount = 2;
    /**
     * This backing list is handed to the adapter when page 1 arrives. Later pages are appended
     * through adapter.addData.
     */
    List<DtDetailModel> mData = new ArrayList<>();
    /**
     * Holds the last page that loaded successfully. It only changes in onSuccess, so a failed
     * load-more retries the same next page.
     */
    int page = 1;

    public static Fragment newInstance(String userId, int type) {
        Fragment fragment = new HomePageRvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Without arguments, userId stays null and type stays 0, which selects the
        // published-content empty text.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            type = getArguments().getInt("type");
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        emptyLayout = View.inflate(mContext, R.layout.recyclerview_empty_layout, null);
        if (type == 0) {
            ((TextView) emptyLayout.findViewById(R.id.tipTv)).setText("还没有发布的内容");
        } else if (type == 1) {
            ((TextView) emptyLayout.findViewById(R.id.tipTv)).setText("还没有收藏的内容");
        } else if (type == 2) {
            ((TextView) emptyLayout.findViewById(R.id.tipTv)).setText("还没有喜欢的内容");
        }

        // Load-more starts disabled and is turned on only after a response returns a full
        // PAGE_SIZE of records.
        refreshLayout.setEnableLoadMore(false);
        gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_5), true);
        gridSpaceItemDecoration.setNoShowSpace(0, 0);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items on its own to close gaps, so the
        // scroll listener reassigns spans instead.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.addItemDecoration(gridSpaceItemDecoration);

        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
        // setEmptyView must come first so the empty view has layout params; its height is then
        // fixed at 300dp.
        adapter.setEmptyView(emptyLayout);
        adapter.getEmptyView().getLayoutParams().height = ResUtils.getDimen(R.dimen.app_dp_300);

    }

    @Override
    public void initData() {
        getData(1);
    }

    @Override
    public void initEvent() {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Positions are read on every state change but only acted on once scrolling stops.
                // For example, if column 0 reports 2 and column 1 reports 1, the check passes and
                // span assignments are redone.
                int[] firstItemPositions = new int[spanCount];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstItemPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstItemPositions[0] == 1 || firstItemPositions[1] == 1) {
                        staggeredGridLayoutManager.invalidateSpanAssignments(); //防止第一行到顶部有空白
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always reloads from page 1, which replaces the list in getData.
                getData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last successful one. For example, after pages 1 and
                // 2 have loaded, this requests page 3.
                getData(page + 1);
            }
        });

    }

    /**
     * The parameter shadows the field. The field is written only on success, through
     * HomePageRvFragment.this.page.
     */
    public void getData(int page) {
        SheQuHttpService.queryDtListForUser(mContext, userId, type, page, new HttpCallback<PageRsp<DtDetailModel>>() {
            @Override
            public void onSuccess(PageRsp<DtDetailModel> pageRsp) {
                List<DtDetailModel> data = pageRsp.records;
                // Page 1 replaces everything, so a pull-to-refresh discards any pages appended
                // earlier.
                if (page == 1) {
                    mData.clear();
                    mData.addAll(data);
                    adapter.setNewData(mData);
                } else {
                    adapter.addData(data);
                }
                // A short or empty page is treated as the last one. A page of exactly PAGE_SIZE
                // keeps load-more on, even if the next request then returns nothing.
                if (data.size() == SanKeConstant.PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                HomePageRvFragment.this.page = page;
                // Emptiness is judged on the adapter's whole list, so an empty later page keeps
                // the existing content on screen.
                if (adapter.getData().isEmpty()) {
                    showEmpty();
                } else {
                    showContent();
                }
                // Both finish calls run whichever gesture started the request, so the active
                // indicator always closes.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed first page switches to the error state. A failed later page keeps
                // the loaded items and leaves the page field unchanged.
                if (page == 1) {
                    showError();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }
}
