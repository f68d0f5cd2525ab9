/*
 * Hosts the user's joined groups and created groups in a two-page ViewPager2. Its TabLayout titles
 * show a count for each list. mTitleDataList supplies both the tab titles and the page count. Each
 * child fragment reports its total as a fragment result ("joinCount" or "createCount"); the
 * listener stores it in the matching field and rewrites the tab texts. The title bar's right image
 * looks up the user's own group and opens the create, auditing or rejected screen depending on its
 * status.
 */
package com.crm.sankeshop.ui.community.group.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.ActivityMyDtGroupBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.ui.community.group.manager.DtGroupAuditingActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupCreateActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupRejectActivity;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MyDtGroupActivity extends BaseBindingActivity<ActivityMyDtGroupBinding> {

    private FragmentStateAdapter mAdapter;
    /**
     * Holds two entries in tab order, joined first and created second. Its size sets both the
     * pager's item count and the offscreen limit, so adding or removing an entry changes the
     * number of pages.
     */
    private List<String> mTitleDataList = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyDtGroupActivity.class));
    }

    /**
     * Both counts start at 0, so the titles read "(0)" until the fragments report their totals.
     */
    public int createCount;
    public int joinCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dt_group;
    }

    @Override
    public void initView() {
        // Index 0 is the joined list and index 1 the created list; this order must match the
        // positions in createFragment and the tab indices used in updateTab.
        mTitleDataList.add("我加入的" + "(" + joinCount + ")");
        mTitleDataList.add("我创建的" + "(" + createCount + ")");

        // Switches the custom tab view between its selected and unselected look. Reselecting a tab
        // does nothing.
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
                // Only positions 0 and 1 exist. The default branch is not reached while
                // mTitleDataList holds two entries.
                switch (position) {
                    case 0:
                        return MyJoinDtGroupFragment.newInstance();
                    case 1:
                        return MyCreateDtGroupFragment.newInstance();
                    default:
                        return null;
                }
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };

        // In TabLayoutMediator's constructor the two true flags are autoRefresh, which rebuilds
        // the tabs when the adapter's data changes, and smoothScroll, which animates page changes
        // when a tab is clicked.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout,
                binding.viewPager2,
                true,
                true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // 自定义Tab的View
                        tab.setCustomView(UiUtils.getTabView1(
                                mContext,
                                mTitleDataList.get(position),
                                ResUtils.getDimen(R.dimen.app_dp_14),
                                ResUtils.getDimen(R.dimen.app_dp_14),
                                ResUtils.getColor(R.color.color999),
                                ResUtils.getColor(R.color.red),
                                false, true));
                    }
                });

        // The adapter must be set before mediator.attach(); TabLayoutMediator throws an
        // IllegalStateException if the ViewPager2 has no adapter when it attaches.
        binding.viewPager2.setAdapter(mAdapter);
        // With a limit of 2, both pages are created straight away. Both fragments therefore load
        // and report their counts without the user swiping to the second tab.
        binding.viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        binding.viewPager2.setCurrentItem(0, false);
        mediator.attach();

        // Both listeners are bound to this activity's lifecycle on its own fragment manager, which
        // is the parent manager the pager's fragments post to. Each new result replaces the stored
        // count instead of adding to it.
        getSupportFragmentManager().setFragmentResultListener("joinCount", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String key, Bundle bundle) {
                joinCount = bundle.getInt("joinCount", 0);
                updateTab();
            }
        });
        getSupportFragmentManager().setFragmentResultListener("createCount", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String key, Bundle bundle) {
                createCount = bundle.getInt("createCount", 0);
                updateTab();
            }
        });
    }

    @Override
    public void initEvent() {
        binding.titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group lookup runs only for a logged-in user; otherwise the click does
                // nothing here.
                if (isLogin()) {
                    // 查询当前登录者的圈子
                    SimpleRequest.get("healthy/plat/association/getByUid")
                            .with(mContext)
                            .execute(new DialogCallback<DtGroupBean>(mContext) {
                                @Override
                                public void onSuccess(DtGroupBean bean) {
                                    // A null result or status 1 opens the create screen, status 0
                                    // opens the auditing screen, and status 2 opens the rejected
                                    // screen with the bean. Any other status does nothing.
                                    if (bean == null || bean.status == 1) {
                                        // 去创建圈子
                                        DtGroupCreateActivity.launch(mContext);
                                    } else {
                                        if (bean.status == 0) {
                                            // 审核中
                                            DtGroupAuditingActivity.launch(mContext);
                                        } else if (bean.status == 2) {
                                            // 审核未通过
                                            DtGroupRejectActivity.launch(mContext, bean);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 更新tab的展示内容
     */
    private void updateTab() {
        // Both titles are rebuilt from both fields, so a result for either count refreshes both
        // tabs.
        mTitleDataList.clear();
        mTitleDataList.add("我加入的" + "(" + joinCount + ")");
        mTitleDataList.add("我创建的" + "(" + createCount + ")");

        // Only the text of each existing custom tab view is changed; the adapter is not notified.
        // The tabs at 0 and 1 must already exist, which mediator.attach() ensures.
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(0), mTitleDataList.get(0));
        UiUtils.updateTabView1Text(binding.tabLayout.getTabAt(1), mTitleDataList.get(1));
    }

}
