/*
 * Shop tab screen: it loads the category list, then builds a tab strip and a ViewPager2 from it.
 * On success it adds a leading "推荐" entry, then the fetched categories, then a trailing "全部分类"
 * entry to mTitleDataList, but only the leading entry goes into fragments, the list handed to the
 * pager adapter. Clicks on the other titles open other screens instead of switching pages. The
 * search bar, message icon and category icon open their own screens, and reTry sends the category
 * request again.
 */
package com.crm.sankeshop.ui.shop;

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
import com.crm.sankeshop.ui.msg.MsgListActivity;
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

public class ShopFragment extends BaseFragment2 implements View.OnClickListener {

    public static final String TAG = "ShopFragment";
    /**
     * Returns the instance already in the given manager under TAG if there is one; if the lookup
     * or the cast throws, the exception is swallowed and a new instance is made, as it is when
     * nothing is found.
     */
    public static Fragment newInstance(FragmentManager manager) {
        ShopFragment fragment =null;
        try{
            fragment = (ShopFragment) manager.findFragmentByTag(TAG);
        }catch (Exception e){

        }
        if (fragment == null) {
            fragment = new ShopFragment();
        }
        return fragment;
    }

    private MagicIndicator magic_indicator;
    private LinearLayout ll_root;
    private LinearLayout ll_search_wrap;
    private ImageView iv_all_category;
    private LinearLayout ll_search;
    private ImageView iv_msg;
    private ViewPager2 viewPager2;

    /**
     * Tab titles read by the navigator adapter: its count and title text come from this list, and
     * clicks are routed on the name of the entry at the clicked index.
     */
    private List<CategoryModel> mTitleDataList = new ArrayList<>();
    /**
     * Keys passed to the pager adapter; createFragment builds the same page type whatever key it
     * receives.
     */
    private List<String> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home3;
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

        // The first child of a ViewPager2 is its internal RecyclerView, so turning off overscroll
        // there removes the edge glow when swiping pages.
        View rv = viewPager2.getChildAt(0);
        if( rv instanceof RecyclerView ){
            rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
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
            public void onSuccess(PageRsp<CategoryModel> data) {
                // The content state is shown before the tabs and pages are built, and the data is
                // added to the lists already held, without clearing them first.
                showContent();

                CategoryModel recommendModel = new CategoryModel();
                recommendModel.name = "推荐";
                mTitleDataList.add(recommendModel);
                fragments.add(recommendModel.name);

                for (CategoryModel record : data.records) {
                    mTitleDataList.add( record);
                }

                CategoryModel allModel = new CategoryModel();
                allModel.name = "全部分类";
                mTitleDataList.add( allModel);
                // The navigator is built only after the titles are in place, so its adapter counts
                // all of them, including the two added labels.
                initVpIndicator();

                // fragments always holds at least the "推荐" entry at this point, so the limit is at
                // least 1, which ViewPager2 requires, and every page is kept alive.
                viewPager2.setOffscreenPageLimit(fragments.size());
                viewPager2.setAdapter( new FragmentPager2Adapter<String>(ShopFragment.this, fragments) {
                    @Override
                    public Fragment createFragment(List<String> data, int pos) {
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
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check makes the count 0 instead of throwing if the list is ever
                // missing.
                return mTitleDataList == null? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
                titleView.setContentView(R.layout.fragment_home_tab);
                final TextView tv_tab_name = titleView.findViewById(R.id.tv_tab_name);
                tv_tab_name.setText(mTitleDataList.get(index).name);

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title is drawn at 16dp bold and the others at 14dp normal;
                        // onEnter and onLeave do nothing, so the size switches at once with no
                        // blending during a swipe.
                        tv_tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimen(R.dimen.app_dp_16));
                        tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResUtils.getDimen(R.dimen.app_dp_14));
                        tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are routed by name: "全部分类" opens the category screen, "推荐" does
                        // nothing, and any other title opens the goods search with an empty
                        // keyword and that category's id. A fetched category with one of those two
                        // names would take that branch.
                        CategoryModel entity = mTitleDataList.get(index);
                        if ("全部分类".equals(entity.name)){
                            CategoryActivity.launch(mContext);
                        }else if(!"推荐".equals(entity.name)){
                            SearchGoodsActivity.launch(mContext, "",entity.id);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws the line at the set 32dp width under every tab, whatever the
                // tab's width, 4dp high with 2dp rounded ends.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ResUtils.getDimen(R.dimen.app_dp_32));
                indicator.setLineHeight(ResUtils.getDimen(R.dimen.app_dp_4));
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
            case R.id.iv_msg:
                // If isLogin() returns false, the message screen is not opened from here.
                if (!isLogin()) {
                    break;
                }
                MsgListActivity.launch(mContext);
                break;
            case R.id.ll_search:
                SearchHistoryActivity.launch(mContext);
                break;
            case R.id.iv_all_category:
                CategoryActivity.launch(mContext);
                break;
        }
    }
}
