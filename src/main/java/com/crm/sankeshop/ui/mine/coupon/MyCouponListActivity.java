/*
 * Hosts the three coupon status lists as pages of a ViewPager2 linked to a TabLayout. The title
 * list drives everything: its size is the page count and the offscreen limit, and its entries
 * become the custom tab views. createFragment maps positions 0, 1 and 2 to the unused, used and
 * timeout fragments, so a title added without a matching case yields a null fragment for that
 * page.
 */
package com.crm.sankeshop.ui.mine.coupon;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityMyCouponListBinding;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListActivity extends BaseBindingActivity<ActivityMyCouponListBinding> {

    private FragmentStateAdapter mAdapter;
    /**
     * Filled in initView before the adapter and mediator read it; the order of entries must match
     * the cases in createFragment.
     */
    private List<String> mTitleDataList = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, MyCouponListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mTitleDataList.add("未使用");
        mTitleDataList.add("已使用");
        mTitleDataList.add("已过期");

        // Selection changes restyle the custom tab views through UiUtils.updateTabView1;
        // reselection does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        //未使用
                        fragment = CouponNoUseListFragment.newInstance();
                        break;
                    case 1:
                        fragment = CouponUsedListFragment.newInstance();
                        break;
                    case 2:
                        fragment = CouponTimeOutListFragment.newInstance();
                        break;
                }
                return fragment;
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };

        TabLayoutMediator mTabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Each tab gets a custom view from UiUtils.getTabView1 with its title, 14dp sizes
                // and black and red colors, which the selection listener then updates.
                View tabView = UiUtils.getTabView1(mContext, mTitleDataList.get(position), ResUtils.getDimen(R.dimen.app_dp_14),ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.black), ResUtils.getColor(R.color.red), true, true);
                tab.setCustomView(tabView);
            }
        });

        binding.viewPager2.setAdapter(mAdapter);
        // With a limit equal to the page count, all three pages stay within the offscreen range
        // from any tab, so switching tabs does not rebuild a list.
        binding.viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        binding.viewPager2.setCurrentItem(0, false);
        // attach comes last because TabLayoutMediator requires the pager to already have its
        // adapter; with autoRefresh true the tabs follow later adapter changes.
        mTabLayoutMediator.attach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon_list;
    }
}
