/*
 * Community home tab with a header holding search and publish buttons over a two-page ViewPager2,
 * labeled 关注 and 推荐, with a MagicIndicator tab bar. initView finds the views, then initData builds
 * the title list, the indicator and the pager adapter, so it depends on initView having run first.
 * The title list is shared by the indicator adapter and the pager adapter, and it decides how many
 * pages exist.
 */
package com.crm.sankeshop.ui.community;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.adapter.MyCommonNavigatorAdapter;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.ui.community.publish.PublishDtActivity2;
import com.crm.sankeshop.ui.community.search.CommunitySearchMainActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CommunityHomeFragment extends BaseFragment2 implements View.OnClickListener {

    /* 导航栏内容 */
    private List<String> mTitleDataList = new ArrayList<>();

    private ViewPager2 viewPager2;
    private MagicIndicator magic_indicator;

    private ConstraintLayout cl_title;
    private ImageView ivSearch;
    private ImageView ivPublish;

    public static final String TAG = "CommunityHomeFragment";

    /**
     * Returns the fragment already registered under TAG in fm if there is one, else a new
     * instance. Any exception from the lookup is ignored and treated as not found.
     */
    public static Fragment newInstance(FragmentManager fm) {
        CommunityHomeFragment fragment = null;
        try {
            fragment = (CommunityHomeFragment) fm.findFragmentByTag(TAG);
        } catch (Exception e) {
        }
        if (fragment == null) {
            fragment = new CommunityHomeFragment();
        }
        return fragment;
    }

    @Override
    public void initView() {
        cl_title = findViewById(R.id.cl_title);
        magic_indicator = findViewById(R.id.magic_indicator);
        ivSearch = findViewById(R.id.ivSearch);
        ivPublish = findViewById(R.id.ivPublish);
        magic_indicator = findViewById(R.id.magic_indicator);
        viewPager2 = findViewById(R.id.viewPager2);

        MetricsUtils.compatTitlePadding(mContext, cl_title);

        UiUtils.fixViewPager2Rv(viewPager2);

    }

    @Override
    public void initData() {

        mTitleDataList.add("关注");
        mTitleDataList.add("推荐");
        initVpIndicator();
        // ViewPager
        viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        viewPager2.setAdapter(new FragmentPager2Adapter<String>(getActivity(), mTitleDataList) {
            @Override
            public Fragment createFragment(List<String> data, int position) {
                // Positions mirror mTitleDataList, so only 0 and 1 occur with the two titles added
                // above.
                switch (position) {
                    case 0:
                        return DtFollowRvFragment.newInstance();
                    case 1:
                        return DtRecommendVpFragment.newInstance();
                    default:
                        return null;
                }
            }
        });
        // Opens on the recommend page, index 1, without a swipe animation.
        viewPager2.setCurrentItem(1, false);
    }

    /**
     * 就是将MagicIndicat显示到屏幕上面
     */
    private void initVpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        MyCommonNavigatorAdapter commonNavigatorAdapter = new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList);
        // Selected tab text uses app_dp_17, bold, in color333, and unselected text uses app_dp_16,
        // regular, in color666.
        commonNavigatorAdapter.setSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_17), ResUtils.getColor(R.color.color333), Typeface.DEFAULT_BOLD);
        commonNavigatorAdapter.setUnSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getColor(R.color.color666), Typeface.DEFAULT);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        // Adjust mode spreads the two tabs evenly over the indicator width instead of sizing them
        // to their text.
        commonNavigator.setAdjustMode(true);
        magic_indicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magic_indicator, viewPager2);
    }

    @Override
    public void initEvent() {
        ivPublish.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_home;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickHelper counts as a fast double click are dropped before either action
        // runs.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivSearch) {
            CommunitySearchMainActivity.launch(mContext);
        } else if (id == R.id.ivPublish) {
            // Publishing opens only when isLogin() returns true, while search needs no login.
            if (isLogin()) {
                PublishDtActivity2.launch(mContext);
            }
        }
    }
}
