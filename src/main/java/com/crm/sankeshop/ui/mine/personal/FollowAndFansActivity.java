/*
 * Two-tab screen that pairs a user's follow list and fans list in a ViewPager2, with a TabLayout
 * kept in step by TabLayoutMediator. The launch intent carries the starting tab index and the
 * target user id. initView reads both and builds the title list, which fixes the page count. Each
 * page fragment is created on demand with the same id, and the pager then jumps to the requested
 * tab. Tab headers are custom views from UiUtils, and the tab listener switches them between their
 * selected and unselected looks.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityFollowAndFansBinding;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class FollowAndFansActivity extends BaseBindingActivity<ActivityFollowAndFansBinding> {

    private FragmentStateAdapter mAdapter;
    private List<String> mTitleDataList;
    private String targetUserId;

    /**
     * An index of 0 opens the follow tab and 1 opens the fans tab, matching the order of
     * mTitleDataList.
     */
    public static void launch(Context context, int index, String targetUserId) {
        Intent intent = new Intent(context, FollowAndFansActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("targetUserId", targetUserId);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        int index = getIntent().getIntExtra("index", 0);
        targetUserId = getIntent().getStringExtra("targetUserId");
        // This list drives both getItemCount and each tab's label, so adding a title here also
        // adds a page.
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("关注");
        mTitleDataList.add("粉丝");
        // Selecting or unselecting a tab passes true or false to updateTabView1 for its custom
        // view. Reselecting a tab needs no change.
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
                // Any position other than 0 gets the fans page; with two titles, that means only
                // position 1.
                if (position == 0) {
                    return FollowListFragment.newInstance(targetUserId);
                } else {
                    return FansListFragment.newInstance(targetUserId);
                }
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };
        binding.viewPager2.setAdapter(mAdapter);
        // The two true flags are autoRefresh and smoothScroll. Tabs are rebuilt when the adapter's
        // data changes, and tapping a tab animates the pager to that page.
        new TabLayoutMediator(binding.tabLayout,
                binding.viewPager2,
                true,
                true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(mTitleDataList.get(position));
                        // getTabView1 receives the title, two 14dp sizes, and the grey and black
                        // colours, alongside the plain tab text set just above.
                        tab.setCustomView(UiUtils.getTabView1(mContext,
                                mTitleDataList.get(position),
                                ResUtils.getDimen(R.dimen.app_dp_14),
                                ResUtils.getDimen(R.dimen.app_dp_14),
                                ResUtils.getColor(R.color.color999),
                                ResUtils.getColor(R.color.black),
                                false,
                                true));
                    }
                }).attach();
        // This runs after attach, so the mediator selects the matching tab as well. ViewPager2
        // clamps an index outside 0 to 1, and passing false skips the slide animation on open.
        binding.viewPager2.setCurrentItem(index, false);

        binding.leftImage.setOnClickListener(view -> finish());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_and_fans;
    }
}
