/*
 * Wraps a RecyclerView in a pull-to-refresh layout and loads it page by page. Subclasses supply
 * the layout manager, divider, page size and a getData(pageIndex) request, then report the outcome
 * through handleData or handleError. The constructor builds the view tree (a FrameLayout holding
 * this layout, which holds the list). When loading is enabled it also registers a LoadSir status
 * overlay, then wires the refresh and load-more listeners. mCurrentPageIndex is the shared cursor:
 * refresh and retry reset it to 1, load-more increments it, and a failed later page rolls it back.
 * setRecyclerViewAdapter must be called before any data arrives, because handleData writes through
 * the adapter.
 */
package com.crm.sankeshop.base.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.BaseApplication;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.callback.EmptyCallback;
import com.crm.sankeshop.base.callback.ErrorCallback;
import com.crm.sankeshop.base.callback.LoadingCallback;
import com.crm.sankeshop.global.SanKeConstant;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装（分页、适配器、加载动画、空数据）
 */
public abstract class RecyclerViewWrapper2<T> extends SmartRefreshLayout {
    /**
     * Outer FrameLayout that this refresh layout is added into, handed out by getWrapView.
     */
    private FrameLayout wrapView;
    /**
     * Stays null when loadingEnable is false, which is why every show method and startLoading
     * check it before use.
     */
    private LoadService loadService;
    private BaseQuickAdapter mAdapter;
    protected RecyclerView mRv;
    /**
     * One-based page cursor passed to getData; it never drops below 1 in handleError.
     */
    private int mCurrentPageIndex = 1;
    /**
     * Replaced by getPageSize() during init; handleData compares each page's size against it to
     * decide whether another page may exist.
     */
    private int mPageSize = SanKeConstant.PAGE_SIZE;
    private boolean mLoadingEnable = true;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    protected List<T> mListData = new ArrayList<>();

    public RecyclerViewWrapper2(Context context, boolean loadingEnable, boolean canRefresh, boolean canLoadMore) {
        super(context);
        this.mLoadingEnable = loadingEnable;
        this.canRefresh = canRefresh;
        this.canLoadMore = canLoadMore;
        // init runs inside this constructor, so the getPageSize, getLayoutManager and
        // getItemDecoration overrides are called before the subclass constructor body has run.
        init();
    }

    public void fixedPageIndex() {
        mCurrentPageIndex = 1;
    }

    public List<T> getListData() {
        return this.mListData;
    }

