/*
 * Builds a tab strip and a pager of recommendation lists from the community category tree fetched
 * from the server. queryCategoryData, run from initData and reTry, gives the first-level
 * categories to the overlay adapter. It also flattens an "all" entry with an empty id, plus every
 * second-level child, into two lists that share the same indexes. Those lists drive both the
 * MagicIndicator tabs and a ViewPager2 that creates one DtRecommendRvFragment per entry. The more
 * button opens an overlay with a grid of categories; choosing a child moves the pager to the tab
 * with the same id and closes the overlay.
 */
package com.crm.sankeshop.ui.community;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.adapter.MyCommonNavigatorAdapter;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.community.CommunityCategory;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DtRecommendVpFragment extends BaseFragment2 {
    public static final String TAG = "DtRecommendVpFragment";
    private LinearLayout ll_root;
    private LinearLayout llTabBox;
    private MagicIndicator magicIndicator;
    private ImageView ivMoreCategory;

    private FrameLayout flCategoryBox;
    private ImageView ivClose;
    private RecyclerView rvCategory;
    private ViewPager2 viewPager2;

    /**
     * Kept in step with allSecondCategory: the same index is the same tab, and index 0 is always
     * the "all" entry.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private List<CommunityCategory> allSecondCategory = new ArrayList<>();

    private SheQuCategoryAdapter sheQuCategoryAdapter = new SheQuCategoryAdapter();

    public static Fragment newInstance() {
        DtRecommendVpFragment dtRecommendVpFragment = new DtRecommendVpFragment();
        return dtRecommendVpFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dt_recommend_vp;
    }

    @Override
    public void initView() {
        ll_root = findViewById(R.id.ll_root);
        llTabBox = findViewById(R.id.llTabBox);
        magicIndicator = findViewById(R.id.magic_indicator);
        ivMoreCategory = findViewById(R.id.ivMoreCategory);
        flCategoryBox = findViewById(R.id.flCategoryBox);
        ivClose = findViewById(R.id.ivClose);
        rvCategory = findViewById(R.id.rvCategory);
        viewPager2 = findViewById(R.id.viewPager2);

        rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        rvCategory.setAdapter(sheQuCategoryAdapter);
        UiUtils.fixViewPager2Rv(viewPager2);
        setLoadSir(ll_root);
    }



    @Override
    public void initData() {
        queryCategoryData();
    }

    @Override
    public void initEvent() {
        ivMoreCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flCategoryBox.setVisibility(View.VISIBLE);
            }
        });

        // A tap on the overlay container itself hides it, just like the close icon.
        flCategoryBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flCategoryBox.setVisibility(View.GONE);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flCategoryBox.setVisibility(View.GONE);
            }
        });

        sheQuCategoryAdapter.setCategoryClickListener(new SheQuCategoryAdapter.onCategoryClickListener() {
            @Override
            public void onCategoryClick(CommunityCategory clickCategory) {
                // A linear search by id over the flattened tabs. For example, with tabs [all, A1,
                // A2, B1], choosing B1 moves to index 3. With no match, the pager stays put but
                // the overlay still closes; TextUtils.equals also treats two null ids as equal.
                for (int i=0;i<allSecondCategory.size();i++){
                    CommunityCategory category = allSecondCategory.get(i);
                    if (TextUtils.equals(clickCategory.id,category.id)){
                        viewPager2.setCurrentItem(i,true);
                        break;
                    }
                }
                flCategoryBox.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the overlay when leaving, so it is not still open on return.
        if (flCategoryBox != null){
            flCategoryBox.setVisibility(View.GONE);
        }
    }


    private void initVpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setReselectWhenLayout(false);
        // The navigator adapter reads mTitleDataList, so this must run after the list has been
        // filled.
        MyCommonNavigatorAdapter commonNavigatorAdapter = new MyCommonNavigatorAdapter(mContext,viewPager2,mTitleDataList);
        commonNavigatorAdapter.setSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_13), ResUtils.getColor(R.color.color333),Typeface.DEFAULT);
        commonNavigatorAdapter.setUnSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_13), ResUtils.getColor(R.color.color999),Typeface.DEFAULT);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator,viewPager2);
    }


    private void queryCategoryData() {
        SheQuHttpService.queryCategory(mContext, new HttpCallback<List<CommunityCategory>>() {
            @Override
            public void onSuccess(List<CommunityCategory> data) {
                // Switches to content before filling the tabs, so an empty category list still
                // shows the single "all" page.
                showContent();
                //一级分类赋值
                sheQuCategoryAdapter.setNewData(data);

                //全部
                CommunityCategory all = new CommunityCategory();
                all.name = "全部";
                // The empty id is what the "all" page's DtRecommendRvFragment sends as its
                // category id.
                all.id = "";
                mTitleDataList.add(all.name);
                allSecondCategory.add(all);


                // With no categories the tab strip is hidden, but the pager still gets the single
                // "all" entry.
                if (data != null && data.size() > 0) {
                    llTabBox.setVisibility(View.VISIBLE);
                    //整理二级分类
                    for (CommunityCategory category : data) {
                        // Each first-level category must have a non-null childCate list, since it
                        // is iterated directly.
                        for (CommunityCategory categorySecond : category.childCate) {
                            mTitleDataList.add(categorySecond.name);
                            allSecondCategory.add(categorySecond);
                        }
                    }
                } else {
                    llTabBox.setVisibility(View.GONE);
                }
                //处理indicator导航
                initVpIndicator();

                //处理viewpager2
                viewPager2.setAdapter(new FragmentPager2Adapter<CommunityCategory>(DtRecommendVpFragment.this, allSecondCategory) {
                    @Override
                    public Fragment createFragment(List<CommunityCategory> data, int index) {
                        // Each page gets the category object at its own index, so tab titles and
                        // page contents line up.
                        return DtRecommendRvFragment.newInstance(data.get(index));
                    }
                });
                // The limit equals the number of tabs, at least 1 because of the "all" entry, so
                // every page stays alive once created instead of being rebuilt on swipe.
                viewPager2.setOffscreenPageLimit(allSecondCategory.size());
                // false jumps to the first tab without a smooth-scroll animation.
                viewPager2.setCurrentItem(0, false);
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }


    @Override
    public void reTry() {
        queryCategoryData();
    }


    public static class SheQuCategoryAdapter extends BaseQuickAdapter<CommunityCategory, BaseViewHolder> {


        public SheQuCategoryAdapter() {
            super(R.layout.shequ_category_rv_item_first);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunityCategory item) {
            helper.setText(R.id.tvCategoryNameFist,item.name);
            RecyclerView recyclerView = helper.getView(R.id.rvSecond);
            // convert runs on every bind, so a new layout manager and child adapter are set each
            // time. The spacing decoration is added only when none exists, so re-binding a
            // recycled row does not stack extra spacing.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_8),false);
            gridSpaceItemDecoration.setNoShowSpace(0, 0);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(gridSpaceItemDecoration);
            }
            SheQuCategoryChildAdapter sheQuCategoryChildAdapter = new SheQuCategoryChildAdapter();
            recyclerView.setAdapter(sheQuCategoryChildAdapter);
            sheQuCategoryChildAdapter.setNewData(item.childCate);
            sheQuCategoryChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (categoryClickListener != null){
                        // position indexes item.childCate, the same list just handed to the child
                        // adapter, so the clicked cell maps to that child.
                        categoryClickListener.onCategoryClick(item.childCate.get(position));
                    }
                }
            });
        }

        /**
         * Stays null until setCategoryClickListener is called; until then, clicks on child cells
         * are ignored.
         */
        private onCategoryClickListener categoryClickListener;


        public interface onCategoryClickListener{
            void onCategoryClick(CommunityCategory clickCategory);
        }

        public void setCategoryClickListener(onCategoryClickListener clickListener){
            categoryClickListener = clickListener;
        }

    }


    public static class SheQuCategoryChildAdapter extends BaseQuickAdapter<CommunityCategory, BaseViewHolder> {

        public SheQuCategoryChildAdapter() {
            super(R.layout.shequ_category_rv_item_second);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunityCategory item) {
            // Child cells show only the name; clicks are handled by the listener set in the parent
            // adapter's convert.
            helper.setText(R.id.tvSecondName,item.name);
        }
    }

}
