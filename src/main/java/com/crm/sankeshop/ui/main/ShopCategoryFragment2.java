/*
 * Shows one top-level shop category as a single scrolling goods list: the list's header holds a
 * banner, sub-category icons, up to two venues, hot goods and a filter bar, all filled from one
 * home-data request, and below it come paged goods results. initData builds the adapters and
 * attaches the header, initEvent wires the listeners, and the first onResume calls autoRefresh,
 * whose refresh listener runs queryHomeData and queryGoodsData(1) together. Two filter views, one
 * in the header and one fixed above the list, mirror each other, and a change in either reloads
 * page 1. goodsReqId makes sure replies to superseded page-1 requests are dropped.
 */
package com.crm.sankeshop.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.bean.home.HallBean;
import com.crm.sankeshop.bean.home.HomeCategory;
import com.crm.sankeshop.bean.home.HomeData;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.FragmentShopCategory2Binding;
import com.crm.sankeshop.databinding.ShopCategoryHeadBinding;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.main.adapter.HallAdapter;
import com.crm.sankeshop.ui.main.adapter.HomeBannerAdapter;
import com.crm.sankeshop.ui.shop.CategoryActivity;
import com.crm.sankeshop.ui.shop.adapter.GoodsCategoryAdapter;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.ui.shop.widget.GoodsFilterView;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.crm.sankeshop.widget.decoration.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopCategoryFragment2 extends BaseBindingFragment<FragmentShopCategory2Binding> {
    public static final String TAG = "ShopCategoryFragment2";

    /**
     * Inflated in initData without a parent and added as the goods adapter's header, so all of its
     * views scroll with the goods list.
     */
    private ShopCategoryHeadBinding headBinding;
    private HomeCategory homeCategory;
    private HomeBannerAdapter bannerAdapter;
    /**
     * Replaced by the response's image list on each successful home load; the banner adapter
     * receives the new list each time.
     */
    private List<BannerModel> bannerList = new ArrayList<>();
    private GoodsCategoryAdapter categoryIconAdapter;
    /**
     * Recreated on every home response that has venues, with the item layout chosen by how many
     * venues are shown.
     */
    HallAdapter hallAdapter;
    GoodsNewAdapter hotGoodsAdapter;
    GoodsNewAdapter goodsAdapter;
    /**
     * Page number of the last goods reply that was applied; load-more asks for page + 1, so a
     * failed request leaves this unchanged and the same page is asked for again.
     */
    int page = 1;
    int totalY = 0;
    /**
     * Horizontal scroll offset of the hot-goods strip, summed from onScrolled deltas. It is reset
     * to 0 on each home response, because every branch there sets a new layout manager and the
     * strip starts again at the left edge.
     */
    int hotTotalX = 0;
    /**
     * Generation counter for goods requests. Each page-1 request raises it, and a reply is applied
     * only if it still carries the latest value.
     */
    int goodsReqId = 0;
    /**
     * Set after the first onResume so autoRefresh runs once, not on every return to the fragment.
     */
    boolean isGetData;

    /**
     * The category goes into the arguments under "homeCategory", and initData reads it back with
     * that same key. It must travel through the Bundle as a Serializable.
     */
    public static Fragment newInstance(HomeCategory homeCategory) {
        ShopCategoryFragment2 fragment = new ShopCategoryFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeCategory", homeCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads the header content for homeCategory.id. Each section is shown only when its list in
     * the reply is non-empty and is hidden otherwise. On error the sections keep whatever they
     * showed before.
     */
    private void queryHomeData() {
        SimpleRequest.get("healthy/api/v1/home/getHomeClassifyById")
                .with(this)
                .put("id", homeCategory.id)
                .execute(new HttpCallback<HomeData>() {
                    @Override
                    public void onSuccess(HomeData data) {
                        // The goods request also calls finishRefresh, so the spinner stops as soon
                        // as either reply arrives.
                        binding.refreshLayout.finishRefresh();
                        if (null != data.images && data.images.size() > 0) {
                            headBinding.bannerBox.setVisibility(View.VISIBLE);
                            headBinding.banner.setBackground(null);
                            bannerList = data.images;
                            bannerAdapter.setDatas(bannerList);
                            // The adapter is attached only once; later refreshes only hand it new
                            // data through setDatas.
                            if (null == headBinding.banner.getAdapter()) {
                                headBinding.banner.setAdapter(bannerAdapter);
                            }
                        } else {
                            headBinding.bannerBox.setVisibility(View.GONE);
                        }

                        if (null != data.secondCategoryList && data.secondCategoryList.size() > 0) {
                            headBinding.categoryBox.setVisibility(View.VISIBLE);
                            categoryIconAdapter.setNewData(data.secondCategoryList);
                        } else {
                            headBinding.categoryBox.setVisibility(View.GONE);
                        }

                        if (null != data.venueList && data.venueList.size() > 0) {
                            List<HallBean> list = new ArrayList<>();
                            // Keeps at most the first two venues. For example, five venues give a
                            // list of two and the two-column layout.
                            for (HomeData.HallBeanWrap wrap : data.venueList) {
                                list.add(wrap.pageVenue);
                                if (list.size() == 2) {
                                    break;
                                }
                            }
                            // Removes the decoration added by the previous refresh so spacing does
                            // not stack; this code only ever adds one decoration, so index 0 is
                            // enough.
                            if (headBinding.rvHall.getItemDecorationCount() > 0) {
                                headBinding.rvHall.removeItemDecorationAt(0);
                            }
                            // One venue fills a single column; two share a row. venueList is
                            // non-empty here, so the list holds one or two items and a layout is
                            // always chosen.
                            if (list.size() == 1) {
                                hallAdapter = new HallAdapter(R.layout.shop_hall_rv_item1);
                                headBinding.rvHall.setLayoutManager(new GridLayoutManager(mContext, 1));
                            } else if (list.size() == 2) {
                                hallAdapter = new HallAdapter(R.layout.shop_hall_rv_item2);
                                headBinding.rvHall.setLayoutManager(new GridLayoutManager(mContext, 2));
                            }
                            GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_7), true);
                            decoration.setNoShowSpace(0, 0);
                            headBinding.rvHall.addItemDecoration(decoration);
                            headBinding.rvHall.setAdapter(hallAdapter);
                            hallAdapter.setNewData(list);
                            headBinding.hallBox.setVisibility(View.VISIBLE);
                        } else {
                            headBinding.hallBox.setVisibility(View.GONE);
                        }

                        hotTotalX = 0;
                        if (null != data.productList && data.productList.size() > 0) {
                            if (headBinding.rvHot.getItemDecorationCount() > 0) {
                                headBinding.rvHot.removeItemDecorationAt(0);
                            }
                            // Layout by count: one item uses a plain horizontal list, two use a
                            // two-column grid with a 15dp divider, and three or more use a
                            // horizontally scrolling strip with 10dp gaps and the scroll indicator
                            // bar.
                            if (data.productList.size() == 1) {
                                headBinding.hotBar.setVisibility(View.GONE);
                                headBinding.rvHot.setBackground(ResUtils.getDrawable(R.drawable.shape_white_radius_10));
                                hotGoodsAdapter = new GoodsNewAdapter(R.layout.goods_hot_rv_item1, false);
                                headBinding.rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            } else if (data.productList.size() == 2) {
                                headBinding.hotBar.setVisibility(View.GONE);
                                headBinding.rvHot.setBackground(ResUtils.getDrawable(R.drawable.shape_white_radius_10));
                                hotGoodsAdapter = new GoodsNewAdapter(R.layout.goods_hot_rv_item2, false);
                                headBinding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
                                headBinding.rvHot.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_15)));
                            } else {
                                headBinding.hotBar.setVisibility(View.VISIBLE);
                                headBinding.rvHot.setBackgroundColor(ResUtils.getColor(R.color.transparent));
                                hotGoodsAdapter = new GoodsNewAdapter(R.layout.goods_hot_rv_item3, true);
                                headBinding.rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                headBinding.rvHot.addItemDecoration(new SpacesItemDecoration(mContext)
                                        .setOrientation(LinearLayoutManager.HORIZONTAL).setParam(ResUtils.getColor(R.color.transparent), ResUtils.getDimen(R.dimen.app_dp_10), 0, 0));
                            }
                            headBinding.hotGoodsBox.setVisibility(View.VISIBLE);
                            headBinding.rvHot.setAdapter(hotGoodsAdapter);
                            hotGoodsAdapter.setNewData(data.productList);
                        } else {
                            headBinding.hotBar.setVisibility(View.GONE);
                            headBinding.hotGoodsBox.setVisibility(View.GONE);
                        }
                        // The header filter bar appears only after the first successful home load.
                        headBinding.llFilter.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Reads sort, price range, drug names and brand ids from the fixed filter view. The two filter
     * views are kept in sync, so it reflects the header filter too. Results are scoped to the
     * category's firstCategoryId.
     */
    private void queryGoodsData(int pageIndex) {
        // Only page-1 requests start a new generation. A load-more request sent before a filter
        // change keeps the old id, so its late reply is dropped instead of being appended to the
        // new results.
        if (pageIndex == 1) {
            goodsReqId++;
        }
        final int reqId = goodsReqId;
        GoodsHttpService.queryGoodsList2(this,
                pageIndex,
                binding.llFixFilter.getSort(),
                binding.llFixFilter.getMinPrice(),
                binding.llFixFilter.getMaxPrice(),
                homeCategory.firstCategoryId,
                binding.llFixFilter.getSelectDrugNames(), binding.llFixFilter.getSelectBrandIdList(),
                "",
                new HttpCallback<PageRsp<SimpleGoodsItem>>() {
                    @Override
                    public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                        // A response from before the latest page-1 request no longer matches the list.
                        if (reqId != goodsReqId) {
                            binding.refreshLayout.finishLoadMore();
                            return;
                        }
                        // page moves only when a reply is accepted, so the next load-more follows
                        // the last page that was actually shown.
                        page = pageIndex;
                        if (pageIndex == 1) {
                            goodsAdapter.setNewData(data.records);
                        } else {
                            goodsAdapter.addData(data.records);
                        }
                        // A full page means more may follow; a shorter one ends paging. Say the
                        // page size were 10: a reply of 7 records turns load-more off until the
                        // next page-1 reply returns a full page.
                        if (data.records.size() == SanKeConstant.PAGE_SIZE) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public void initData() {
        // Assumes the fragment was created through newInstance; otherwise getArguments has no
        // bundle to read.
        homeCategory = (HomeCategory) getArguments().getSerializable("homeCategory");
        binding.refreshLayout.setEnableOverScrollDrag(true);
        headBinding = ShopCategoryHeadBinding.inflate(getLayoutInflater());
        bannerAdapter = new HomeBannerAdapter(bannerList);
        bannerAdapter.setPageType(1);
        // Tying the banner to this fragment's lifecycle lets it react to lifecycle changes; the
        // indicator is a separate view in the header, so it is attached as an outside view.
        headBinding.banner.addBannerLifecycleObserver(this).setIndicator(headBinding.indicator, false);

        // Sub-category icons are laid out four per row, with 10dp spacing between cells.
        headBinding.rvCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), true);
        decoration.setNoShowSpace(0, 0);
        headBinding.rvCategory.addItemDecoration(decoration);
        categoryIconAdapter = new GoodsCategoryAdapter();
        headBinding.rvCategory.setAdapter(categoryIconAdapter);

        goodsAdapter = new GoodsNewAdapter(R.layout.goods_new_rv_item2, true);
        goodsAdapter.setFontSize(R.dimen.sp_12, R.dimen.sp_16);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration decoration2 = new SpacesItemDecoration(mContext, 1, 0, 0);
        decoration2.setParam(ResUtils.getColor(R.color.transparent), ResUtils.getDimen(R.dimen.app_dp_20), 0, 0);
        binding.rvGoods.addItemDecoration(decoration2);
        binding.rvGoods.setAdapter(goodsAdapter);
        // The header is added after the adapter is set and becomes the first row of rvGoods, above
        // all goods items.
        goodsAdapter.addHeaderView(headBinding.getRoot());
    }

    @Override
    public void initEvent() {
        categoryIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Clicking an icon first fetches the child categories of the current first-level
                // category, then opens CategoryActivity with that list, the clicked icon's id and
                // the parent id.
                SimpleRequest.post("healthy/api/v1/home/selectCategoryByPid")
                        .with(mContext)
                        .put("id", homeCategory.firstCategoryId)
                        .execute(new DialogCallback<ArrayList<CategoryModel>>(mContext) {
                            @Override
                            public void onSuccess(ArrayList<CategoryModel> data) {
                                CategoryActivity.launch(mContext, data, categoryIconAdapter.getItem(i).id, homeCategory.firstCategoryId);
                            }
                        });
            }
        });

        // A pull-to-refresh reloads the header and the first goods page at the same time.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryHomeData();
                queryGoodsData(1);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryGoodsData(page + 1);
            }
        });

        // When the fixed filter changes, its state is copied into the header filter and page 1 is
        // reloaded. The listener below does the reverse, so both views always show the same
        // selection.
        binding.llFixFilter.setListener(new GoodsFilterView.OnFilterListener() {
            @Override
            public void onChange(int type, String min, String max, List<AuxiliaryModel> drugList, List<AuxiliaryModel> brandList) {
                headBinding.llFilter.syncData(type, min, max, drugList, brandList);
                queryGoodsData(1);
            }
        });

        headBinding.llFilter.setListener(new GoodsFilterView.OnFilterListener() {
            @Override
            public void onChange(int type, String min, String max, List<AuxiliaryModel> drugList, List<AuxiliaryModel> brandList) {
                binding.llFixFilter.syncData(type, min, max, drugList, brandList);
                queryGoodsData(1);
            }
        });

        // Moves the hot-goods scroll indicator in proportion to the horizontal scroll progress
        headBinding.rvHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                hotTotalX += dx;
                // Number of hot items, which sets both whether the indicator is shown and the
                // estimated content width.
                int parent = hotGoodsAdapter.getItemCount();
                // The indicator is only shown when there are three or more hot items.
                if (parent >= 3) {
                    headBinding.hotBar.setVisibility(View.VISIBLE);
                    // Estimates the strip's content width from a fixed 110dp item width plus the
                    // 10dp gaps added in the three-or-more branch. For example, five items give
                    // 5×110 + 4×10 = 590dp, converted to pixels.
                    int width = ResUtils.getDimen(R.dimen.app_dp_110) * parent + ResUtils.getDimen(R.dimen.app_dp_10) * (parent - 1);
                    // Scrollable range: content width minus visible width. When the content fits,
                    // the range is not positive and the thumb stays where it is.
                    float child = width - headBinding.rvHot.getWidth();
                    if (child > 0) {
                        // Scroll progress clamped to 1. For example, a 300px range with hotTotalX
                        // at 150 gives 0.5, so the thumb sits halfway along its free track.
                        float percent = hotTotalX / child;
                        if (percent > 1) {
                            percent = 1.0f;
                        }
                        // Free track is the bar width minus the thumb width, so at 1.0 the thumb's
                        // right edge lines up with the bar's end.
                        int innerMarginWidth = headBinding.hotBar.getWidth() - headBinding.stvBotBar.getWidth();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headBinding.stvBotBar.getLayoutParams();
                        layoutParams.leftMargin = (int) (innerMarginWidth * percent);
                        headBinding.stvBotBar.setLayoutParams(layoutParams);
                    }
                } else {
                    headBinding.hotBar.setVisibility(View.GONE);
                }

            }
        });

        // Shows the fixed filter copy once the header's filter bar has scrolled up to or past the
        // top of the fragment's root view.
        binding.rvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int homeLoc[] = new int[2];
                int headDelLoc[] = new int[2];
                binding.getRoot().getLocationOnScreen(homeLoc);
                headBinding.llFilter.getLocationOnScreen(headDelLoc);
                // Compares the screen y of the header filter with that of the root view. A
                // callback with dy of 0, which RecyclerView sends after layout changes, hides the
                // fixed bar even when the header filter is off screen.
                if (dy != 0 && headDelLoc[1] - homeLoc[1] <= 0) {
                    LogUtils.e("大于");
                    binding.llFixFilter.setVisibility(View.VISIBLE);
                } else {
                    LogUtils.e("都不满足");
                    binding.llFixFilter.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner runs only while the fragment is resumed; onPause stops it.
        if (headBinding.banner != null) {
            headBinding.banner.start();
        }

        if (!isGetData) {
            // autoRefresh triggers the refresh listener set in initEvent, which performs the first
            // data load.
            binding.refreshLayout.autoRefresh();
            isGetData = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (headBinding.banner != null) {
            headBinding.banner.stop();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_category2;
    }
}
