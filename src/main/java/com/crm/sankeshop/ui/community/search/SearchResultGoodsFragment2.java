/*
 * Shows goods matching a search keyword in a two-column grid, paged through a RecyclerContainer
 * that this fragment feeds as its IPage. The keyword comes from the creation arguments and is
 * replaced by each MySearchEvent. A new keyword or any change in the filter view calls the
 * delegate's refresh. getData then reads the sort, price bounds and selected drug and brand
 * filters straight from the filter view at request time, and hands the returned page or the error
 * back to the delegate.
 */
package com.crm.sankeshop.ui.community.search;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.FragmentSearchResultGoods2Binding;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.ui.shop.widget.GoodsFilterView;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultGoodsFragment2 extends BaseBindingFragment<FragmentSearchResultGoods2Binding> implements IPage {

    /**
     * One adapter instance is created with the fragment and returned by createAdapter, so the
     * container always renders into this same object.
     */
    private GoodsNewAdapter goodsAdapter = new GoodsNewAdapter();

    /**
     * Stores the keyword under the "keyword" argument key, which initData reads back; passing null
     * leaves keyword null until a search event arrives.
     */
    public static SearchResultGoodsFragment2 newInstance(String keyword) {
        SearchResultGoodsFragment2 searchResultGoodsFragment = new SearchResultGoodsFragment2();

        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);

        searchResultGoodsFragment.setArguments(bundle);
        return searchResultGoodsFragment;
    }

    private String keyword;

    private RecyclerContainer recyclerContainer;

    @Override
    public void initView() {
        // Built in initView so that initEvent, initData and the search handler, which all call
        // getDelegate(), find it non-null; this fragment is passed in as the IPage whose getData
        // and createAdapter back the list.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        //筛选
        binding.goodsFilterView.setListener(new GoodsFilterView.OnFilterListener() {

            @Override
            public void onChange(int sort, String minPrice, String maxPrice, List<AuxiliaryModel> selectDrugList, List<AuxiliaryModel> selectBrandList) {
                // The values passed to this callback are ignored; getData re-reads them from the
                // filter view on the next request.
                recyclerContainer.getDelegate().refresh();
            }

        });
    }

    public void initData() {
        if (getArguments() != null) {
            // The keyword must be set before the refresh below, because getData reads this field
            // for every page request.
            keyword = getArguments().getString("keyword");
        }
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(MySearchEvent event) {
        //进行搜索
        keyword = event.keyword;
        // Overwrites the keyword for this and all later page requests, then reloads; unlike the
        // topic and user pages, no startLoading call comes before the refresh.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(final int pageIndex) {
        //排序
        int sort = binding.goodsFilterView.getSort();
        String minPrice = binding.goodsFilterView.getMinPrice();
        String maxPrice = binding.goodsFilterView.getMaxPrice();

        //数据请求
        GoodsHttpService.queryGoodsList2(mContext, pageIndex, sort, minPrice, maxPrice, "", binding.goodsFilterView.getSelectDrugNames(),
                binding.goodsFilterView.getSelectBrandIdList(), keyword, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
                    @Override
                    public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                        // Either search result screen shows the total in its goods tab.
                        if (mContext != null && mContext instanceof CommunitySearchResultActivity2) {
                            ((CommunitySearchResultActivity2) mContext).updateGoodsTabCount(data.total);
                        } else if (mContext instanceof CommunitySearchResultActivity) {
                            ((CommunitySearchResultActivity) mContext).updateGoodsTabCount(data.total);
                        }

                        // Only data.records goes to the delegate; the page index is not passed
                        // back here.
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is not used; the delegate is only told that the request
                        // failed.
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Two spans per row, so goods appear in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        return gridLayoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Cells are spaced by R.dimen.app_dp_10.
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
        emptyImageView.setImageResource(R.mipmap.comm_empty_search);
        tvTip.setText("-没有找到匹配的结果-");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result_goods2;
    }
}
