/*
 * Shows search results for the launch keyword in two swipeable tabs whose titles carry result
 * counts, plus a right-side drawer for filtering goods. The title list is shared with both the
 * pager adapter and the indicator adapter, so it is rebuilt in place whenever a count changes. The
 * drawer's category and drug grids each load from the server into their own adapter, with a
 * LoadSir wrapper that shows loading, error and retry. Confirming or resetting the drawer reads
 * the price fields and selected grid items and posts a ConfirmGoodsFilterEvent. A new search in
 * the search bar is cached and posted as a MySearchEvent.
 */
package com.crm.sankeshop.ui.community.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.adapter.MyCommonNavigatorAdapter;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.callback.ErrorCallback;
import com.crm.sankeshop.base.callback.LoadingCallback;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.event.ConfirmGoodsFilterEvent;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.search.adapter.FilterGoodsCategoryAdapter;
import com.crm.sankeshop.ui.community.search.adapter.FilterGoodsDrugAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SearchCacheUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Deprecated
public class CommunitySearchResultActivity extends BaseActivity2 implements View.OnClickListener, SearchResultGoodsFragment.GoodsFilterOperate {

    private ImageView ivBack;
    private CommSearchView searchView;
    private MagicIndicator magicIndicator;
    private ViewPager2 viewPager2;
    private String keyword;
    private List<String> mTitleDataList;
    private MyCommonNavigatorAdapter myCommonNavigatorAdapter;

    private DrawerLayout drawerLayout;
    private EditText etMinPrice;
    private EditText etMaxPrice;
    private RecyclerView rvFilterCategory;
    private FilterGoodsCategoryAdapter categoryAdapter;
    private SuperTextView stvReset;
    private SuperTextView stvConfirm;
    private LoadService loadServiceCategory;
    private RecyclerView rvDrug;
    private LoadService loadServiceDrug;
    private FilterGoodsDrugAdapter drugAdapter;
    /**
     * Public counts shown in the tab titles; both start at 0 until an update method is called.
     */
    public int goodsCount;
    public int zxCount;

    public CommunitySearchResultActivity() {
        mTitleDataList = new ArrayList<>();
        categoryAdapter = new FilterGoodsCategoryAdapter();
        drugAdapter = new FilterGoodsDrugAdapter();
    }

