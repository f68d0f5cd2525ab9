/*
 * Shows a paged list of hot goods in a two-column grid. The activity is the IPage of a
 * RecyclerContainer: the container's delegate starts the first refresh, and getData fetches the
 * requested page and passes its records or the error back to the delegate. The overrides supply
 * the adapter and the layout manager the container uses.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.crm.sankeshop.ui.shop.adapter.GoodsAdapter;
import com.crm.sankeshop.widget.EasyTitleBar;

public class HotListActivity extends BaseActivity2 implements IPage<SimpleGoodsItem> {

    private EasyTitleBar titleBar;

    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;
    private GoodsAdapter goodsAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, HotListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        listContainer = findViewById(R.id.listContainer);
        // Colours the status bar with colorPrimary while the title bar is set up.
        compatStatusBar(true, R.color.colorPrimary);
    }

    @Override
    public void initData() {
        // Created before the container because createAdapter returns this field.
        goodsAdapter = new GoodsAdapter();
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer);
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {
        // The page index from the container is passed straight through, and only the page's
        // records are handed on to the delegate.
        GoodsHttpService.queryHotGoodsList(mContext, pageIndex, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
            @Override
            public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable error) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Two columns per row, so goods are placed in pairs.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    public BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> createAdapter() {
        return goodsAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_list;
    }
}
