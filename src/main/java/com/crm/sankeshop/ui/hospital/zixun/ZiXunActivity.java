/*
 * Shows health news as swipeable category pages. A TabLayout is linked to a ViewPager2, and each
 * page is a ZiXunFragment for one category held in mTitleDataList. initView wires the tab
 * listener, the adapter and the tab mediator to that list while it is still empty, then calls
 * getData. getData fetches the categories, puts a local "推荐" entry in front, and notifies the
 * adapter, which makes the tabs and pages appear. On failure an error state is shown, and reTry
 * runs the same request again.
 */
package com.crm.sankeshop.ui.hospital.zixun;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.databinding.ActivityZiXunBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.SearchHistoryActivity;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯界面
 */
public class ZiXunActivity extends BaseBindingActivity<ActivityZiXunBinding> {


    /**
     * The list is shared by the page adapter and the tab mediator, and both read it by position.
     * It stays empty until getData succeeds.
     */
    private List<AuxiliaryModel> mTitleDataList;
    private FragmentStateAdapter mAdapter;

    public static void launch(Context context) {
        Intent intent=new Intent(context,ZiXunActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        // The start page comes from the "index" extra. launch() does not put that extra, so an
        // activity opened through it starts at page 0. The list is also still empty when that
        // index is applied below.
        transparentStatusBar();
        //获取传递指定的标签索引一级传递进来指定的位置
        int currentItem = getIntent().getIntExtra("index", 0);
        mTitleDataList = new ArrayList<>();
        // Selection changes only restyle the custom tab view through UiUtils.updateHomeTabView;
        // reselecting a tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                UiUtils.updateHomeTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                UiUtils.updateHomeTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The page count follows the list size. Each page is created from the category id at its
        // position, so position 0 gets the "-1" id of the local entry.
        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return ZiXunFragment.newInstance(mTitleDataList.get(position).id);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };
        binding.viewPager2.setAdapter(mAdapter);
        // The first true is autoRefresh: the mediator rebuilds all tabs whenever the adapter is
        // notified. That is how the notifyDataSetChanged call in getData also fills the tab strip.
        // The second true makes tab clicks scroll smoothly.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTitleDataList.get(position).name);
                // Each tab is a custom view built with the same black colour for both states and
                // the two sizes 16dp and 20dp. The selected look is then applied by the listener
                // above.
                tab.setCustomView(UiUtils.getHomeTabView(mContext, mTitleDataList.get(position).name,
                        ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getDimen(R.dimen.app_dp_20),
                        ResUtils.getColor(R.color.black), ResUtils.getColor(R.color.black),
                        false, true));
            }
        }).attach();
        //viewpager2显示指定位置的页面
        binding.viewPager2.setCurrentItem(currentItem, false);

        // The title bar's right icon opens SearchHistoryActivity, passing mode 1.
        binding.titleBar.getRightImgView().setOnClickListener(v ->{
            // 去搜索页面
            SearchHistoryActivity.launch(mContext, 1);
        });
        // The load state is attached to llContent before the first request, so the showContent or
        // showError call that follows has a view to switch.
        setLoadSir(binding.llContent);
        getData();
    }

    public void getData() {
        SimpleRequest.get("healthy/api/v1/home/getByTypeKey?bosKey=assist_health_hall_type")
                .with(this)
                .execute(new HttpCallback<List<AuxiliaryModel>>() {
                    @Override
                    public void onSuccess(List<AuxiliaryModel> data) {
                        // Clearing first stops a retry or a repeated success from stacking
                        // duplicate categories. For example, a reply with 3 categories always
                        // gives 4 tabs: "推荐" at position 0, followed by the 3 categories in reply
                        // order.
                        mTitleDataList.clear();
                        AuxiliaryModel firstModel = new AuxiliaryModel();//生成一个推荐标签放在最前面
                        firstModel.name = "推荐";
                        firstModel.id = "-1";
                        mTitleDataList.add(firstModel);
                        mTitleDataList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError();
                    }
                });
    }

    @Override
    public void reTry() {
        // A retry only repeats the category request, and a success replaces the whole list.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zi_xun;
    }

}
