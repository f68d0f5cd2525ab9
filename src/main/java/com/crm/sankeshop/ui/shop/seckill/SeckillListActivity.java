/*
 * Hosts the limited-time seckill screen: a TabLayout paired with a ViewPager2 that shows two
 * SeckillListFragment pages, one created with status 1 and one with status 2. initView fills the
 * titles list first, because the page count, the tab labels and the offscreen limit all read it.
 * It then sets the adapter on the pager before attaching the mediator. Keywords typed in the
 * search box are not handed to the pages directly; they are broadcast as MySearchEvent through
 * EventManager for the fragments to pick up.
 */
package com.crm.sankeshop.ui.shop.seckill;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivitySeckillListBinding;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时秒杀页面
 */
public class SeckillListActivity extends BaseBindingActivity<ActivitySeckillListBinding> {
    /**
     * Tab labels by position. Its size is the page count, so its entries must line up with the
     * cases in createFragment.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private FragmentStateAdapter mAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SeckillListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        transparentStatusBar();
        // Position 0 maps to status 1 and position 1 maps to status 2 in createFragment below.
        mTitleDataList.add("抢购中");
        mTitleDataList.add("即将开始");
        // A selection change updates the tab's custom view and swaps its background image. Only
        // positions 0 and 1 have images, so any further tab would keep whatever background it
        // already had.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                UiUtils.updateTabView1(tab, true);
                if (tab.getPosition() == 0) {
                    tab.view.setBackground(ResUtils.getDrawable(R.mipmap.tab_select0));
                } else if (tab.getPosition() == 1) {
                    tab.view.setBackground(ResUtils.getDrawable(R.mipmap.tab_select1));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                UiUtils.updateTabView1(tab, false);
                if (tab.getPosition() == 0) {
                    tab.view.setBackground(ResUtils.getDrawable(R.mipmap.tab_unselect0));
                } else if (tab.getPosition() == 1) {
                    tab.view.setBackground(ResUtils.getDrawable(R.mipmap.tab_unselect1));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        // Page 0 asks its fragment for status 1 items, and page 1 asks for status
                        // 2.
                        return SeckillListFragment.newInstance(1);
                    case 1:
                        return SeckillListFragment.newInstance(2);
                }
                return null;
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };
        // The two true flags turn on auto-refresh of the tabs when the adapter changes and smooth
        // scrolling when a tab is tapped.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Each tab gets a custom view from UiUtils built from the title at this position,
                // the 16dp sizes and the white and red colours.
                tab.setCustomView(UiUtils.getTabView1(mContext, mTitleDataList.get(position), ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getColor(R.color.white), ResUtils.getColor(R.color.red), false, true));
            }
        });
        // The adapter must be set before mediator.attach(), which throws IllegalStateException for
        // a ViewPager2 that has no adapter.
        binding.viewPager2.setAdapter(mAdapter);
        // The limit equals the page count (2), so both fragments are created up front and kept
        // alive rather than recreated when the user swipes.
        binding.viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        binding.viewPager2.setCurrentItem(0, false);
        mediator.attach();
        // Tabs exist only after attach, and the listener reacts only to changes. The starting
        // backgrounds are therefore set by hand here: tab 0 as selected and tab 1 as unselected.
        binding.tabLayout.getTabAt(0).view.setBackground(ResUtils.getDrawable(R.mipmap.tab_select0));
        binding.tabLayout.getTabAt(1).view.setBackground(ResUtils.getDrawable(R.mipmap.tab_unselect1));
    }

    @Override
    public void initEvent() {
        binding.leftImage.setOnClickListener(v -> finish());
        // Each submitted keyword goes out as a MySearchEvent. SeckillListFragment subscribes to it
        // and reloads using the keyword.
        binding.searchView.setSearchCallBack(keyword -> {
            EventManager.post(new MySearchEvent(keyword));
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_seckill_list;
    }
}
