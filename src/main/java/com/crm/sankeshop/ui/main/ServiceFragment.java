/*
 * Hosts a two-tab service screen: a MagicIndicator tab strip over a ViewPager2 whose pages are
 * ZiXunFragment and WenDaHomeFragment. initView finds the two views. initData fills the title list
 * and then builds both the indicator and the pager adapter from that same list. ViewPager2Helper
 * keeps the tab selection and the page selection in step.
 */
package com.crm.sankeshop.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.adapter.MyCommonNavigatorAdapter;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunFragment;
import com.crm.sankeshop.ui.wenda.WenDaHomeFragment;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 服务中心
 */
public class ServiceFragment extends BaseFragment2 {
    public static final String TAG = "ServiceFragment";

    /**
     * Returns the fragment already added under TAG if there is one. Lookup or cast failures are
     * ignored and yield a fresh instance.
     */
    public static ServiceFragment newInstance(FragmentManager fm) {
        ServiceFragment newInstance = null;
        try {
            newInstance = (ServiceFragment) fm.findFragmentByTag(TAG);
        } catch (Exception e) {

        }
        return newInstance == null ? new ServiceFragment() : newInstance;
    }


    private MagicIndicator magic_indicator;
    private ViewPager2 viewPager2;


    /**
     * The same list is handed to both the navigator adapter and the pager adapter.
     */
    private List<String> mTitleDataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initView() {
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager2 = (ViewPager2) findViewById(R.id.viewPager2);

        MetricsUtils.compatTitlePadding(mContext, magic_indicator);
        UiUtils.fixViewPager2Rv(viewPager2);

    }

    @Override
    public void initData() {
        // The titles are added before either adapter is built, so both see the two entries;
        // position 0 is the first title and position 1 the second.
        mTitleDataList.add("资讯");
        mTitleDataList.add("问答");
        initVpIndicator();
        viewPager2.setAdapter(new FragmentPager2Adapter<String>(this, mTitleDataList) {
            @Override
            public Fragment createFragment(List<String> data, int position) {
                // Positions match titles by index. Only 0 and 1 have pages, and any other position
                // returns null.
                switch (position) {
                    case 0:
                        return ZiXunFragment.newInstance("");
                    case 1:
                        return WenDaHomeFragment.newInstance();
                    default:
                        return null;
                }
            }
        });
        // Passing false moves to the first page without a scroll animation.
        viewPager2.setCurrentItem(0, false);
    }

    private void initVpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList));
        commonNavigator.setAdjustMode(true);
        magic_indicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magic_indicator, viewPager2);
    }

    public void setCurrentItem(int index) {
        // viewPager2 is null until initView has run, so earlier calls are ignored rather than
        // failing. The index is applied with no animation.
        if(viewPager2!=null){
            viewPager2.setCurrentItem(index, false);
        }
    }



}
