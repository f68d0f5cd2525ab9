/*
 * Shows the recommend tab of the shop home: a pull-to-refresh list of venue halls whose header
 * holds a banner carousel and a two-column seckill grid. initView inflates the header, and
 * initData sets up the banner, seckill and hall adapters before starting the first load and the
 * countdown loop, because onSuccess writes into those adapters. queryHomeData fills all three
 * sections from one request and hides the empty ones; pull-to-refresh, reTry and an expiring
 * seckill item all call it again. A one-second Handler loop recomputes each seckill item's
 * remaining time from a local end time and updates visible cells until onDestroy clears the
 * handler.
 */
package com.crm.sankeshop.ui.main;

import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.bean.home.HallBean;
import com.crm.sankeshop.bean.home.HomeData;
import com.crm.sankeshop.bean.shop.SeckillGoodsModel;
import com.crm.sankeshop.databinding.FragmentShopRecommendBinding;
import com.crm.sankeshop.databinding.ShopRecommendHeadBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.main.adapter.HallAdapter;
import com.crm.sankeshop.ui.main.adapter.HomeBannerAdapter;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.shop.GoodsHallDetailActivity;
import com.crm.sankeshop.ui.shop.seckill.SeckillListActivity;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城 首页推荐
 */
public class ShopRecommendFragment extends BaseBindingFragment<FragmentShopRecommendBinding> {
    public static final String TAG = "ShopRecommendFragment";

    /**
     * Banner items shown now; replaced by the server list on each successful load that has
     * banners.
     */
    private List<BannerModel> bannerList = new ArrayList<>();
    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that creates the
     * fragment; it drives the countdown loop and is nulled in onDestroy.
     */
    private Handler mHandler = new Handler();
    /**
     * Current countdown task, kept in a field so run can repost the same object.
     */
    private Runnable runnable;
    private HomeBannerAdapter bannerAdapter;
    private SeckillAdapter seckillAdapter;

    /**
     * Running sum of the hall list's vertical scroll deltas.
     */
    int totalY = 0;

    public static Fragment newInstance() {
        Fragment fragment = new ShopRecommendFragment();
        LogUtils.e("创建：" + fragment);
        return fragment;
    }

    /**
     * Header binding inflated on its own and added as the hall adapter's header, so the banner and
     * seckill grid scroll with the halls.
     */
    private ShopRecommendHeadBinding hBinding;

    @Override
    public void initView() {
        hBinding = ShopRecommendHeadBinding.inflate(getLayoutInflater());

        // Only pull-to-refresh is used; the hall list has no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        setLoadSir(binding.flRoot);
    }

    HallAdapter hallAdapter;


    private void queryHomeData() {
        SimpleRequest.get("healthy/api/v1/home/getHome")
                .with(this)
                .execute(new HttpCallback<HomeData>() {
                    @Override
                    public void onSuccess(HomeData data) {
                        // Ends the refresh spinner first, whatever the payload holds.
                        binding.refreshLayout.finishRefresh();
                        if (data.bannerList != null && data.bannerList.size() > 0) {
                            hBinding.bannerBox.setVisibility(View.VISIBLE);
                            hBinding.banner.setBackground(null);
                            bannerList = data.bannerList;
                            bannerAdapter.setDatas(bannerList);
                            // The adapter is attached only on the first load with banners; later
                            // loads just swap the data through setDatas.
                            if (hBinding.banner.getAdapter() == null) {
                                hBinding.banner.setAdapter(bannerAdapter);
                            }
                        } else {
                            hBinding.bannerBox.setVisibility(View.GONE);
                        }
                        if (data.apiStoreSeckillList != null && data.apiStoreSeckillList.size() > 0) {
                            for (SeckillGoodsModel model :
                                    data.apiStoreSeckillList) {
                                // The server gives time as a remaining duration; adding it to the
                                // local clock fixes an end instant. For example, time 90000 read
                                // at clock T gives localEndTime T+90000, which the countdown
                                // compares with later clock readings.
                                model.localEndTime = System.currentTimeMillis() + model.time;
                            }
                            hBinding.seckillBox.setVisibility(View.VISIBLE);
                            seckillAdapter.setNewData(data.apiStoreSeckillList);
                        } else {
                            hBinding.seckillBox.setVisibility(View.GONE);
                        }
                        // Only the hall title is toggled here; setNewData below runs even for a
                        // null or empty list, so halls from an earlier load are cleared.
                        if (data.pageVenueList != null && data.pageVenueList.size() > 0) {
                            hBinding.tvHall.setVisibility(View.VISIBLE);
                        } else {
                            hBinding.tvHall.setVisibility(View.GONE);
                        }
                        hallAdapter.setNewData(data.pageVenueList);
                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                        // If an earlier load already filled the banner, seckill or hall list, a
                        // failed refresh keeps showing that content. The error page appears only
                        // when nothing was ever loaded.
                        if ((bannerAdapter != null && bannerAdapter.getRealCount() > 0)
                                || (seckillAdapter != null && seckillAdapter.getData().size() > 0)
                                || (hallAdapter != null && hallAdapter.getData().size() > 0)) {
                            showContent();
                        } else {
                            showError();
                        }
                    }
                });
    }

