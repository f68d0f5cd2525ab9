/*
 * Builds the shop home screen: a search bar, message and all-category buttons, and a tab strip
 * over a horizontal ViewPager2 whose pages come from a category list fetched from the server.
 * initData, reTry and a ServerUrlBean event all call queryCategoryData. On each success it
 * rebuilds the title list, creates a fresh FragmentStateAdapter and attaches a new
 * TabLayoutMediator. Page 0 is always a local "推荐" recommend page and each later page shows one
 * fetched category, so there is always one more tab than fetched categories. A failed load
 * switches to the error view, from which reTry loads again.
 */
package com.crm.sankeshop.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.bean.home.HomeCategory;
import com.crm.sankeshop.databinding.FragmentShopBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.bean.ServerUrlBean;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.msg.MsgNewListActivity;
import com.crm.sankeshop.ui.shop.CategoryAllActivity;
import com.crm.sankeshop.ui.shop.SearchHistoryActivity;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城 首页
 */
public class ShopFragment extends BaseBindingFragment<FragmentShopBinding> implements View.OnClickListener {
    /**
     * Tag that newInstance looks up, so an instance is reused only if it was added to the
     * FragmentManager under this tag.
     */
    public static final String TAG = "ShopFragment";

    private FragmentStateAdapter mAdapter;
    /**
     * Fetched categories only, without the leading recommend entry; cleared and refilled on each
     * successful load.
     */
    private ArrayList<HomeCategory> categoryList = new ArrayList<>();
    /**
     * Tab titles and page sources in one list: index 0 is the local recommend entry and index n (n
     * ≥ 1) is fetched category n-1. The adapter's item count and the mediator's tab labels both
     * read it, so they stay in step while it is refilled only just before a new adapter is set, as
     * onSuccess does.
     */
    private List<HomeCategory> mTitleDataList = new ArrayList<>();
    /**
     * Mediator from the previous load, kept so the next load can detach it before a new adapter is
     * bound.
     */
    private TabLayoutMediator mMediator;

    /**
     * Returns the instance already registered under TAG, or a new one if none is found or the
     * lookup throws, for example a ClassCastException when a fragment of another type holds that
     * tag.
     */
    public static Fragment newInstance(FragmentManager fragmentManager) {
        ShopFragment fragment = null;
        try {
            fragment = (ShopFragment) fragmentManager.findFragmentByTag(TAG);
            LogUtils.e("找到了：" + fragment);
        } catch (Exception ignore) {
        }
        if (fragment == null) {
            fragment = new ShopFragment();
            LogUtils.e("创建：" + fragment);
        }
        return fragment;
    }

    @Override
    public void initView() {
        UiUtils.fixViewPager2Rv(binding.viewPager2);
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        MetricsUtils.compatTitlePadding(mContext, binding.llSearchWrap);
        // ViewPager2's first child is its internal RecyclerView; turning its overscroll off
        // removes the edge glow when swiping past the first or last page.
        View view = binding.viewPager2.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Restyles the custom tab view on select and unselect; reselecting a tab changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                UiUtils.updateHomeTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                UiUtils.updateHomeTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        setLoadSir(binding.llRoot);
    }

    @Override
    public void initData() {
        queryCategoryData();
    }


    private void queryCategoryData() {
        SimpleRequest.get("healthy/api/v1/home/getHomeClassifyList")
                .with(this)
                .execute(new HttpCallback<List<HomeCategory>>() {
                    @Override
                    public void onSuccess(List<HomeCategory> data) {
                        showContent();
                        categoryList.clear();
                        mTitleDataList.clear();
                        // A local entry labelled "推荐" always sits at index 0 so tab 0 maps to the
                        // recommend page; for example 3 fetched categories give 4 tabs.
                        HomeCategory vipCategory = new HomeCategory();
                        vipCategory.firstCategoryName = "推荐";
                        mTitleDataList.add(vipCategory);

                        // A null payload still yields one tab, the recommend page.
                        if (data != null) {
                            for (HomeCategory item : data) {
                                mTitleDataList.add(item);
                                categoryList.add(item);

                            }
                        }
                        // A new adapter is built on every load rather than updating the old one,
                        // so the pager drops its old pages. createFragment at position p ≥ 1
                        // passes mTitleDataList.get(p), which is fetched item p-1.
                        mAdapter = new FragmentStateAdapter(ShopFragment.this) {
                            @Override
                            public Fragment createFragment(int position) {
                                if (position == 0) {
                                    return ShopRecommendFragment.newInstance();
                                } else {
                                    return ShopCategoryFragment2.newInstance(mTitleDataList.get(position));
                                }
                            }

                            @Override
                            public int getItemCount() {
                                return mTitleDataList.size();
                            }
                        };
                        // The previous mediator is detached before the adapter is replaced, so it
                        // stops linking the tabs to the old adapter; attaching the new mediator
                        // below then rebuilds every tab.
                        if (mMediator != null) {
                            mMediator.detach();
                        }
                        binding.viewPager2.setAdapter(mAdapter);

                        // The two true flags are autoRefresh, which rebuilds tabs when the adapter
                        // reports changes, and smoothScroll, which animates the page change when a
                        // tab is tapped.
                        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                tab.setText(mTitleDataList.get(position).firstCategoryName);
                                // Sets both the plain text and a custom view built from the same
                                // title; the selection listener in initView restyles this custom
                                // view.
                                tab.setCustomView(UiUtils.getHomeTabView(mContext, mTitleDataList.get(position).firstCategoryName,
                                        ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getDimen(R.dimen.app_dp_20),
                                        ResUtils.getColor(R.color.black), ResUtils.getColor(R.color.black), false, true));

                            }
                        });
                        mediator.attach();
                        mMediator = mediator;

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError();
                    }
                });
    }

    @Override
    public void reTry() {
        queryCategoryData();
    }

    /**
     * Reloads the categories on the main thread whenever a ServerUrlBean event is posted, so the
     * tabs are rebuilt for the new server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUrlChangeEvent(ServerUrlBean event) {
        queryCategoryData();
    }

    @Override
    public void initEvent() {
        binding.searchView.getViewMark().setOnClickListener(v -> SearchHistoryActivity.launch(mContext,0));
        binding.ivMsg.setOnClickListener(this);
        binding.ivAllCategory.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAllCategory://二级分类
                CategoryAllActivity.launch(mContext);

                break;
            case R.id.iv_msg://消息
                // Opening messages needs a logged-in user; when isLogin returns false nothing is
                // launched.
                if (!isLogin())break;
                MsgNewListActivity.launch(mContext);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }
}
