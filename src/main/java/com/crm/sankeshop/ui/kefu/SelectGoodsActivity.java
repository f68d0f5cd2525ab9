/*
 * Lets the user pick one product from a searchable, paged two-column grid and returns it to the
 * calling activity. RecyclerContainer handles paging and calls back into the IPage methods here
 * for the layout, decoration, adapter, data and empty view. getData fetches each page with the
 * current search text and feeds the result or the error back to the container's delegate. Tapping
 * a product sets it as the result and closes the screen; the back button closes the screen without
 * setting a result.
 */
package com.crm.sankeshop.ui.kefu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

public class SelectGoodsActivity extends BaseActivity2 implements View.OnClickListener, IPage<SimpleGoodsItem> {

    private ImageView left_image;
    private CommSearchView searchView;
    private GoodsNewAdapter goodsAdapter;
    private RecyclerContainer recyclerContainer;
    private FrameLayout listContainer;

    public final static String GOODS_RESULT_KEY = "GOODS";
    /**
     * This is 2 and not Activity.RESULT_OK, so the caller must compare the result code against
     * this constant.
     */
    public final static int GOODS_RESULT_OK = 2;

    public static void launch(Activity activity) {
        // Request code 1 is what the caller receives in onActivityResult.
        activity.startActivityForResult(new Intent(activity, SelectGoodsActivity.class), 1);
    }

    @Override
    public void initView() {
        left_image = (ImageView) findViewById(R.id.left_image);
        searchView = (CommSearchView) findViewById(R.id.searchView);
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
    }

    @Override
    public void initData() {
        // The adapter is created before the container and is what createAdapter returns.
        goodsAdapter = new GoodsNewAdapter();
        goodsAdapter.setClickGoDetail(false);
        goodsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer);
        // The first page starts loading as soon as the screen is set up.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        left_image.setOnClickListener(this);
        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String value) {
                recyclerContainer.getDelegate().getRecyclerView().scrollToPosition(0);
                recyclerContainer.getDelegate().startLoading();
                recyclerContainer.getDelegate().refresh();
            }
        });

        // goodsAdapter is assigned in initData, so initData must run before this listener is
        // attached.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used directly as an index into the data list the adapter
                // currently holds.
                SimpleGoodsItem goods = goodsAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra(GOODS_RESULT_KEY, goods);
                setResult(GOODS_RESULT_OK, intent);
                finish();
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
        // The text is read on every page fetch, so later pages use whatever is in the box at the
        // time they load.
        String str = searchView.getSearchText();
        // Only the page index and the search text change between calls. Every other query argument
        // is fixed at 0, an empty string or null.
        GoodsHttpService.queryGoodsList2(mContext, pageIndex, 0, "", "", "", "", null, str,new HttpCallback<PageRsp<SimpleGoodsItem>>() {
            @Override
            public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                // Only the page's records are passed on. The delegate decides how they fit into
                // the list.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Always two columns. mContext is used here in place of the context parameter.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Items are spaced 10dp apart, using the app's dimension resource.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), true);
        decoration.setNoShowSpace(0, 0);
        return decoration;
    }

    @Override
    public BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> createAdapter() {
        return goodsAdapter;
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        // Only the tip text is set. The empty-state image is left as the container provides it.
        tvTip.setText("暂无相关商品，点击刷新");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_goods;
    }
}