    public static void launch(Context context, String keyword) {
        Intent intent = new Intent(context, CommunitySearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_search_result;
    }

    @Override
    public void initView() {
        transparentStatusBar();

        ivBack = findViewById(R.id.ivBack);
        searchView = findViewById(R.id.searchView);
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager2 = findViewById(R.id.viewPager2);

        drawerLayout = findViewById(R.id.drawerLayout);
        etMinPrice = findViewById(R.id.etMinPrice);
        etMaxPrice = findViewById(R.id.etMaxPrice);
        rvFilterCategory = findViewById(R.id.rvFilterCategory);
        stvReset = findViewById(R.id.stvReset);
        stvConfirm = findViewById(R.id.stvConfirm);
        rvDrug = findViewById(R.id.rvDrug);

        // The drawer cannot be swiped open; it opens only through openGoodsFilterBox, and the
        // listener in initEvent unlocks it while open and locks it again on close.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // A single decoration instance is added to both filter grids, so both use the same 10dp
        // spacing.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), false);
        gridSpaceItemDecoration.setNoShowSpace(0, 0);

        rvFilterCategory.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvFilterCategory.addItemDecoration(gridSpaceItemDecoration);
        rvFilterCategory.setAdapter(categoryAdapter);

        rvDrug.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvDrug.addItemDecoration(gridSpaceItemDecoration);
        rvDrug.setAdapter(drugAdapter);

        // Wraps the grid in a LoadSir container; tapping the error state shows loading and repeats
        // the request.
        loadServiceCategory = LoadSir.getDefault().register(rvFilterCategory, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadServiceCategory.showCallback(LoadingCallback.class);
                queryGoodsCategory();
            }
        });
        loadServiceDrug = LoadSir.getDefault().register(rvDrug, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadServiceDrug.showCallback(LoadingCallback.class);
                queryGoodsDrug();
            }
        });
    }

    @Override
    public void initData() {
        keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            searchView.setSearchText(keyword);
        }

        // Fills the title list with counts of 0 before the pager adapter and indicator read it;
        // the navigator adapter is still null here, so no refresh is attempted.
        updateTab();
        initVpIndicator();

        viewPager2.setAdapter(new FragmentPager2Adapter<String>(this, mTitleDataList) {
            @Override
            public Fragment createFragment(List<String> data, int position) {
                switch (position) {
                    case 0:
                        return SearchResultGoodsFragment2.newInstance(keyword);
                    case 1:
                        return SearchResultDtFragment.newInstance(keyword);
                    default:
                        return null;
                }
            }
        });
        // The limit equals the title count (2), so both result pages stay alive while the other is
        // shown.
        viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        viewPager2.setCurrentItem(0, false);

        // Both filter lists are requested at once and load independently of each other.
        UiUtils.fixViewPager2Rv(viewPager2);

        queryGoodsCategory();
        queryGoodsDrug();
    }

    @Override
    public void initEvent() {
        ivBack.setOnClickListener(this);
        stvConfirm.setOnClickListener(this);
        stvReset.setOnClickListener(this);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                // Closes the keyboard that one of the price fields may have left open.
                KeyboardUtils.hideSoftInput(drawerLayout);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // The parameter shadows the field, so the field keeps the launch keyword; the
                // screen relies on whatever handles MySearchEvent to rerun the search.
                SearchCacheUtils.save(keyword);
                EventManager.post(new MySearchEvent(keyword));
            }
        });
    }

    private void queryGoodsCategory() {
        GoodsHttpService.queryCategoryList(mContext, new HttpCallback<PageRsp<CategoryModel>>() {
            @Override
            public void onSuccess(PageRsp<CategoryModel> data) {
                // Replaces the grid's contents with the records of the returned page.
                categoryAdapter.setNewData(data.records);
                loadServiceCategory.showSuccess();
            }

            @Override
            public void onError(Throwable t) {
                loadServiceCategory.showCallback(ErrorCallback.class);
            }
        });
    }

    private void queryGoodsDrug() {
        // Same load/success/error pattern as queryGoodsCategory, but the response is a plain list
        // rather than a page.
        GoodsHttpService.queryAuxiliaryList(mContext,"healthy/api/v1/home/getDrugModel", new HttpCallback<List<AuxiliaryModel>>() {
            @Override
            public void onSuccess(List<AuxiliaryModel> data) {
                drugAdapter.setNewData(data);
                loadServiceDrug.showSuccess();
            }

            @Override
            public void onError(Throwable t) {
                loadServiceDrug.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * 初始化ViewPager2对应的指示器
     */
    private void initVpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        myCommonNavigatorAdapter = new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList);
        myCommonNavigatorAdapter.setUnselectTextSize(ResUtils.getDimen(R.dimen.app_dp_16));
        myCommonNavigatorAdapter.setSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_16), ResUtils.getColor(R.color.red), Typeface.DEFAULT_BOLD);
        commonNavigator.setAdapter(myCommonNavigatorAdapter);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selected tab and the pager position in step in both
        // directions.
        ViewPager2Helper.bind(magicIndicator, viewPager2);
    }

    @Override
    public void onClick(View v) {
        // Ignores a second tap that arrives too soon after the previous one.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.stvReset:
                // Reset clears the inputs and every selection, refreshes both grids, then still
                // posts a filter event; with nothing selected it carries empty strings, which asks
                // for the unfiltered list.
                etMinPrice.setText("");
                etMaxPrice.setText("");

                for (CategoryModel categoryModel : categoryAdapter.getData()) {
                    categoryModel.isSelect = false;
                }
                for (AuxiliaryModel drugModel : drugAdapter.getData()) {
                    drugModel.isSelect = false;
                }
                categoryAdapter.notifyDataSetChanged();
                drugAdapter.notifyDataSetChanged();

                drawerLayout.closeDrawer(Gravity.RIGHT);

                confirmGoodsFilter();
                break;
            case R.id.stvConfirm:
                // Confirm keeps the current inputs and selections and posts them as they are.
                drawerLayout.closeDrawer(Gravity.RIGHT);

                confirmGoodsFilter();
                break;
        }
    }

    /**
     * Price strings are passed exactly as typed, without parsing or range checks, and may be
     * empty.
     */
    private void confirmGoodsFilter() {
        String minPrice = etMinPrice.getText().toString();
        String maxPrice = etMaxPrice.getText().toString();
        StringBuilder fastCategoryIds = new StringBuilder();
        for (CategoryModel categoryModel : categoryAdapter.getData()) {
            if (categoryModel.isSelect) {
                // A comma goes in front of every selected id except the first; for example,
                // selected ids 3 and 7 give "3,7", and no selection gives "".
                if (TextUtils.isEmpty(fastCategoryIds.toString())) {
                    fastCategoryIds.append(categoryModel.id);
                } else {
                    fastCategoryIds.append("," + categoryModel.id);
                }
            }
        }

        StringBuilder useTypes = new StringBuilder();
        // Drug types are joined by name rather than id, using the same comma rule.
        for (AuxiliaryModel drugModel : drugAdapter.getData()) {
            if (drugModel.isSelect) {
                if (TextUtils.isEmpty(useTypes.toString())) {
                    useTypes.append(drugModel.name);
                } else {
                    useTypes.append("," + drugModel.name);
                }
            }
        }

        EventManager.post(new ConfirmGoodsFilterEvent(minPrice, maxPrice, fastCategoryIds.toString(), useTypes.toString()));
    }

    /**
     * Called by the goods fragment through GoodsFilterOperate to show the filter drawer.
     */
    @Override
    public void openGoodsFilterBox() {
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Public so that code outside this class can report a new total; for example, 12 turns the
     * first title into "商品(12)".
     */
    public void updateGoodsTabCount(int goodsCount){
        this.goodsCount = goodsCount;
        updateTab();
    }

    public void updateZxTabCount(int zxCount){
        this.zxCount = zxCount;
        updateTab();
    }

    private void updateTab(){
        // Clears and refills the same list instead of replacing it, because both adapters hold a
        // reference to this instance.
        mTitleDataList.clear();
        mTitleDataList.add("商品(" + goodsCount + ")");
        mTitleDataList.add("优资讯(" + zxCount + ")");
        // Null only during the first call from initData, before initVpIndicator has created the
        // adapter.
        if (myCommonNavigatorAdapter != null) {
            myCommonNavigatorAdapter.notifyDataSetChanged();
        }
    }
}