    protected abstract int getPageSize();

    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    public RecyclerView getRecyclerView() {
        return mRv;
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public void onDestroy() {
    }

    /**
     * 触发获取数据
     */
    protected abstract void getData(int pageIndex);

    /**
     * 设置列表布局管理器
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 设置列表的分割线
     */
    protected abstract RecyclerView.ItemDecoration getItemDecoration();

    /**
     * 空数据时的布局样式
     */
    protected abstract void emptyViewTransport(View view, ImageView imageView, TextView tipTv);

    /**
     * 初始化视图样式（加载动画、分页）
     */
    private void init() {
        mPageSize = getPageSize();
        // Must precede initData, because initWrapperView creates mRv and loadService, which
        // initData then uses.
        initWrapperView();
        initData();
        initEvent();
    }


    /**
     * RecyclerView数据初始化
     * 主要是LayoutManager、ItemDecoration的初始化设置(代码封装)
     */
    private void initData() {
        if (mLoadingEnable) {
            // Shows the loading overlay straight away, before any request has been made.
            startLoading();
        }
        mRv.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        // A subclass may return null to get no divider.
        if (decoration != null) {
            mRv.addItemDecoration(decoration);
        }
    }


    /**
     * RecyclerView 适配器设置
     */
    public void setRecyclerViewAdapter(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        mAdapter = adapter;
        mListData = adapter.getData(); // the adapter's own list, so mListData follows handleData
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((a, v, position) -> {
            // Clicks whose position lies beyond the data list are ignored rather than indexing
            // past its end.
            if (position < mListData.size()) {
                handleItemClick(mListData.get(position), v, a, position);
            }
        });
        mAdapter.setOnItemChildClickListener((a, v, position) -> {
            if (position < mListData.size()) {
                handleItemChildClick(mListData.get(position), v, a, position);
            }
        });
    }

    protected void handleItemClick(T item, View v, BaseQuickAdapter a, int position) {
    }

    protected void handleItemChildClick(T item, View v, BaseQuickAdapter a, int position) {
    }


    /**
     * OnRefreshListener (下拉刷新） OnLoadMoreListener(加载更多时)
     */
    private void initEvent() {
        if (canRefresh) {
            setOnRefreshListener(refreshLayout -> {
                refreshNoLoading();
            });
        }

        if (canLoadMore) {
            setOnLoadMoreListener(refreshLayout -> {
                // The index is incremented before the request; if that page fails, handleError
                // decrements it, so the next pull asks for the same page again.
                mCurrentPageIndex++;
                getData(mCurrentPageIndex);
            });
        }
    }


    public SmartRefreshLayout getRefreshLayout() {
        return this;
    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        mCurrentPageIndex = 1;
        startLoading();
        getData(mCurrentPageIndex);
    }

    /**
     * 下拉刷新 无加载动画
     */
    public void refreshNoLoading() {
        mCurrentPageIndex = 1;
        getData(mCurrentPageIndex);
    }

    /**
     * 加载失败
     */
    public void handleError() {
        // On page 1 the error overlay replaces the list. If page 3 fails, the index goes back to
        // 2, the current content stays, and only the footer is finished.
        if (mCurrentPageIndex == 1) {
            showError();
        }
        if (mCurrentPageIndex > 1) {
            --mCurrentPageIndex;
        }
        onFinishRefresh();
    }

    public void onFinishRefresh() {
        // A zero delay ends both the header and footer animations at once, whichever one was
        // running.
        finishRefresh(0);
        finishLoadMore(0);
    }

    /**
     * 加载中
     */
    public void startLoading() {
        if (loadService != null) {
            // Posted to the application handler instead of running inline, so the overlay change
            // happens later on that handler's thread; the same holds for the other show methods.
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(LoadingCallback.class);
                }
            });
        }
    }


    /**
     * 请求成功
     */
    public void showContent() {
        if (loadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showSuccess();
                }
            });
        }
    }


    /**
     * 请求失败
     */
    public void showError() {
        if (loadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(ErrorCallback.class);
                }
            });
        }
    }

    /**
     * 无数据
     */
    public void showEmpty() {
        if (loadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(EmptyCallback.class);
                }
            });
        }
    }

    /**
     * 接口请求成功返回的数据处理
     */
    public void handleData(List<T> pageData) {
        // A non-null page is appended after the list is cleared on page 1. A null page means no
        // data: on page 1 the list is emptied, and on later pages it ends paging.
        if (pageData != null) {
            if (mCurrentPageIndex == 1) {
                finishRefresh();
                mAdapter.getData().clear();
            }
            mAdapter.addData(pageData);

            // A full page suggests more may follow. With a page size of 10, a page of 10
            // re-enables load-more and clears any no-more state, while a page of 4 finishes with
            // the no-more-data footer.
            if (pageData.size() == mPageSize) {
                setEnableLoadMore(canLoadMore);
                resetNoMoreData();
                finishLoadMore();
            } else {
                // An empty first page turns load-more off completely, so no footer appears under
                // the empty overlay.
                if (mCurrentPageIndex == 1 && pageData.size() == 0) {
                    //为空，"没有更多数据,也没有数据不显示"
                    setEnableLoadMore(false);
                } else {
                    setEnableLoadMore(canLoadMore);
                }
                finishLoadMoreWithNoMoreData();
            }
        } else {
            if (mCurrentPageIndex == 1) {
                mAdapter.getData().clear();
                // Clearing the backing list directly does not notify the adapter, so the refresh
                // is signalled explicitly here.
                mAdapter.notifyDataSetChanged();
                finishRefresh();
                setEnableLoadMore(false);
            } else {
                setEnableLoadMore(canLoadMore);
                finishLoadMoreWithNoMoreData();
            }
        }
        // Checked after merging into the adapter-backed list, so an empty later page still shows
        // content when earlier pages had items.
        if (mListData.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
    }


    /**
     * 初始化加载方式和动画
     */
    private void initWrapperView() {
        setEnableRefresh(canRefresh);//是否启用下拉刷新功能
        setEnableLoadMore(canLoadMore);//是否启用上拉加载功能
        setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer跟随内容
        setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        wrapView = new FrameLayout(getContext());
        wrapView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRv = new RecyclerView(getContext());
        mRv.setItemAnimator(null);//禁止局部刷新时闪烁
        mRv.setOverScrollMode(OVER_SCROLL_NEVER);//去掉滚动到顶部或者底部阴影带（android）
        mRv.setId(R.id.rv);
        //添加到容器视图
        ViewGroup.MarginLayoutParams lp1= new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRv.setLayoutParams(lp1);
        addView(mRv);
        // This layout becomes a child of wrapView, so the whole unit is placed through
        // getWrapView.
        wrapView.addView(this);

        //为列表添加样式
        if (mLoadingEnable) {
            // LoadSir takes over this view for its status overlays; tapping the reload target
            // calls retryData.
            loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    retryData();
                }
            });
            // Each time the empty overlay is shown, the subclass styles its image and tip text
            // through emptyViewTransport.
            loadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.llRoot);
                    ImageView imageView = (ImageView) view.findViewById(R.id.ivEmpty);
                    TextView tipTv = (TextView) view.findViewById(R.id.tipTv);
                    //布局的样式
                    emptyViewTransport(view, imageView, tipTv);
                }
            });
        }
    }

    public View getWrapView() {
        return wrapView;
    }

    /**
     * 重新加载数据
     */
    private void retryData() {
        // Reachable only from the reload listener, which is registered only when loadService was
        // created, so it is not null here.
        loadService.showCallback(LoadingCallback.class);
        mCurrentPageIndex = 1;
        getData(mCurrentPageIndex);
    }

}
