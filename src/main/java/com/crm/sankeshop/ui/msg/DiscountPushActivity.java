/*
 * Lists promotional push messages for a logged-in user and routes each tapped message by its type.
 * initData closes the screen for a logged-out user; otherwise it builds a RecyclerContainer with
 * this activity as its IPage, and the container calls back into getItemDecoration, createAdapter
 * and getData. getData requests the list from MsgHttpService.queryMsgAct and hands the result or
 * failure to the container's delegate, which fills discountPushAdapter. The seckill text opens the
 * flash-sale list after a double-click and login check.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.msg.ActMsgModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.shop.GoodsDetailActivity;
import com.crm.sankeshop.ui.shop.SearchGoodsActivity;
import com.crm.sankeshop.ui.shop.seckill.SeckillListActivity;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.List;

/**
 * 优惠推送页面
 */
public class DiscountPushActivity extends BaseActivity2 implements IPage<ActMsgModel>, View.OnClickListener {

    /**
     * Created only in initData after the login check, so it stays null when a logged-out user is
     * finished early.
     */
    private RecyclerContainer recyclerContainer;
    /**
     * Made with the screen, so initEvent finds it even when initData finishes a logged-out user
     * early, and createAdapter() has an instance to return.
     */
    private DiscountPushAdapter discountPushAdapter = new DiscountPushAdapter();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DiscountPushActivity.class));
    }

    private TextView tvSeckill;//秒杀
    private TextView tvGroup;//拼团

    private FrameLayout listContainer;

    @Override
    public void initView() {

        tvSeckill = findViewById(R.id.tvSeckill);
        tvGroup = findViewById(R.id.tvGroup);

        listContainer = findViewById(R.id.listContainer);
    }

    @Override
    public void initEvent() {
        tvSeckill.setOnClickListener(this);
        tvGroup.setOnClickListener(this);

        // Routing by item.type: 1 opens the goods detail for pid, 2 opens goods search filtered by
        // cateId, 3 shows a "stay tuned" toast, 4 opens url in WebActivity; any other type does
        // nothing.
        discountPushAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActMsgModel item = discountPushAdapter.getData().get(position);
                switch (item.type) {
                    case 1:
                        GoodsDetailActivity.launch(mContext, item.pid, "");
                        break;
                    case 2:
                        SearchGoodsActivity.launch(mContext, "", item.cateId);
                        break;
                    case 3:
                        ToastUtils.show("敬请期待");
                        break;
                    case 4:
                        WebActivity.launch(mContext, item.url);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // A logged-out user never gets a container or a request; the activity closes itself here.
        if (!UserCache.getInstance().isLogin()) {
            finish();
            return;
        }
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer, true, true, false);
        // Starts the first load through the container's delegate.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any login check or navigation.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        if (!isLogin()) {
            return;
        }
        // Only the seckill id has a case here; any other clicked view falls through with no
        // action.
        switch (v.getId()) {
            case R.id.tvSeckill:
                SeckillListActivity.launch(mContext);
                break;
        }
    }

    @Override
    public void getData(int pageIndex) {
        // If the login is gone by the time a page is requested, the delegate is told to show an
        // error instead of calling the server. The call is posted through a view so handleError
        // runs on a later main-thread pass, not inside the current getData call.
        if (!isLogin()) {
            tvSeckill.post(new Runnable() {
                @Override
                public void run() {
                    recyclerContainer.getDelegate().handleError();
                }
            });

            return;
        }
        // pageIndex is not sent, so every call requests the same full list and passes it whole to
        // handleData.
        MsgHttpService.queryMsgAct(mContext, new HttpCallback<List<ActMsgModel>>() {
            @Override
            public void onSuccess(List<ActMsgModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_push;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Puts a vertical gap of the app_dp_20 dimension between message rows.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_20));
    }


    @Override
    public BaseQuickAdapter<ActMsgModel, BaseViewHolder> createAdapter() {
        return discountPushAdapter;
    }

    /**
     * Static, so it holds no reference to the activity; it only maps ActMsgModel fields onto the
     * row views.
     */
    public static class DiscountPushAdapter extends BaseQuickAdapter<ActMsgModel, BaseViewHolder> {
        public DiscountPushAdapter() {
            super(R.layout.discount_push_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActMsgModel item) {
            ImageView ivImg = helper.getView(R.id.iv_img);
            // An empty or null pic collapses the image with GONE; the else branch sets VISIBLE
            // again because recycled rows may have been hidden.
            if (TextUtils.isEmpty(item.pic)) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                GlideManage.load(ivImg, item.pic);
            }

            helper.setText(R.id.tv_title, item.title);
            helper.setText(R.id.tv_desc, item.content);
            helper.setText(R.id.tv_time, item.time);

            View mSpinKit = helper.getView(R.id.stv_live);

            // The live badge shows only for type 3, the same type whose tap shows the stay-tuned
            // toast.
            if (item.type == 3) {
                mSpinKit.setVisibility(View.VISIBLE);
            } else {
                mSpinKit.setVisibility(View.GONE);
            }
        }
    }
}
