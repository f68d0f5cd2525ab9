package com.crm.sankeshop.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPager2Helper {

    /**
     * Keeps the indicator in step with the pager: every scroll, page selection and scroll-state
     * change of the pager is passed on to the indicator. (Taps on the indicator's tabs are wired
     * to the pager by the tab views themselves.)
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        if (magicIndicator == null || viewPager == null) {
            return;
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
