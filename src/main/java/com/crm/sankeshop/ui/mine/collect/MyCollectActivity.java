/*
 * Hosts the goods and posts lists as two ViewPager2 pages behind a tab bar and owns the edit flag
 * they share. The title bar button flips the flag in the activity-scoped EditViewModel, which both
 * fragments observe, and switching tabs turns it off. Each fragment reports its count through the
 * fragment result API; the activity rewrites the tab titles from those counts and, after the first
 * two reports, opens the posts page when there are no goods but some posts.
 */
package com.crm.sankeshop.ui.mine.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.comm.EditViewModel;
import com.crm.sankeshop.databinding.ActivityMyCollectBinding;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseBindingActivity<ActivityMyCollectBinding> {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyCollectActivity.class));
    }

    /**
     * Latest counts, zero until the fragments report.
     */
    public int goodsCount;
    public int zxCount;
    /**
     * Counts every fragment result received, including those from reloads after deletes, so the
     * page-switch check in updateTab can match only on the second report.
     */
    public int requestCount;
    private FragmentStateAdapter mAdapter;
    private List<String> mTitleDataList = new ArrayList<>();

    EditViewModel vm;

    @Override
    public void initEvent() {
        //设置点击事件
        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the current value; the activity and both fragments observe isEditStatus
                // and react once the posted value is delivered.
                vm.isEditStatus.postValue(!vm.isEditStatus.getValue());
            }
        });
    }

    @Override
    public void initData() {
        vm = new ViewModelProvider(this).get(EditViewModel.class);
        vm.isEditStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                changeStatus();
            }
        });
        // The first titles show zero counts; updateTab replaces them when results arrive.
        mTitleDataList.add("商品(" + goodsCount + ")");
        mTitleDataList.add("帖子(" + zxCount + ")");
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换时重置编辑状态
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
        mAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is goods and 1 is posts, matching the title order in mTitleDataList.
                switch (position) {
                    case 0:
                        return CollectGoodsListFragment.newInstance();
                    case 1:
                        return CollectDtListFragment.newInstance();
                }
                return null;
            }

            @Override
            public int getItemCount() {
                // The page count follows the title list, which holds two entries.
                return mTitleDataList.size();
            }
        };

        TabLayoutMediator mediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setCustomView(UiUtils.getTabView1(mContext, mTitleDataList.get(position),
                        ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getDimen(R.dimen.app_dp_14),
                        ResUtils.getColor(R.color.color999), ResUtils.getColor(R.color.red), false, true));
            }
        });
        binding.viewPager2.setAdapter(mAdapter);
        // The limit equals the page count, so both fragments are created and load at once, and
        // both counts can arrive without the user opening the second tab.
        binding.viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        binding.viewPager2.setCurrentItem(0, false);
        mediator.attach();
        // Fragments of a FragmentStateAdapter built from this activity live in its support
        // fragment manager, which is the parent manager their setFragmentResult calls use.
        getSupportFragmentManager().setFragmentResultListener("goodsCount", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                goodsCount = result.getInt("goodsCount", 0);
                updateTab();
            }
        });
        getSupportFragmentManager().setFragmentResultListener("zxCount", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                zxCount = result.getInt("zxCount", 0);
                updateTab();
            }
        });
    }

    /**
     * Rebuilds both titles from the stored counts and writes them into the existing tab views.
     * Counts above 999 are capped: goodsCount 1200 and zxCount 5 give "商品(999+)" and "帖子(5)".
     */
    private void updateTab() {
        requestCount++;
        mTitleDataList.clear();
        if (goodsCount > 999) {
            mTitleDataList.add("商品(999+)");
        } else {
            mTitleDataList.add("商品(" + goodsCount + ")");
        }
        if (zxCount > 999) {
            mTitleDataList.add("帖子(999+)");
        } else {
            mTitleDataList.add("帖子(" + zxCount + ")");
        }
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(0), mTitleDataList.get(0));
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(1), mTitleDataList.get(1));

        // 两个列表都返回后，若商品为空而帖子有数据，则切到帖子页
        if (requestCount == 2 && goodsCount == 0 && zxCount > 0) {
            binding.viewPager2.setCurrentItem(1, false);
        }
    }

    public void changeStatus() {
        // While editing, the right title text reads "完成" and otherwise "编辑", so the same button
        // both enters and leaves edit mode.
        if (vm.isEditStatus.getValue()) {
            binding.titleBar.setRightText("完成");
        } else {
            binding.titleBar.setRightText("编辑");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }
}
