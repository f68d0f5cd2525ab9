/*
 * Supplies a MagicIndicator with a tab strip of four fixed titles and a line indicator under the
 * selected one. A title tap moves the indicator directly and then reports the index to the
 * listener, so the host must scroll its own content; nothing here is tied to a ViewPager.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.content.Context;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ProductDetailIndicatorAdapter extends CommonNavigatorAdapter {

    List<String> mData;
    private Context mContext;
    /**
     * Must be non-null, because every title tap calls it without a check.
     */
    private Lisentener mLis;

    public interface Lisentener {
        void onSelect(int pos);
    }

    private MagicIndicator mIndicator;

    public ProductDetailIndicatorAdapter(Context context, MagicIndicator indicator, Lisentener lis) {
        // The titles are fixed in this order, so positions 0 to 3 passed to onSelect map to 商品,
        // 问答, 详情 and 推荐.
        mData = new ArrayList<>();
        mData.add("商品");
        mData.add("问答");
        mData.add("详情");
        mData.add("推荐");
        mLis = lis;
        mContext = context;
        mIndicator = indicator;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        // The view is built with the stored context, while its colors come from the context passed
        // in.
        SimplePagerTitleView titleView = new SimplePagerTitleView(mContext);
        titleView.setText(mData.get(position));
        titleView.setTextSize(14);
        titleView.setNormalColor(context.getResources().getColor(R.color.color333));
        titleView.setSelectedColor(context.getResources().getColor(R.color.colorPrimary));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPageSelected recolors the titles, and onPageScrolled with offset 0 moves the
                // line fully onto the tapped title; e.g. tapping index 2 marks 详情.
                mIndicator.onPageSelected(position);
                mIndicator.onPageScrolled(position, 0, 0);
                mLis.onSelect(position);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);

        indicator.setLineHeight(ResUtils.getDimen(R.dimen.app_dp_3));

        // Wrap-content mode makes the line as wide as the title text, and app_dp_3 sets its
        // height.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(context.getResources().getColor(R.color.colorPrimary));

        return indicator;
    }
}
