/*
 * Searches goods by the text in the search box, optionally within a category, and shows the
 * results in a paged two-column staggered grid. launch passes an initial keyword and a category
 * id. The keyword only pre-fills the search box, while the category id stays fixed for the life of
 * the screen. Each new search saves the text to the search history, scrolls to the top and
 * refreshes through the RecyclerContainer, whose delegate calls getData for each page.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.adapter.GoodsAdapter2;
import com.crm.sankeshop.utils.SearchCacheUtils;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.decoration.GoodsItemDivider;

public class SearchGoodsActivity extends BaseActivity2 implements View.OnClickListener, IPage<SimpleGoodsItem> {

    private ImageView left_image;
    private CommSearchView searchView;

    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;
    private GoodsAdapter2 goodsAdapter;

    private String categoryId;
    /**
     * Only used to pre-fill the search box; getData reads the box text, not this field.
     */
    private String keyword;

    public static void launch(Context context, String searchKey, String categoryId) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra("keyword", searchKey);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        left_image = findViewById(R.id.left_image);
        searchView = findViewById(R.id.searchView);
        listContainer = findViewById(R.id.listContainer);
    }

    @Override
    public void initData() {
        goodsAdapter = new GoodsAdapter2();
        // Items fade in as they appear.
        goodsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer);
        keyword = getIntent().getStringExtra("keyword");
        categoryId = getIntent().getStringExtra("categoryId");
        // A null or empty keyword leaves the box unchanged.
        if (!TextUtils.isEmpty(keyword)) {
            searchView.setSearchText(keyword);
        }

        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        left_image.setOnClickListener(this);
        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // Saves the term, jumps back to the first row so the new results start at the top,
                // then shows loading and reloads.
                SearchCacheUtils.save(keyword);
                recyclerContainer.getDelegate().getRecyclerView().scrollToPosition(0);
                recyclerContainer.getDelegate().startLoading();
                recyclerContainer.getDelegate().refresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_image:
                finish();
                break;
        }
    }

    @Override
    public void getData(int pageIndex) {
        // The box text is read on each page request, so paging after a search keeps using the term
        // the user typed, together with the category id from launch.
        String keyword = searchView.getSearchText();
        GoodsHttpService.queryGoodsList2(mContext, pageIndex, 0, "", "", categoryId, "", null, keyword, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
                    @Override
                    public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable error) {
                        recyclerContainer.getDelegate().handleError();
                    }
                }
        );
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Two vertical columns whose items keep their own heights; GoodsItemDivider supplies the
        // spacing between them.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new GoodsItemDivider();
    }

    @Override
    public BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> createAdapter() {
        return goodsAdapter;
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        // Replaces only the tip text, which says no matching goods were found and invites a tap to
        // refresh; the empty image is left unchanged.
        tvTip.setText("暂无相关商品，点击刷新");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_goods;
    }
}
