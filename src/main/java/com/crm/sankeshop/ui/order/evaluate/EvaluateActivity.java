/*
 * Shows the user's review lists as two swipeable tabs: a ViewPager2 of fragments under a
 * MagicIndicator title strip. initView fills the title list, builds the title strip through
 * initVpIndicator, and then attaches a FragmentPager2Adapter that maps page 0 to
 * WaitEvaluateFragment and page 1 to FinishEvaluateFragment. The shared mTitleDataList drives the
 * tab count, the offscreen limit and the pager adapter, so the titles and the createFragment
 * switch must stay in step. ViewPager2Helper.bind keeps the strip in step with swipes, and tapping
 * a title moves the pager to that page.
 */
package com.crm.sankeshop.ui.order.evaluate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.utils.DensityUtil;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 评论列表
 */
public class EvaluateActivity extends BaseActivity2 {

    private ViewPager2 viewPager2;
    private MagicIndicator magicIndicator;

    private List<String> mTitleDataList;

    /**
     * Puts no extras on the intent, and the activity reads none, so it always opens on the first
     * tab.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager2 = findViewById(R.id.viewPager2);
        // The list must be filled before initVpIndicator runs, because the navigator adapter reads
        // its size and entries when the navigator is attached.
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("待评价");
        mTitleDataList.add("已评价/追评");
        initVpIndicator();
        // With two titles the limit is 2, so neither page is dropped from the pager while the
        // other one is shown.
        viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        viewPager2.setAdapter(new FragmentPager2Adapter<String>(this, mTitleDataList) {
            @Override
            public Fragment createFragment(List<String> data, int pos) {
                // Only positions 0 and 1 have a fragment. Adding a third title without a matching
                // case here would give the adapter null for that page.
                switch (pos) {
                    case 0:
                        return WaitEvaluateFragment.newInstance();
                    case 1:
                        return FinishEvaluateFragment.newInstance();
                    default:
                        return null;
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    /**
     * 标题
     */
    private void initVpIndicator() {
        //title
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs rather than a crash.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(
                        mContext);
                commonPagerTitleView
                        .setContentView(R.layout.order_tab_title_view);
                // Final so that the selection listener below restyles this same tab's text view.
                final TextView tv_tab_name = commonPagerTitleView.findViewById(R.id.tv_tab_name);

                tv_tab_name.setText(mTitleDataList.get(index));
                commonPagerTitleView
                        .setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                            @Override
                            public void onSelected(int index, int totalCount) {
                                // getDimen returns pixels, so the size is set with COMPLEX_UNIT_PX
                                // to avoid scaling it twice. The selected tab gets the primary
                                // colour at 16dp in bold, and a deselected tab gets color333 at
                                // 15dp in normal weight.
                                tv_tab_name.setTextColor(ResUtils.getColor(R.color.colorPrimary));
                                tv_tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimen(R.dimen.app_dp_16));
                                tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                tv_tab_name.setTextColor(ResUtils.getColor(R.color.color333));
                                tv_tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimen(R.dimen.app_dp_15));
                                tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }

                            // onLeave and onEnter do nothing, so the style changes in one step
                            // when selection changes, not gradually during a swipe.
                            @Override
                            public void onLeave(int index, int totalCount,
                                                float leavePercent, boolean leftToRight) {
                            }

                            @Override
                            public void onEnter(int index, int totalCount,
                                                float enterPercent, boolean leftToRight) {
                            }


                        });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the outer getTitleView index, so each title moves the pager to its
                        // own page.
                        viewPager2.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DensityUtil.dp2px(48));
                indicator.setLineHeight(DensityUtil.dp2px(2));
                // MODE_EXACTLY keeps the underline at the fixed 48dp width set above, whatever the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResUtils.getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        // Adjust mode spreads the tabs evenly across the full strip width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the underline
        // and title styles follow swipes.
        ViewPager2Helper.bind(magicIndicator, viewPager2);
    }
}
