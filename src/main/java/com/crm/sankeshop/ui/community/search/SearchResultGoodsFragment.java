/*
 * Shows product search results in a two-column staggered grid run by RecyclerContainer, with a
 * sort bar and a filter button above it. Taps on the bar map to a sort code through changFilterUi,
 * which updates which item is selected and then refreshes. A ConfirmGoodsFilterEvent supplies
 * price range, category and drug-name filters, and a MySearchEvent swaps the keyword. getData
 * sends the sort, filters and keyword together to GoodsHttpService.queryGoodsList2, so each
 * refresh uses the latest value of all three. The filter button asks the host activity, through
 * GoodsFilterOperate, to open its filter panel.
 */
package com.crm.sankeshop.ui.community.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.event.ConfirmGoodsFilterEvent;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.adapter.GoodsAdapter2;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 商品搜索结果
 */
@Deprecated
public class SearchResultGoodsFragment extends BaseFragment2 implements View.OnClickListener, IPage {

    private TextView tvZongHe;
    private TextView tvSales;
    private LinearLayout llPrice;
    private TextView tvPrice;
    private ImageView ivPriceTag;
    private TextView tvGrass;
    private TextView tvFilter;
    private FrameLayout listContainer;
    /**
     * Built in initView; initData, the events and changFilterUi all refresh through its delegate,
     * so it must exist before any of them run.
     */
    private RecyclerContainer recyclerContainer;
    private String keyword;

    private GoodsAdapter2 goodsAdapter = new GoodsAdapter2();

    private int sort = 0;//0：综合  1：销量 2：价格升序 3:价格降序 4:种草

    /**
     * These stay null until a filter event arrives. Each event overwrites all four, so a field
     * cleared in the filter panel is cleared here too.
     */
    private String minPrice;
    private String maxPrice;
    private String categoryIds;
    private String drugNames;

    public static SearchResultGoodsFragment newInstance(String keyword) {
        SearchResultGoodsFragment fragment = new SearchResultGoodsFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        tvZongHe = findViewById(R.id.tvZongHe);
        tvSales = findViewById(R.id.tvSales);
        llPrice = findViewById(R.id.llPrice);
        tvPrice = findViewById(R.id.tvPrice);
        ivPriceTag = findViewById(R.id.ivPriceTag);
        tvGrass = findViewById(R.id.tvGrass);
        tvFilter = findViewById(R.id.tvFilter);
        listContainer = findViewById(R.id.listContainer);

        goodsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer);

        // Sort 0 is marked by hand because changFilterUi(0) would return early while sort is
        // already 0.
        tvZongHe.setSelected(true);
    }

    @Override
    public void initEvent() {
        tvZongHe.setOnClickListener(this);
        tvSales.setOnClickListener(this);
        tvGrass.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        llPrice.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(MySearchEvent searchEvent) {
        keyword = searchEvent.keyword;
        recyclerContainer.getDelegate().refresh();
    }


    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;

        int i = v.getId();
        if (i == R.id.tvZongHe) {
            changFilterUi(0);

        } else if (i == R.id.tvSales) {
            changFilterUi(1);
        } else if (i == R.id.tvGrass) {
            changFilterUi(4);
        } else if (i == R.id.llPrice) {
            // For example, tapping price while sorted by sales gives 2 (ascending), tapping again
            // gives 3 (descending), and a third tap gives 2 again.
            if (sort == 2) {//当前价格升序 - 切换成价格降序
                changFilterUi(3);
            } else {
                //否则， 点击切换成 - 价格升序
                changFilterUi(2);
            }
        } else if (i == R.id.tvFilter) {//筛选
            // Nothing happens unless the host activity implements GoodsFilterOperate.
            if (mContext instanceof GoodsFilterOperate) {
                ((GoodsFilterOperate) mContext).openGoodsFilterBox();
            }
        }
    }

    private void changFilterUi(int newSort) {
        // Tapping the sort that is already active does nothing, so it causes no reload.
        if (sort == newSort) return;
        sort = newSort;
        // Every sort item is cleared and the price arrow reset before the new one is marked, so
        // only one item appears selected.
        tvZongHe.setSelected(false);
        tvSales.setSelected(false);
        tvGrass.setSelected(false);
        tvPrice.setSelected(false);
        ivPriceTag.setImageResource(R.mipmap.filter_default);

        if (sort == 0) {
            tvZongHe.setSelected(true);

        } else if (sort == 1) {
            tvSales.setSelected(true);
        } else if (sort == 2) {
            //价格升序
            tvPrice.setSelected(true);
            ivPriceTag.setImageResource(R.mipmap.filter_up);
        } else if (sort == 3) {
            //价格降序
            tvPrice.setSelected(true);
            ivPriceTag.setImageResource(R.mipmap.filter_down);
        } else if (sort == 4) {
            tvGrass.setSelected(true);
        }
        // The refresh runs after the fields and UI are updated, so the request sees the new sort.
        recyclerContainer.getDelegate().refresh();
    }

    /**
     * 确认商品过滤
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void confirmGoodsFilter(ConfirmGoodsFilterEvent confirmGoodsFilterEvent) {

        minPrice = confirmGoodsFilterEvent.minPrice;
        maxPrice = confirmGoodsFilterEvent.maxPrice;
        categoryIds = confirmGoodsFilterEvent.categoryIds;
        drugNames = confirmGoodsFilterEvent.drugNames;

        // TextUtils.isEmpty treats null as empty, so the filter button is highlighted only when at
        // least one field has text.
        if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)
                && TextUtils.isEmpty(categoryIds) && TextUtils.isEmpty(drugNames)) {
            tvFilter.setSelected(false);
        } else {
            tvFilter.setSelected(true);
        }

        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {
        // A first-page load scrolls back to the top and starts the loading state; later pages keep
        // the current scroll position.
        if (pageIndex == 1) {
            recyclerContainer.getDelegate().getRecyclerView().scrollToPosition(0);
            recyclerContainer.getDelegate().startLoading();
        }
        GoodsHttpService.queryGoodsList2(mContext, pageIndex,
                sort, minPrice, maxPrice, categoryIds, drugNames, null,
                keyword, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
                    @Override
                    public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                        // Records go straight to the delegate; unlike the post list, no total is
                        // reported to the host.
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // A new two-column vertical staggered grid is created on each call.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), true);
        gridSpaceItemDecoration.setNoShowSpace(0, 0);
        return gridSpaceItemDecoration;
    }

    @Override
    public BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> createAdapter() {
        return goodsAdapter;
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        // The text has a line break, so the hint shows on two lines.
        tvTip.setText("暂未找到相关商品\n换个搜索词试试吧");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result_goods;
    }

    /**
     * Implemented by the host activity so the filter button can open a filter panel that this
     * fragment does not own.
     */
    public interface GoodsFilterOperate {

        void openGoodsFilterBox();
    }
}
