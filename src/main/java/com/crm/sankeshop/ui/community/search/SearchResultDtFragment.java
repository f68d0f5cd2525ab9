/*
 * Shows post search results in a two-column staggered grid, fetched page by page from
 * SheQuHttpService.queryList. initView builds the grid and initEvent wires pull-to-refresh,
 * load-more, the sort radio group and the video and picture checkboxes. initData reads the keyword
 * argument and makes the first request. Every one of these triggers, plus retry and EventBus
 * search events, ends in getData, which reads sort and type from the widgets' current state on
 * each call. Page 1 replaces the list and later pages append to it, and a separate event patches
 * changed posts in place.
 */
package com.crm.sankeshop.ui.community.search;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.adapter.DtListAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 动态搜索结果
 */
public class SearchResultDtFragment extends BaseFragment2 implements View.OnClickListener {


    private String keyword;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private RadioGroup rg;
    private RadioButton rbZongHe;
    private RadioButton rbNew;
    private RadioButton rbHot;
    private CheckBox cbVideo;
    private CheckBox cbPic;
    private GridSpaceItemDecoration gridSpaceItemDecoration;
    private DtListAdapter adapter = new DtListAdapter();

    /**
     * Last page that loaded successfully; load-more asks for page + 1, and only a successful
     * response moves this value.
     */
    private int page = 1;
    /**
     * Recomputed in getData from the radio group: 0 for rbZongHe, 1 for rbHot, 2 for rbNew.
     */
    private int sort = 0;
    /**
     * Recomputed in getData: 0 when pictures are checked, 1 when video is checked, 2 when neither
     * is; the initial 2 matches both boxes starting unchecked.
     */
    private int type = 2;

    public static SearchResultDtFragment newInstance(String keyword) {
        SearchResultDtFragment fragment = new SearchResultDtFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        rg = findViewById(R.id.rg);
        rbZongHe = findViewById(R.id.rbZongHe);
        rbNew = findViewById(R.id.rbNew);
        rbHot = findViewById(R.id.rbHot);

        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        cbVideo = findViewById(R.id.cbVideo);
        cbPic = findViewById(R.id.cbPic);

        rv.setHasFixedSize(true);
        // With a cache size of 0, views that scroll off go straight to the recycled pool instead
        // of being kept for quick rebinding.
        rv.setItemViewCacheSize(0);
        gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_5), true);
        gridSpaceItemDecoration.setNoShowSpace(0, 0);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Automatic gap handling is off, so gaps between columns are only fixed by the manual
        // invalidateSpanAssignments call in the scroll listener.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.addItemDecoration(gridSpaceItemDecoration);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rv.setAdapter(adapter);
        rv.setItemAnimator(null);

        setLoadSir(refreshLayout);
    }

    @Override
    public void initEvent() {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // findFirstCompletelyVisibleItemPositions fills one slot per span, so this array
                // needs at least as many slots as the layout manager's two spans.
                int[] arr = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(arr);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops and either column's first fully visible item is
                    // position 1, span assignments are reset so items near the top are laid out
                    // into columns again, closing gaps left by GAP_HANDLING_NONE.
                    if (arr[0] == 1 || arr[1] == 1) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(page + 1);
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of sort restarts from page 1; getData picks up the newly checked
                // button itself.
                getData(1);
            }
        });

        cbVideo.setOnClickListener(this);
        cbPic.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
        getData(1);
    }

    @Override
    public void onClick(View v) {
        // A second tap in quick succession is ignored, so no duplicate request is sent.
        if (ClickHelper.isFastDoubleClick()) return;

        int i = v.getId();
        if (i == R.id.cbPic) {
            // The two boxes act as exclusive choices. Checking one unchecks the other, while
            // unchecking leaves both off, which getData turns into type 2.
            if (cbPic.isChecked()) {
                cbVideo.setChecked(false);
            }
            getData(1);

        } else if (i == R.id.cbVideo) {
            if (cbVideo.isChecked()) {
                cbPic.setChecked(false);
            }
            getData(1);

        }
    }


    @Override
    public void reTry() {
        getData(1);
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(MySearchEvent searchEvent) {
        keyword = searchEvent.keyword;
        // A new keyword always reloads from page 1, discarding whatever pages were loaded before.
        getData(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailRefreshEvent(ShequDtChangeEvent event) {
        if (adapter != null) {
            // The list is redrawn only when verifyAndUpdateData returns true, so events for posts
            // not in this list cost no redraw.
            boolean dataChanged = DataUtils.verifyAndUpdateData(adapter.getData(), event.changeDtDetailModel);
            if (dataChanged) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 请求动态列表
     */
    public void getData(int pageIndex) {
        // A first-page load scrolls back to the top and shows the loading state. Load-more skips
        // both steps so the user's position is kept.
        if (pageIndex == 1) {
            rv.scrollToPosition(0);
            showLoading();
        }

        // For example, with rbHot checked and cbVideo checked, the request is sent with sort 1 and
        // type 1.
        if (rbZongHe.isChecked()) sort = 0;
        if (rbHot.isChecked()) sort = 1;
        if (rbNew.isChecked()) sort = 2;
        if (cbPic.isChecked()) type = 0;
        if (cbVideo.isChecked()) type = 1;
        if (!cbVideo.isChecked() && !cbPic.isChecked()) {
            type = 2;
        }

        SheQuHttpService.queryList(mContext, pageIndex, keyword, sort, type, new HttpCallback<PageRsp<DtDetailModel>>() {
            @Override
            public void onSuccess(PageRsp<DtDetailModel> data) {
                // The total count is pushed to the tab title only when the host is
                // CommunitySearchResultActivity; other hosts just show the list.
                if (mContext != null && mContext instanceof CommunitySearchResultActivity) {
                    ((CommunitySearchResultActivity) mContext).updateZxTabCount(data.total);
                }
                List<DtDetailModel> mDataList = data.records;
                if (pageIndex == 1) {
                    adapter.setNewData(mDataList);
                } else {
                    adapter.addData(mDataList);
                }
                // A full page means more may follow, so load-more stays enabled; a shorter page is
                // treated as the last one.
                if (mDataList.size() == SanKeConstant.PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                page = pageIndex;
                // The empty state depends on the whole adapter list, not only this response, so an
                // empty later page still keeps earlier items visible.
                if (adapter.getData().isEmpty()) {
                    showEmpty();
                } else {
                    showContent();
                }
                // Both finish calls are made because the same callback serves pull-to-refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // A failed later page keeps the current list and leaves page unchanged, so the
                // next load-more asks for the same page again.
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
        tvTip.setText("暂未找到相关内容\n换个搜索词试试吧");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result_dt;
    }
}
