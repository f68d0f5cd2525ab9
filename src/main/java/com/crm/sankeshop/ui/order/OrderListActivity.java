/*
 * Hosts a tabbed list of the user's orders: seven tabs each pair a label with a status key, and
 * ViewPager2 creates one OrderListFragment per page from that key. TabLayoutMediator links the
 * pager to the tabs and gives each tab a custom view, which the selection listener restyles. The
 * launch index chooses the page that opens first.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.comm.CommBean;
import com.crm.sankeshop.databinding.ActivityOrderListBinding;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表页面
 */
public class OrderListActivity extends BaseBindingActivity<ActivityOrderListBinding> {
    /**
     * List order fixes tab positions; the keys are not positions, since "all" uses 10 and
     * "cancelled" uses -2.
     */
    private List<CommBean> mTitleDataList;
    private FragmentStateAdapter fragmentStateAdapter;

    /**
     * The index is a tab position, 0 to 6, not a status key: index 3 opens the awaiting-receipt
     * tab, whose key is 2.
     */
    public static void launch(Context context, int index) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        transparentStatusBar();
        // 获取传递过来参数
        int index = getIntent().getIntExtra("index", 0);
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add(new CommBean("全部", 10));
        mTitleDataList.add(new CommBean("待支付", 0));
        mTitleDataList.add(new CommBean("待发货", 1));
        mTitleDataList.add(new CommBean("待收货", 2));
        mTitleDataList.add(new CommBean("待评价", 3));
        mTitleDataList.add(new CommBean("已取消", -2));
        mTitleDataList.add(new CommBean("已完成", 4));
        // Selected and unselected tabs restyle their custom view through updateTabView2;
        // reselecting does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                UiUtils.updateTabView2(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                UiUtils.updateTabView2(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Each page's fragment receives only the status key of its tab.
                return OrderListFragment.newInstance(mTitleDataList.get(position).key);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };
        binding.viewPager2.setAdapter(fragmentStateAdapter);
        // The two true arguments turn on auto-refresh of tabs when the adapter changes and smooth
        // scrolling when a tab is tapped.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTitleDataList.get(position).name);
                // The custom view is built unselected; the selection listener then switches its
                // style between the two sizes and colours given here.
                tab.setCustomView(UiUtils.getTabView2(mContext, mTitleDataList.get(position).name, ResUtils.getDimen(R.dimen.app_dp_14)
                        , ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getColor(R.color.black)
                        , ResUtils.getColor(R.color.red), false, true));
            }
        }).attach();
        // Jumps straight to the requested page without animation, after attach so the tabs already
        // exist.
        binding.viewPager2.setCurrentItem(index, false);
    }

}
