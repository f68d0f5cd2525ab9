/*
 * Shows search results for the launch keyword in a goods tab and a group tab, using view binding,
 * a TabLayout with custom tab views and a ViewPager2. The tab titles carry result counts that
 * start at 0 and are rewritten in place when another component reports a count through the public
 * update methods. Once both counts have arrived, the screen moves to the group tab if no goods
 * matched. A new search in the search bar is cached and posted as a MySearchEvent.
 */
package com.crm.sankeshop.ui.community.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityCommunitySearchResult2Binding;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SearchCacheUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.CommSearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchResultActivity2 extends BaseBindingActivity<ActivityCommunitySearchResult2Binding> {

    private String keyword;
    private List<String> mTitleDataList;
    private FragmentStateAdapter mAdapter;
    public int goodsCount;
    public int dtGroupCount;
    /**
     * Counts calls to the two update methods so that the automatic tab switch happens at most
     * once, on the second report.
     */
    public int requestCount;

    public CommunitySearchResultActivity2() {
        mTitleDataList = new ArrayList<>();
    }

    public static void launch(Context context, String keyword) {
        Intent intent = new Intent(context, CommunitySearchResultActivity2.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_search_result2;
    }

    @Override
    public void initView() {
        transparentStatusBar();
    }

    @Override
    public void initData() {
        // Titles must exist before the adapter is built, because getItemCount returns their size
        // (2) and each tab's custom view is made from them.
        mTitleDataList.add("商品(" + goodsCount + ")");
        mTitleDataList.add("社群(" + dtGroupCount + ")");

        keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchView.setSearchText(keyword);
        }


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switches the custom tab view between its selected and unselected styles.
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
                switch (position) {
                    case 0:
                        return SearchResultGoodsFragment2.newInstance(keyword);
                    case 1:
                        return SearchResultDtGroupFragment.newInstance(keyword);
                    default:
                        return null;
                }
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };
        // Each tab gets a custom view made from its title, with grey unselected and red selected
        // text at 16dp; the two true flags ask the mediator to rebuild tabs on adapter changes and
        // to scroll smoothly when a tab is tapped.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(UiUtils.getTabView1(mContext, mTitleDataList.get(position), ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getColor(R.color.color999), ResUtils.getColor(R.color.red), false, true));
            }
        });
        binding.viewPager2.setAdapter(mAdapter);
        binding.viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        binding.viewPager2.setCurrentItem(0, false);

        // Attaching must come after setAdapter, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        mediator.attach();
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(view -> finish());

        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String s) {
                // Only caches and posts the new term; this screen's keyword field and existing
                // pages keep the launch keyword.
                SearchCacheUtils.save(s);
                EventManager.post(new MySearchEvent(s));
            }
        });
    }

    public void updateGoodsTabCount(int goodsCount) {
        // For example, a goods report of 0 followed by a group report of 5 gives requestCount 2
        // and moves the screen to the group tab; any later report raises the count past 2 and no
        // longer switches.
        requestCount++;
        this.goodsCount = goodsCount;
        updateTab();
    }

    public void updateDtGroupTabCount(int dtGroupCount) {
        requestCount++;
        this.dtGroupCount = dtGroupCount;
        updateTab();
    }

    private void updateTab() {
        mTitleDataList.clear();
        mTitleDataList.add("商品(" + goodsCount + ")");
        mTitleDataList.add("社群(" + dtGroupCount + ")");
        // Only the text of the existing custom views changes, so the selection styling stays as it
        // is.
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(0), mTitleDataList.get(0));
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(1), mTitleDataList.get(1));

        // Switch to the group tab once both counts are in and only groups matched
        if (requestCount == 2 && goodsCount == 0 && dtGroupCount > 0) {
            binding.viewPager2.setCurrentItem(1, false);
        }
    }
}