    @Override
    public void reTry() {
        queryHomeData();
    }

    @Override
    public void initData() {
        bannerAdapter = new HomeBannerAdapter(bannerList);
        hBinding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(hBinding.indicator, false);

        // No item animator, so replacing the seckill data does not play change animations.
        hBinding.rvSeckill.setItemAnimator(null);
        hBinding.rvSeckill.setLayoutManager(new GridLayoutManager(mContext, 2));
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), false);
        decoration.setNoShowSpace(0, 0);
        hBinding.rvSeckill.addItemDecoration(decoration);
        seckillAdapter = new SeckillAdapter();
        hBinding.rvSeckill.setAdapter(seckillAdapter);

        hallAdapter = new HallAdapter(R.layout.shop_hall_rv_item);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(hallAdapter);
        hallAdapter.addHeaderView(hBinding.getRoot());


        // The load and the countdown start together; the countdown reads seckillAdapter, which is
        // already created above.
        queryHomeData();
        timeDown();
    }


    @Override
    public void initEvent() {
        hallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped hall by its id.
                GoodsHallDetailActivity.launch(mContext, ((HallBean) hallAdapter.getItem(position)).id);
            }
        });

        hBinding.stvSeckillMore.setOnClickListener(v -> SeckillListActivity.launch(mContext));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryHomeData();
            }
        });

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalY += dy;
                int mHeight = totalY;
            }
        });

    }

    // Refreshes the seckill countdowns once per second
    private void timeDown() {
        // runnable is assigned inside the call so that run can repost that same object.
        mHandler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < seckillAdapter.getData().size(); i++) {
                    SeckillGoodsModel model = seckillAdapter.getData().get(i);
                    // Items already at or below zero are skipped, so each expiry triggers a reload
                    // only once until new data arrives.
                    if (model.time > 0) {
                        // For example, localEndTime T+90000 read at T+30000 leaves 60000.
                        model.time = model.localEndTime - System.currentTimeMillis();
                        // The first item reaching zero reloads the whole page for fresh seckill
                        // data and ends this pass; the repost below still runs.
                        if (model.time <= 0) {
                            queryHomeData();
                            break;
                        }

                        // Only cells that are laid out now are updated in place, without
                        // rebinding; an off-screen item shows its updated time once convert binds
                        // it.
                        View view = hBinding.rvSeckill.getLayoutManager().findViewByPosition(i);
                        if (view != null) {
                            TextView tvTime = view.findViewById(R.id.tvTime);
                            UiUtils.setSeckillTimeViewData(tvTime, model);
                        }
                    }
                }
                // Reposts itself every second until onDestroy removes all callbacks.
                mHandler.postDelayed(runnable, 1000);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner plays only while the fragment is resumed and is stopped again in onPause.
        if (hBinding.banner != null) {
            hBinding.banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hBinding.banner != null) {
            hBinding.banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removes the pending countdown so it no longer touches the views after the fragment
            // is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_recommend;
    }

    /**
     * Binds one seckill goods cell; being static, it holds no reference to the fragment.
     */
    public static class SeckillAdapter extends BaseQuickAdapter<SeckillGoodsModel, BaseViewHolder> {
        public SeckillAdapter() {
            super(R.layout.shop_seckill_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeckillGoodsModel item) {
            TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
            TextView tvSeckillPrice = helper.getView(R.id.tvSeckillPrice);
            TextView tvTime = helper.getView(R.id.tvTime);
            ImageView iv = helper.getView(R.id.ivPic);
            TextView tvChuFang = helper.getView(R.id.tvChuFang);

            GlideManage.load(iv, item.images);
            // Strikes through the original price while keeping text anti-aliased.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间线
            tvSeckillPrice.setText("秒杀价 " + item.price);
            PriceUtils.setOtPrice(tvOriginalPrice, item.price, item.otprice);

            UiUtils.setSeckillTimeViewData(tvTime, item);
            // The prescription tag shows only when isPrescription equals 1.
            tvChuFang.setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, so a recycled cell always opens the product it
            // currently shows.
            helper.itemView.setOnClickListener(v -> GoodsDetailNewActivity.launch(mContext, item.productId, ""));
        }
    }
}
