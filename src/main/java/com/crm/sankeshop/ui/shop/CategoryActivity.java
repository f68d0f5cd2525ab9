/*
 * Lists the goods of one category, with a side list of sibling subcategories, filters, search and
 * a cart badge. The launch intent carries an optional category list, the chosen subcategory id and
 * a parent id. initData picks the id to query: the chosen one, else the first in the list, else
 * the parent id when the list is null or empty. selectCategoryId is shared by the side list, the
 * filter view and getData. Tapping a different category changes it, a filter change keeps it, and
 * both refresh the paged goods list that RecyclerContainer fills through getData. The cart count
 * reloads on each resume and on each CartRefreshEvent.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.bean.shop.CartCountBean;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.ActivityCategoryBinding;
import com.crm.sankeshop.event.CartRefreshEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.ui.shop.cart.CartActivity;
import com.crm.sankeshop.ui.shop.widget.GoodsFilterView;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryActivity extends BaseBindingActivity<ActivityCategoryBinding> implements IPage {
    RecyclerContainer recyclerContainer;
    CategoryAdapter1 categoryAdapter1 = new CategoryAdapter1();
    List<CategoryModel> categoryModelList1;
    private String selectCategoryId;

    /**
     * The list is sent as a Serializable extra, which is why it must be an ArrayList. categoryId2
     * is the preselected side-list entry and categoryId1 the fallback parent id.
     */
    public static void launch(Context context, ArrayList<CategoryModel> categoryModelList, String categoryId2, String categoryId1) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra("categoryList", categoryModelList);
        intent.putExtra("selectCategoryId", categoryId2);
        intent.putExtra("firstCategoryId", categoryId1);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        binding.rv1.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv1.setAdapter(categoryAdapter1);
        // The container is built here, before initData calls refresh on its delegate.
        recyclerContainer = new RecyclerContainer(CategoryActivity.this, CategoryActivity.this, binding.listContainer);
    }

    @Override
    public void initData() {
        categoryModelList1 = (List<CategoryModel>) getIntent().getSerializableExtra("categoryList");
        selectCategoryId = getIntent().getStringExtra("selectCategoryId");
        String firstCategoryId = getIntent().getStringExtra("firstCategoryId");
        if (categoryModelList1 != null && categoryModelList1.size() > 0) {
            binding.rv1.setVisibility(View.VISIBLE);
            // When selectCategoryId matches no entry, nothing is highlighted, but the goods query
            // still uses that id.
            if (!TextUtils.isEmpty(selectCategoryId)) {
                for (CategoryModel c : categoryModelList1) {
                    if (c.id.equals(selectCategoryId)) {
                        c.isSelect = true;
                        break;
                    }
                }
            } else {
                // With no preselection, the first entry is both highlighted and queried; for a
                // list [A, B], A is selected and selectCategoryId becomes A's id.
                categoryModelList1.get(0).isSelect = true;
                selectCategoryId = categoryModelList1.get(0).id;
            }
        } else {
            // With no side list to choose from, the parent category is queried and the side list
            // is hidden.
            selectCategoryId = firstCategoryId;
            binding.rv1.setVisibility(View.GONE);
        }
        // The same list object backs the adapter, so the isSelect flags set above drive the
        // highlighting.
        categoryAdapter1.setNewData(categoryModelList1);
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public void getData(int pageIndex) {
        // Every filter value is read from filterView when the call is made, so each refresh or
        // next page uses the filters shown at that moment together with selectCategoryId.
        GoodsHttpService.queryGoodsList2(this, pageIndex, binding.filterView.getSort(), binding.filterView.getMinPrice(), binding.filterView.getMaxPrice(),
                selectCategoryId, binding.filterView.getSelectDrugNames(), binding.filterView.getSelectBrandIdList(), "", new HttpCallback<PageRsp<SimpleGoodsItem>>() {
                    @Override
                    public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                        recyclerContainer.getDelegate().handleData(data.records);
                    }
                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        GoodsNewAdapter goodsAdapter = new GoodsNewAdapter(R.layout.goods_new_rv_item2, true);
        goodsAdapter.setFontSize(R.dimen.sp_12, R.dimen.sp_16);
        return goodsAdapter;
    }

    @Override
    public void initEvent() {
        binding.flCart.setOnClickListener(view -> {
            if (isLogin()) {
                CartActivity.launch(mContext);
            }
        });
        categoryAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes categoryModelList1 directly, since that list is the
                // adapter's data.
                CategoryModel categoryModel = categoryModelList1.get(position);
                // Tapping the already selected category does nothing, which avoids a needless
                // reload.
                if (!categoryModel.isSelect) {
                    // Clearing every flag before setting one keeps exactly one category
                    // highlighted.
                    for (CategoryModel categoryModel1 : categoryModelList1) {
                        categoryModel1.isSelect = false;
                    }
                    categoryModel.isSelect = true;
                    selectCategoryId = categoryModel.id;
                    // Resetting the data redraws the side list so the highlight moves, and the
                    // refresh reloads goods from the first page for the new category.
                    categoryAdapter1.setNewData(categoryModelList1);
                    recyclerContainer.getDelegate().refresh();
                }
            }
        });
        binding.searchView.getViewMark().setOnClickListener(view -> {
            // Rapid repeated taps are ignored so the search screen opens only once.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            SearchHistoryActivity.launch(mContext, 0);
        });
        binding.leftImage.setOnClickListener(view -> finish());
        binding.filterView.setListener(new GoodsFilterView.OnFilterListener() {
            @Override
            public void onChange(int sort, String minPrice, String maxPrice, List<AuxiliaryModel> selectDrugNames, List<AuxiliaryModel> selectBrandModels) {
                // The values passed in are not used here; getData reads the current ones from
                // filterView during the refresh.
                recyclerContainer.getDelegate().refresh();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume keeps the badge right after returning from the cart or another
        // screen.
        queryCartCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartRefreshEvent(CartRefreshEvent event) {
        // Runs on the main thread because it ends in a badge update.
        queryCartCount();
    }

    private void queryCartCount() {
        GoodsHttpService.queryCartCount(mContext, new HttpCallback<CartCountBean>() {
            @Override
            public void onSuccess(CartCountBean data) {
                UiUtils.setCartCount(binding.stvCartCount, data.sumCount);
            }

            @Override
            public void onError(Throwable e) {
                // A failed query shows a count of 0 rather than leaving a stale number.
                UiUtils.setCartCount(binding.stvCartCount, 0);
            }
        });
    }

    /**
     * The selected category is drawn in red on white, and the others in black on the EEE grey.
     */
    public static class CategoryAdapter1 extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {

        public CategoryAdapter1() {
            super(R.layout.category_rv_item1);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryModel item) {
            helper.setText(R.id.tv_name, item.name);
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setTextColor(ResUtils.getColor(item.isSelect ? R.color.red : R.color.black));
            tvName.setBackgroundColor(ResUtils.getColor(item.isSelect ? R.color.white : R.color.colorEEE));
        }
    }
}
