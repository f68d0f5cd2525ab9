/*
 * Builds the tab titles for a MagicIndicator bar tied to a ViewPager2, with one text tab per
 * string in the list. Each tab switches between a selected and an unselected style of size, colour
 * and typeface when the navigator reports selection changes. Tapping a tab moves the pager to it.
 * The style and padding setters only change fields: padding is read when a tab view is built,
 * while the styles are read each time a tab is selected or deselected.
 */
package com.crm.sankeshop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.ResUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyCommonNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> mTitleDataList;
    private Context mContext;
    private ViewPager2 viewPager2;
    /**
     * Sizes hold pixel values from dimension resources and are applied with COMPLEX_UNIT_PX, so
     * values passed to the setters must also be pixels, not sp.
     */
    private float selectTextSize = ResUtils.getDimen(R.dimen.app_dp_16);
    private int selectTextColor = ResUtils.getColor(R.color.color333);
    private Typeface selectTextFace = Typeface.defaultFromStyle(Typeface.BOLD);
    private float unselectTextSize = ResUtils.getDimen(R.dimen.app_dp_14);
    private int unselectTextColor =   ResUtils.getColor(R.color.color999);
    private Typeface unselectTextFace = Typeface.defaultFromStyle(Typeface.NORMAL);
    private IPagerIndicator iPagerIndicator;
    private int textPadding = ResUtils.getDimen(R.dimen.app_dp_10);

    public MyCommonNavigatorAdapter(Context context, ViewPager2 viewPager, List<String> list){
        mContext = context;
        viewPager2 = viewPager;
        mTitleDataList = list;
    }
    public void setPadding(int padding){
        textPadding = padding;
    }
    public void setIPagerIndicator(IPagerIndicator indicator){
        iPagerIndicator = indicator;
    }
    public void setSelectTextTheme(float selectTextSize,int selectTextColor,Typeface selectTextFace){
        this.selectTextSize = selectTextSize;
        this.selectTextColor = selectTextColor;
        this.selectTextFace = selectTextFace;
    }
    public void setUnSelectTextTheme(float unselectTextSize,int unselectTextColor,Typeface unselectTextFace){
        this.unselectTextSize = unselectTextSize;
        this.unselectTextColor = unselectTextColor;
        this.unselectTextFace = unselectTextFace;
    }

    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public void setUnselectTextSize(float unselectTextSize) {
        this.unselectTextSize = unselectTextSize;
    }

    public void setSelectTextFace(Typeface selectTextFace) {
        this.selectTextFace = selectTextFace;
    }

    public void setUnselectTextColor(int unselectTextColor) {
        this.unselectTextColor = unselectTextColor;
    }

    @Override
    public int getCount() {
        return mTitleDataList == null ? 0 : mTitleDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The view is built from the context given to the constructor, and the context argument is
        // not used.
        CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
        titleView.setContentView(R.layout.comm_tab_txt);
        final TextView tv_tab_name = titleView.findViewById(R.id.tv_tab_name);
        // Only left and right padding is set, from the current textPadding, so setPadding must be
        // called before the navigator builds its tabs to take effect.
        tv_tab_name.setPadding(textPadding,0,textPadding,0);
        tv_tab_name.setText(mTitleDataList.get(index));
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                // The style fields are read at call time, so a theme setter applied after the tabs
                // exist shows on the next selection change.
                tv_tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
                tv_tab_name.setTextColor(selectTextColor);
                tv_tab_name.setTypeface(selectTextFace);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tv_tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX,unselectTextSize);
                tv_tab_name.setTextColor(unselectTextColor);
                tv_tab_name.setTypeface(unselectTextFace);
            }

            // Leaving and entering do nothing, so the style switches at once instead of blending
            // during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a pager the tap is ignored. With one, index is the tab's position
                // captured when the view was built.
                if(viewPager2 != null){
                    viewPager2.setCurrentItem(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns null until setIPagerIndicator is called.
        return iPagerIndicator;
    }
}
