/*
 * Shows a paged two-column staggered grid of posts for one topic, loaded from the community
 * service. initView reads topicId and type from the arguments, builds the spacing decoration and
 * layout manager, and registers the fragment as the IPage of a RecyclerContainer. The container
 * gets the adapter, decoration, layout manager and layout id back through the IPage getters.
 * initData starts a refresh through the container's delegate, which calls getData with a page
 * index and receives the records or the error. initData and initEvent both use the container, so
 * they depend on initView having run first.
 */
package com.crm.sankeshop.ui.community.detail;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.adapter.DtListAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

import java.util.List;

public class TopicDetailRvFragment extends BaseFragment2 implements IPage {
    public static final String TAG = "TopicDetailRvFragment";
    private DtListAdapter adapter = new DtListAdapter();
    private GridSpaceItemDecoration gridSpaceItemDecoration;
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    int spanCount = 2;
    private String topicId;
    private int type;

    /**
     * The values go into the argument Bundle so they survive the fragment being re-created, and
     * initView reads them back under the same keys.
     */
    public static Fragment newInstance(String topicId, int type) {
        TopicDetailRvFragment fragment = new TopicDetailRvFragment();
        Bundle b = new Bundle();
        b.putString("topicId", topicId);
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            this.type = getArguments().getInt("type");
            this.topicId = getArguments().getString("topicId");
        }
        this.listContainer = (FrameLayout) findViewById(R.id.listContainer);
        this.gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_5), true);
        this.gridSpaceItemDecoration.setNoShowSpace(0, 0);
        // Two vertical columns (orientation 1 is VERTICAL). Gap strategy 0 is GAP_HANDLING_NONE,
        // so columns are not rebalanced automatically, and the scroll listener does that by hand.
        this.staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        this.staggeredGridLayoutManager.setGapStrategy(0);
        // The decoration and layout manager are built first so they already exist when the
        // container asks for them through the IPage getters.
        this.recyclerContainer = new RecyclerContainer(this, this, this.listContainer);
    }

    @Override
    public void initData() {
        this.recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        this.recyclerContainer.getDelegate().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] pos = new int[TopicDetailRvFragment.this.spanCount];
                TopicDetailRvFragment.this.staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(pos);
                // State 0 is SCROLL_STATE_IDLE. Once scrolling stops with item 1 as the first
                // fully visible item in either column, for example pos = {1, 2}, span assignments
                // are reset so the top of the grid is laid out again without gaps.
                if (newState == 0 && (pos[0] == 1 || pos[1] == 1)) {
                    TopicDetailRvFragment.this.staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
    }

    @Override // com.crm.sankeshop.base.page.IPage
    public BaseQuickAdapter createAdapter() {
        return this.adapter;
    }

    @Override // com.crm.sankeshop.base.page.IPage
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.gridSpaceItemDecoration;
    }

    @Override // com.crm.sankeshop.base.page.IPage
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return this.staggeredGridLayoutManager;
    }

    @Override // com.crm.sankeshop.base.page.IPage
    public void getData(int pageIndex) {
        // The container supplies pageIndex. On success only the records list goes to the delegate,
        // which decides how the page is shown. On failure handleError is called.
        SheQuHttpService.queryDtListForTopic(this.mContext, this.topicId, this.type, pageIndex, new HttpCallback<PageRsp<DtDetailModel>>() {
            @Override // com.crm.sankeshop.http.callback.HttpCallback
            public void onSuccess(PageRsp<DtDetailModel> pageRsp) {
                List<DtDetailModel> list = pageRsp.records;
                TopicDetailRvFragment.this.recyclerContainer.getDelegate().handleData(list);
            }

            @Override
            public void onError(Throwable error) {
                TopicDetailRvFragment.this.recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override // com.crm.sankeshop.base.page.IPage
    public void handleEmptyView(ImageView imageView, TextView tvTip) {
        // Only the tip text is changed, to "no related content, tap to refresh"; the image is left
        // as it is.
        tvTip.setText("暂无相关内容，点击刷新");
    }

    @Override // com.crm.sankeshop.base.page.IPage
    public int getLayoutId() {
        return R.layout.common_list_container;
    }
}
