/*
 * Shows the shopping cart as two swipeable tabs, ordinary goods and prescription drugs, each page
 * being a CartFragment built for type 0 or 1. initView fills the tab titles, builds a
 * FragmentStateAdapter and a TabLayoutMediator, then listens on the child fragment manager for
 * "normalCount" and "presCount" results. Those results update the counts in the tab titles and the
 * total in the title bar. A fragment-scoped EditViewModel holds the edit flag: the status button
 * toggles it, switching tabs resets it to false, and its observer relabels the button.
 */
package com.crm.sankeshop.ui.shop.cart;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.bean.comm.EditViewModel;
import com.crm.sankeshop.databinding.FragmentCartVpBinding;
import com.crm.sankeshop.event.CartRefreshEvent;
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
 * 购物车页面，分为普通商品和处方药品两个标签页
 */

public class CartFragmentVp extends BaseBindingFragment<FragmentCartVpBinding> {

    /**
     * Tag that newInstance uses to find an instance already added to the given FragmentManager.
     */
    public static final String TAG = "CartFragmentVp";

    /**
     * Tab titles by position; the adapter's getItemCount and the mediator's onConfigureTab read
     * it, so it must hold exactly two entries whenever the pager asks, and updateTab rebuilds it
     * with counts appended.
     */
    private List<String> mTitleDataList;

    private FragmentStateAdapter mAdapter;

    /**
     * Set in initView and read by the edit-flag observer, the tab listener and the status button.
     */
    EditViewModel vm;

    /**
     * Latest counts reported by the two pages through fragment results; both start at 0 and are
     * summed for the title total.
     */
    public int normalCount;
    public int presCount;

    public CartFragmentVp() {
        mTitleDataList = new ArrayList<>();
    }

    /**
     * Reuses a fragment already registered under TAG if one exists, otherwise creates one, and in
     * both cases replaces its arguments with a bundle holding isShowBack. A failed lookup, such as
     * a ClassCastException when a fragment of another class holds TAG, is swallowed and treated as
     * no match.
     */
    public static Fragment newInstance(FragmentManager fragmentManager, boolean isShowBack) {
        CartFragmentVp fragment = null;
        try {
            fragment = (CartFragmentVp) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
            //ignore
        }
        if (fragment == null) {
            fragment = new CartFragmentVp();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBack", isShowBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        //设置title间距
        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);

        // A missing key reads as false, which hides the back button.
        boolean isShowBack = getArguments().getBoolean("isShowBack");

        if (isShowBack) {
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.GONE);
        }

        // Cleared first so a second run of initView does not append another pair of titles.
        mTitleDataList.clear();
        mTitleDataList.add("普通商品");
        mTitleDataList.add("处方药品");

        // Scoped to this fragment through ViewModelProvider(this); every change to isEditStatus,
        // including the tab listener's reset, reaches changeStatus.
        vm = new ViewModelProvider(this).get(EditViewModel.class);
        vm.isEditStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                changeStatus();
            }
        });
        // Posting false leaves edit mode on every tab switch; postValue delivers on the main
        // thread later, so the label changes after this callback returns.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换的时候退出编辑状态
                vm.isEditStatus.postValue(false);

                UiUtils.updateTabView1(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                UiUtils.updateTabView1(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Page count follows mTitleDataList, so there are two pages; position 0 builds the
        // ordinary-goods cart and 1 the prescription cart.
        mAdapter = new FragmentStateAdapter(this) {

            @Override
            public int getItemCount() {

                return mTitleDataList.size();
            }

            @Override
            public Fragment createFragment(int position) {

                switch (position) {
                    case 0: {
                        // getParentFragmentManager here resolves to this fragment's method, since
                        // the anonymous adapter is not a Fragment.
                        return CartFragment.newInstance(getParentFragmentManager(), 0);
                    }
                    case 1: {
                        return CartFragment.newInstance(getParentFragmentManager(), 1);
                    }
                    default:
                        break;
                }
                return null;
            }
        };

        // The two booleans are autoRefresh and smoothScroll; each tab gets a custom view made from
        // the title at its position with the 14dp sizes and the grey and red colours passed to
        // UiUtils.getTabView1.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(UiUtils.getTabView1(mContext,
                        mTitleDataList.get(position),
                        ResUtils.getDimen(R.dimen.app_dp_14),
                        ResUtils.getDimen(R.dimen.app_dp_14),
                        ResUtils.getColor(R.color.color666),
                        ResUtils.getColor(R.color.red),
                        false,
                        true
                ));
            }
        });

        binding.viewPager2.setAdapter(mAdapter);
        // A limit equal to the page count keeps both pages created and retained, not only the
        // visible one.
        binding.viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        binding.viewPager2.setCurrentItem(0, false);
        // Attached after setAdapter because TabLayoutMediator.attach needs the pager's adapter; it
        // then creates one tab per page through onConfigureTab.
        tabLayoutMediator.attach();
        // Listens on the child fragment manager, where the pager's pages live because the adapter
        // was built with this fragment; a missing int counts as 0.
        getChildFragmentManager().setFragmentResultListener("normalCount", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                normalCount = result.getInt("normalCount", 0);
                updateTab();
            }
        });
        getChildFragmentManager().setFragmentResultListener("presCount", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                presCount = result.getInt("presCount", 0);
                updateTab();
            }
        });


    }

    @Override
    public void initEvent() {

        binding.tvStatus.setOnClickListener(view -> {
            // Flips the current edit flag; the observer then relabels tvStatus.
            vm.isEditStatus.postValue(!vm.isEditStatus.getValue());
        });
        // Finishes the hosting activity; nothing happens when the fragment is detached.
        binding.ivBack.setOnClickListener(view -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }

        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart_vp;
    }

    @Override
    protected boolean isUseEvent() {
        // Returns true so the base class treats this fragment as an event user; onCartRefreshEvent
        // is its subscriber.
        return true;
    }

    /**
     * 购物车刷新事件，当前不做处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartRefreshEvent(CartRefreshEvent event) {

    }

    /**
     * Rebuilds both titles with their counts and writes the sum to tvAllCount. With normalCount 3
     * and presCount 2 the tabs read "普通商品(3)" and "处方药品(2)" and the total reads "（5）". Only the
     * text of the existing tab views changes; the tabs are not recreated.
     */
    private void updateTab() {
        mTitleDataList.clear();
        mTitleDataList.add("普通商品(" + normalCount + ")");
        mTitleDataList.add("处方药品(" + presCount + ")");
        binding.tvAllCount.setText("（" + (normalCount + presCount) + "）");
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(0), mTitleDataList.get(0));
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(1), mTitleDataList.get(1));
    }

    /**
     * Maps the edit flag to the button label: true shows "完成" (done), false shows "管理" (manage).
     */
    public void changeStatus() {
        if (vm.isEditStatus.getValue()) {
            binding.tvStatus.setText("完成");
        } else {
            binding.tvStatus.setText("管理");
        }
    }

}
