/*
 * Shows a searchable, paged list of goods that slides in from the bottom, and returns the tapped
 * item to the caller. initView builds the adapter and the RecyclerContainer, then starts a first
 * refresh. The container calls back into getData with a page number. getData queries using the
 * current search text and hands either the records or the error back to the container's delegate.
 * createAdapter returns the mAdapter field, so initView assigns it before the container is built.
 */
package com.crm.sankeshop.ui.community.publish;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.ActivityPublishSelectGoodsBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.publish.adapter.PublishAddGoodsAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

public class PublishSelectGoodsActivity extends BaseBindingActivity<ActivityPublishSelectGoodsBinding> implements View.OnClickListener, IPage {

    private PublishAddGoodsAdapter mAdapter;
    private RecyclerContainer recyclerContainer;

    /**
     * The screen is opened for a result, so the caller's onActivityResult gets the chosen goods
     * under requestCode together with RESULT_OK.
     */
    public static void launch(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, PublishSelectGoodsActivity.class), requestCode);
        context.overridePendingTransition(R.anim.window_bottom_in, R.anim.window_bottom_out);
    }

    @Override
    public void initView() {
        transparentStatusBar();
        mAdapter = new PublishAddGoodsAdapter(R.layout.publish_select_goods_rv_item);
        recyclerContainer = new RecyclerContainer(mContext, PublishSelectGoodsActivity.this, binding.listContainer);
        // The search box gets focus and the list loads at once; the first request uses whatever
        // text the box holds, normally none.
        binding.searchView.focus();
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        binding.leftImage.setOnClickListener(this);
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String key) {
                // A search does not filter locally; it refreshes through the delegate, which leads
                // back to getData, where the new text is read.
                recyclerContainer.getDelegate().refresh();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list. The item goes in as an extra,
                // so SimpleGoodsItem must be Serializable or Parcelable for putExtra to accept it.
                SimpleGoodsItem goods = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("selectGoods", goods);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_image) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit, whether the back icon or a selection, passes through here, so each one plays
        // the bottom slide animation after the activity closes.
        overridePendingTransition(R.anim.window_bottom_in, R.anim.window_bottom_out);
    }

    @Override
    public void getData(int mPage) {
        // The text is read on each call, so every page request, not only the first, uses the
        // search box's current contents.
        String searchText = binding.searchView.getSearchText();
        // Only the page number and the search text vary between calls; every other filter argument
        // is a fixed value.
        GoodsHttpService.queryGoodsList2(mContext, mPage, 0, "", "", "", "", null, searchText, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
            @Override
            public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                // Only the records list of the page response reaches the delegate.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable t) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public void handleEmptyView(ImageView imageView, TextView tvTip) {
        // Text shown on the empty view when a search finds no goods ("no related goods found").
        tvTip.setText("未搜索到相关商品");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_select_goods;
    }
}
