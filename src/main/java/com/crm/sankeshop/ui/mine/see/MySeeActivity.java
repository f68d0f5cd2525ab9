/*
 * Shows the user's viewing history in two ViewPager2 tabs, goods and posts, and titles each tab
 * with a count its fragment reports back. The activity creates the activity-scoped EditViewModel
 * that both fragments also fetch. The title bar's Edit/Done text, each fragment's edit mode and
 * tab switching all run off its single isEditStatus value. Each fragment's list load posts a
 * fragment result under "goodsCount" or "zxCount", and the listeners here store the number and
 * rebuild the tab titles. Once both first results have arrived, a goods tab with zero items and
 * posts above zero moves the pager to the posts tab.
 */
package com.crm.sankeshop.ui.mine.see;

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
import com.crm.sankeshop.databinding.ActivityMySeeBinding;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MySeeActivity extends BaseBindingActivity<ActivityMySeeBinding> {

    /**
     * Starts the screen with no extras; what it shows is loaded by its two fragments.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MySeeActivity.class);
        context.startActivity(intent);
    }

    private FragmentStateAdapter mAdapter;
    /**
     * Tab titles in page order. Its size also sets the page count and the offscreen limit, and
     * initData and updateTab each fill it with exactly two entries.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    public int goodsCount = 0; // 请求统计数据
    public int zxCount = 0; // 请求统计数据
    /**
     * Counts results from either fragment. Only the moment it reaches 2, normally the first load
     * of each tab, may switch the pager to the posts tab.
     */
    public int requestCount = 0; //用来判断 如果goodsCount=0 选中 2 tab

    EditViewModel vm;

    @Override
    public void initData() {
        // Scoped to this activity, so it is the same instance the fragments get through
        // ViewModelProvider(getActivity()).
        vm = new ViewModelProvider(this).get(EditViewModel.class);
        vm.isEditStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                changeStatus();
            }
        });
        // Initial titles read 商品(0) and 帖子(0) because both counts still hold 0 at this point.
        mTitleDataList.add("商品(" + goodsCount + ")");
        mTitleDataList.add("帖子(" + zxCount + ")");
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting another tab ends edit mode, so edit controls never stay open on the
                // page the user arrives at.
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
        //存放标题Fragment
        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is goods and 1 is posts, matching the title order in mTitleDataList.
                switch (position) {
                    case 0:
                        return SeeGoodsListFragment.newInstance();
                    case 1:
                        return SeeDtListFragment.newInstance();
                }
                return null;
            }
        };
        //通过Tab与ViewPager绑定
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(UiUtils.getTabView1(mContext, mTitleDataList.get(position), ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color999), ResUtils.getColor(R.color.red), false, true));
            }
        });
        //将adapter设置到ViewPager2中
        binding.viewPager2.setAdapter(mAdapter);
        // With a limit of 2 the posts page is built at once as well. Both fragments therefore load
        // and report their totals without the user visiting the second tab.
        binding.viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        binding.viewPager2.setCurrentItem(0, false);
        // Attached after the adapter is set, so the mediator can create one tab per page and run
        // onConfigureTab for each.
        mediator.attach();
        // The fragments call setFragmentResult on their parent FragmentManager. For pages of a
        // FragmentStateAdapter built on this activity, that is this supportFragmentManager, so the
        // keys here must match the ones the fragments use.
        getSupportFragmentManager().setFragmentResultListener("goodsCount", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                goodsCount = result.getInt("goodsCount", 0);
                updateGoodsTabCount(goodsCount);
            }
        });
        getSupportFragmentManager().setFragmentResultListener("zxCount", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                zxCount = result.getInt("zxCount", 0);
                updateZxTabCount(zxCount);
            }
        });
    }

    @Override
    public void initEvent() {
        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles edit mode. The observers here and in both fragments react to the posted
                // value by changing the title text and showing or hiding the bottom bar.
                vm.isEditStatus.postValue(!vm.isEditStatus.getValue());
            }
        });
    }

    public void updateGoodsTabCount(int newGoodsCount) {
        requestCount++;
        this.goodsCount = newGoodsCount;
        updateTab();
    }

    public void updateZxTabCount(int newGoodsCount) {
        requestCount++;
        this.zxCount = newGoodsCount;
        updateTab();
    }

    /**
     * Rebuilds both titles from the current counts and caps the shown number: 1000 becomes 999+,
     * while 999 stays 999. Only the text of the existing tab views is changed; the tabs are not
     * recreated.
     */
    private void updateTab() {
        mTitleDataList.clear();
        if (goodsCount > 999) {
            mTitleDataList.add("商品" + "(" + "999+" + ")");
        } else {
            mTitleDataList.add("商品" + "(" + goodsCount + ")");
        }
        if (zxCount > 999) {
            mTitleDataList.add("帖子" + "(" + "999+" + ")");
        } else {
            mTitleDataList.add("帖子" + "(" + zxCount + ")");
        }
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(0), mTitleDataList.get(0));
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(1), mTitleDataList.get(1));
        // requestCount equals 2 only once, when the second report arrives. Later refreshes push it
        // past 2, so the page is never switched automatically again. Example: a goods total of 0
        // and a posts total of 5 select page 1.
        if (requestCount == 2) { //如果goodsCount=0选中 2 tab
            if (goodsCount == 0 && zxCount > 0) {
                binding.viewPager2.setCurrentItem(1, false);
            }
        }
    }


    /**
     * Mirrors isEditStatus into the title bar's right text: 完成 while editing, 编辑 otherwise.
     */
    public void changeStatus() {
        if (vm.isEditStatus.getValue()) {
            binding.titleBar.setRightText("完成");
        } else {
            binding.titleBar.setRightText("编辑");
        }
    }


    @Override public int getLayoutId() { return R.layout.activity_my_see; }




}
