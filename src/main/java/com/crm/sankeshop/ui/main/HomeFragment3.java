/*
 * Builds an alternative home screen: a search bar, a scrolling tab strip and a ViewPager2. The tab
 * titles come from the category request, wrapped between a local first tab and a local last tab.
 * Only the first tab has a pager page; every page is a ShopRecommendFragment. Tapping any other
 * title opens an activity (the category screen or a category search) instead of switching pages.
 * The pager and the indicator are both set up inside the request's success callback, so neither
 * has content until the categories arrive.
 */
package com.crm.sankeshop.ui.main;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.CategoryActivity;
import com.crm.sankeshop.ui.shop.SearchGoodsActivity;
import com.crm.sankeshop.ui.shop.SearchHistoryActivity;
import com.crm.sankeshop.ui.shop.ShopRecommendFragment;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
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

public class HomeFragment3 extends BaseFragment2 implements View.OnClickListener {
    public static final String TAG = HomeFragment3.class.getSimpleName();
    private LinearLayout ll_root, ll_search, ll_search_wrap;
    private ImageView iv_msg, iv_all_category;
    private MagicIndicator magic_indicator;

    private ViewPager2 viewPager2;

    /**
     * Tab titles in display order: the local "推荐" entry, then the server categories, then the
     * local "全部分类" entry. Tab indexes in the indicator are indexes into this list.
     */
    private List<CategoryModel> mTitleDataList = new ArrayList<>();
    /**
     * One entry per pager page. Only the "推荐" name is added, so the pager has a single page
     * however many categories the server returns.
     */
    private List<String> fragments = new ArrayList<>();

    public static Fragment newInstance(FragmentManager fm) {
        HomeFragment3 fragment = null;
        try {
            fragment = (HomeFragment3) fm.findFragmentByTag(TAG);
        } catch (Exception e) { }
        if (fragment == null) {
            fragment = new HomeFragment3();
        }
        return fragment;
    }


    @Override
    public void initView() {
        ll_root = findViewById(R.id.ll_root);
        iv_all_category = findViewById(R.id.iv_all_category);
        ll_search = findViewById(R.id.ll_search);
        ll_search_wrap = findViewById(R.id.ll_search_wrap);
        iv_msg = findViewById(R.id.iv_msg);
        magic_indicator = findViewById(R.id.magic_indicator);
        viewPager2 = findViewById(R.id.viewPager2);

        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        MetricsUtils.compatTitlePadding(mContext, ll_search_wrap);
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow on page swipes.
        View child = viewPager2.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        UiUtils.fixViewPager2Rv(viewPager2);
        setLoadSir(ll_root);
    }

    @Override
    public void initData() {
        queryCategoryData();
    }

    private void queryCategoryData() {
        GoodsHttpService.queryCategoryList(mContext, new HttpCallback<PageRsp<CategoryModel>>() {
            @Override
            public void onSuccess(PageRsp<CategoryModel> result) {
                showContent();

                // The first tab is built locally with only a name; its id is never read, because
                // taps on it are ignored.
                CategoryModel categoryModel = new CategoryModel();
                categoryModel.name = "推荐";
                mTitleDataList.add(categoryModel);
                fragments.add(categoryModel.name);
                for (CategoryModel model : result.records) {
                    mTitleDataList.add(model);
                }
                // The last tab has only a name and is matched by that name in the title click
                // handler.
                CategoryModel model = new CategoryModel();
                model.name = "全部分类";
                mTitleDataList.add(model);

                initVpIndicator();
                // With fragments holding one entry this limit is 1, so the single recommend page
                // is kept alive.
                viewPager2.setOffscreenPageLimit(fragments.size());
                viewPager2.setAdapter(new FragmentPager2Adapter<String>(HomeFragment3.this, fragments) {
                    @Override
                    public Fragment createFragment(List<String> fragments, int position) {
                        return ShopRecommendFragment.newInstance();
                    }
                });
                viewPager2.setCurrentItem(0, false);
            }
            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    private void initVpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Passing false means a relayout of the strip does not re-select the current tab.
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter(){
            @Override
            public int getCount() {
                // Sizes the strip from the full title list, so it shows every category tab while
                // the pager holds only the first page.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.fragment_home_tab);
                final TextView tv_tab_name = commonPagerTitleView.findViewById(R.id.tv_tab_name);
                tv_tab_name.setText(mTitleDataList.get(index).name);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // getDimen gives a pixel value, hence COMPLEX_UNIT_PX. The selected tab is
                        // 16dp and bold, and deselected tabs drop back to 14dp normal.
                        tv_tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimen(R.dimen.app_dp_16));
                        tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimen(R.dimen.app_dp_14));
                        tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tabs are told apart by name, so a server category named "推荐" or "全部分类"
                        // would be handled like the local entry with that name.
                        CategoryModel categoryModel = mTitleDataList.get(index);
                        if ("全部分类".equals(categoryModel.name)) {
                            CategoryActivity.launch(mContext);
                        } else if (!"推荐".equals(categoryModel.name)) {
                            SearchGoodsActivity.launch(mContext, "", categoryModel.id);
                        }
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ResUtils.getDimen(R.dimen.app_dp_32));
                indicator.setLineHeight(ResUtils.getDimen(R.dimen.app_dp_4));
                // MODE_EXACTLY draws the line at the fixed 32dp width set above instead of
                // stretching it to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResUtils.getColor(R.color.white));
                indicator.setRoundRadius(ResUtils.getDimen(R.dimen.app_dp_2));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magic_indicator, viewPager2);
    }

    @Override
    public void reTry() {
        queryCategoryData();
    }

    @Override
    public void initEvent() {
        ll_search.setOnClickListener(this);
        iv_msg.setOnClickListener(this);
        iv_all_category.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_category:
                CategoryActivity.launch(mContext);
                break;
            case R.id.iv_msg:
                // Opens MainActivity on its COMMUNITY page only when isLogin() returns true.
                if (isLogin()) {
                    MainActivity.launch(mContext, MainActivity.COMMUNITY);
                }
                break;
            case R.id.ll_search:
                SearchHistoryActivity.launch(mContext);
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home3;
    }

}
