/*
 * Hosts three question-list tabs in a ViewPager2 with a MagicIndicator tab strip bound to it.
 * initData fills the title list first, because both the indicator adapter and the pager adapter
 * are built from that same list. The pager then builds MyDjdFragment, MyYjdFragment and
 * MyWtwFragment for positions 0, 1 and 2, matching the title order.
 */
package com.crm.sankeshop.ui.wenda.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.adapter.MyCommonNavigatorAdapter;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的问答
 */
public class MyWenDaActivity extends BaseActivity2 {

    private MagicIndicator magicIndicator;
    private ViewPager2 viewPager2;

    /**
     * Titles in tab order; each title's index must match the switch case that builds its fragment.
     */
    private List<String> mTitleDataList = new ArrayList<>();//标题数据

    public static void launch(Context context) {
        Intent intent = new Intent(context, MyWenDaActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager2 = findViewById(R.id.viewPager2);
    }

    @Override
    public void initData() {

        mTitleDataList.add("待解答");
        mTitleDataList.add("已解答");
        mTitleDataList.add("我提问");

        // Must run after the titles are added, since the navigator adapter is given this list.
        initVpIndicator();

        // Limit equals the tab count, so every page stays attached off screen and switching tabs
        // does not recreate it.
        viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        viewPager2.setAdapter(new FragmentPager2Adapter<String>(this, mTitleDataList) {
            @Override
            public Fragment createFragment(List<String> data, int position) {
                switch (position) {
                    case 0:
                        return MyDjdFragment.newInstance();
                    case 1:
                        return MyYjdFragment.newInstance();
                    case 2:
                        return MyWtwFragment.newInstance();
                    default:
                        break;
                }
                return null;
            }
        });
    }


    private void initVpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        MyCommonNavigatorAdapter adapter = new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList);
        adapter.setSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color333), Typeface.DEFAULT);
        adapter.setUnSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color999), Typeface.DEFAULT);
        adapter.setPadding(ResUtils.getDimen(R.dimen.app_dp_25));
        commonNavigator.setAdapter(adapter);
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, viewPager2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wen_da;
    }
}
