/*
 * Shows a two-column grid of recommended goods that can be browsed but not opened. The grid is
 * paged through RecyclerContainer, which calls this class's IPage hooks for data, layout manager,
 * spacing, adapter and empty text. Tapping the go button or any item shows the privacy dialog.
 * Agreeing stores the AGREE_PRIVACY3 flag, initializes third-party SDKs through BaseApplication,
 * opens MainActivity and closes this screen. Declining leaves the user here.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.BaseApplication;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.ActivityBaseModeBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.ui.login.PrivacyDialog;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

public class BaseModeActivity extends BaseBindingActivity<ActivityBaseModeBinding> implements IPage<SimpleGoodsItem> {
    private RecyclerContainer recyclerContainer;
    private GoodsNewAdapter goodsAdapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BaseModeActivity.class));
    }

    /**
     * goodsAdapter is created before the container because createAdapter returns this field.
     * initEvent also registers on it, so it depends on initData having run first.
     */
    @Override
    public void initData() {
        goodsAdapter = new GoodsNewAdapter();
        goodsAdapter.setClickGoDetail(false);
        goodsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerContainer = new RecyclerContainer<>(mContext, this, binding.listContainer, true, true, false);
        // Starts the first load; later pages come through getData with the index the container
        // supplies.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        binding.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any attempt to go further leads to the privacy dialog instead of a goods detail
                // or the main screen.
                showPrivacy();

            }
        });
        // Item taps show the same dialog as the go button, not a product page.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showPrivacy();
            }
        });

    }

    private void showPrivacy() {
        PrivacyDialog privacyDialog = new PrivacyDialog(getContext());
        privacyDialog.setOnClickListener(new PrivacyDialog.OnClickListener() {
            @Override
            public void onAgreeClick() {
                // The flag is stored before the SDKs are initialized and the main screen is
                // launched, so the agreement is recorded when those steps run.
                AppCache.getInstance().putBoolean("AGREE_PRIVACY3", true);
                BaseApplication.initThreeSdk();
                MainActivity.launch(mContext);
                finish();
            }

            @Override
            public void onUnAgreeClick() {
            }
        }).show();
    }

    /**
     * pageIndex comes from the RecyclerContainer; the page's records go back to its delegate, and
     * a failure goes to handleError so the container can show its error state.
     */
    @Override
    public void getData(int pageIndex) {
        GoodsHttpService.queryRecommendGoods(mContext, pageIndex, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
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
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Two columns per row.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), true);
        itemDecoration.setNoShowSpace(0, 0);
        return itemDecoration;
    }

    @Override
    public BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> createAdapter() {
        return goodsAdapter;
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        // Only the tip text is changed; the empty image is left as the container sets it.
        tvTip.setText("暂无相关商品，点击刷新");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_mode;
    }
}
