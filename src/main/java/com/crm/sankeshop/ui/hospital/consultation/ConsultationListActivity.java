/*
 * Hosts the consultation list as one swipeable page per status tab, reusing the order list layout.
 * mTitleDataList defines five entries, each pairing a label with a status key: -1 for all, then 0
 * to 3. The ViewPager2 adapter creates a ConsultationListFragment per key, and TabLayoutMediator
 * builds a custom tab view per label from the same list. The "index" extra picks the page shown
 * first.
 */
package com.crm.sankeshop.ui.hospital.consultation;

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

public class ConsultationListActivity extends BaseBindingActivity<ActivityOrderListBinding> {
    private List<CommBean> mTitleDataList;
    private FragmentStateAdapter mAdapter;

    /**
     * index is a page position from 0 to 4 in mTitleDataList order, not a status key. For example,
     * 3 opens the finished tab, whose key is 2.
     */
    public static void launch(Context context, int index) {
        Intent intent = new Intent(context, ConsultationListActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        transparentStatusBar();
        // Defaults to the first page, "all", when no index was passed.
        int index = getIntent().getIntExtra("index", 0);
        binding.titleBar.setTitle("我的问诊/咨询单");

        mTitleDataList = new ArrayList<>();
        // This order sets both the tab order and the page positions that launch refers to; key is
        // what each page's fragment receives.
        mTitleDataList.add(new CommBean("全部", -1));
        mTitleDataList.add(new CommBean("待接诊", 0));
        mTitleDataList.add(new CommBean("已接诊", 1));
        mTitleDataList.add(new CommBean("已结束", 2));
        mTitleDataList.add(new CommBean("取消/拒诊", 3));

        // Restyles a tab's custom view through UiUtils.updateTabView2 when it becomes selected or
        // unselected; reselecting changes nothing.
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

        // Pages are created per position from mTitleDataList, so the page count and the key for
        // each page both follow that list.
        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return ConsultationListFragment.newInstance(mTitleDataList.get(position).key);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };
        binding.viewPager2.setAdapter(mAdapter);
        // Tab labels come from the same list as the pages, which keeps tab i and page i in step.
        // Each custom view starts unselected and is given two sizes and two colours for UiUtils to
        // use.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2,
                true,//数据变化时自动刷新tab
                true,//设置是否开启平滑的滚动动画
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(mTitleDataList.get(position).name);
                        tab.setCustomView(UiUtils.getTabView2(mContext,
                                mTitleDataList.get(position).name,
                                ResUtils.getDimen(R.dimen.app_dp_14),
                                ResUtils.getDimen(R.dimen.app_dp_16),
                                ResUtils.getColor(R.color.black),
                                ResUtils.getColor(R.color.red),
                                false, true));
                    }
                }
        ).attach();

        // Jumps to the requested page without animation after attach, so the matching tab is
        // selected as well. ViewPager2 clamps an index outside 0 to 4 to the nearest page.
        binding.viewPager2.setCurrentItem(index, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }


}
