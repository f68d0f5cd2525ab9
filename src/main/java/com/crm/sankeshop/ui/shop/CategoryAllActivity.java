/*
 * Builds a browse screen with two grids: a four-column grid of top-level goods categories and a
 * two-column grid of recommended goods. Each grid gets its data from one request sent in initView.
 * Each success callback replaces its adapter's contents with the records of the returned page.
 * Tapping a category opens CategoryActivity for that category.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.ActivityCategoryAllBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.adapter.GoodsCategoryAdapter;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

public class CategoryAllActivity extends BaseBindingActivity<ActivityCategoryAllBinding> {

    /**
     * Filled only by the queryCategoryList callback. The click handler reads its items back by
     * position to get each category's children and id.
     */
    private GoodsCategoryAdapter categoryAdapter = new GoodsCategoryAdapter();
    private GoodsNewAdapter goodsNewAdapter = new GoodsNewAdapter();

    /**
     * Starts the screen with no extras, because everything shown is loaded from the server.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CategoryAllActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_all;
    }

    @Override
    public void initView() {
        transparentStatusBar();

        // Categories are laid out four per row, with spacing taken from the app_dp_20 dimension.
        binding.rvCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_20), true);
        decoration.setNoShowSpace(0, 0);
        binding.rvCategory.addItemDecoration(decoration);
        binding.rvCategory.setAdapter(categoryAdapter);

        // Goods use two columns and the smaller app_dp_10 spacing, with a decoration of their own.
        binding.rvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        decoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), true);
        decoration.setNoShowSpace(0, 0);
        binding.rvGoods.addItemDecoration(decoration);
        binding.rvGoods.setAdapter(goodsNewAdapter);

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is looked up in the adapter, so the position matches the list
                // last set by setNewData. CategoryActivity receives that category's children list,
                // an empty string and the category id.
                CategoryActivity.launch(mContext, categoryAdapter.getItem(position).children, "", categoryAdapter.getItem(position).id);
            }
        });

        // Only data.records is shown. Any paging information in the response is ignored, and a
        // later success would replace the grid rather than append to it.
        GoodsHttpService.queryCategoryList(mContext, new HttpCallback<PageRsp<CategoryModel>>() {
            @Override
            public void onSuccess(PageRsp<CategoryModel> data) {
                categoryAdapter.setNewData(data.records);
            }
        });

        // Asks for page 1 of recommended goods only. No further pages are requested from this
        // screen.
        GoodsHttpService.queryRecommendGoods(mContext, 1, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
            @Override
            public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                goodsNewAdapter.setNewData(data.records);
            }
        });
    }
}
