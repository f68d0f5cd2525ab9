/*
 * Shows the coupon history as two swipeable tabs, "used" and "expired", each backed by its own
 * list fragment. mTitleDataList is the single source of tab titles: it is filled in initData and
 * then handed to both the MagicIndicator navigator adapter and the ViewPager2 fragment adapter.
 * The titles must be added before initVpIndicator runs, and the views from initView must already
 * be found, because both adapters are built from those fields.
 */
package com.crm.sankeshop.ui.mine.coupon;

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
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 优惠券历史记录
 */
public class CouponHistoryActivity extends BaseActivity2 {

    /**
     * FragmentPager2 + MagicIndicator
     */

    private List<String> mTitleDataList = new ArrayList<>();
    //with Fragment
    private ViewPager2 viewPager2;
    /**
     * Header strip above the pager; receives its CommonNavigator in initVpIndicator.
     */
    private MagicIndicator magicIndicator;


    public static void launch(Context context) {
        context.startActivity(new Intent(context, CouponHistoryActivity.class));
    }

    @Override
    public void initView() {
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager2 = findViewById(R.id.viewPager2);
        UiUtils.fixViewPager2Rv(viewPager2);
    }

    @Override
    public void initData() {
        // The order of these titles must match the position switch in createFragment: index 0 is
        // the used list, index 1 the expired list.
        mTitleDataList.add("已使用");
        mTitleDataList.add("已过期");

        // Runs before the pager adapter is set, so the indicator is built from the two titles
        // already in the list.
        initVpIndicator();

        viewPager2.setAdapter(new FragmentPager2Adapter<String>(this, mTitleDataList) {
            @Override
            public Fragment createFragment(List<String> data, int position) {
                // Each position maps to a new fragment instance; any position other than 0 or 1
                // returns null.
                switch (position) {
                    case 0:
                        return CouponUsedListFragment.newInstance();
                    case 1:
                        return CouponTimeOutListFragment.newInstance();
                }

                return null;
            }
        });
    }

    private void initVpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        MyCommonNavigatorAdapter adapter = new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList);
        // The selected tab keeps the default typeface and unselected tabs use the color999 gray.
        adapter.setSelectTextFace(Typeface.DEFAULT);
        adapter.setUnselectTextColor(ResUtils.getColor(R.color.color999));
        commonNavigator.setAdapter(adapter);
        // Adjust mode in CommonNavigator spreads the tabs across the full indicator width instead
        // of letting them scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // Bound only after the navigator is set on the indicator.
        ViewPager2Helper.bind(magicIndicator, viewPager2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_history;
    }

}
