/*
 * Lists the seckill items the user has reserved, under the title 秒杀预约, with a countdown on each
 * row. getData fetches reservation records, pulls out each non-null storeSeckill item, stamps it
 * with a local end time and gives the flat list to the RecyclerContainer delegate. A Handler tick
 * started in initView recounts the remaining times once a second and reloads the list whenever a
 * countdown reaches zero. Row buttons post reservation or cancel requests. Cancelling flips the
 * item's flag locally and redraws, while reserving re-fetches the whole list.
 */
package com.crm.sankeshop.ui.shop.seckill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.shop.SeckillGoodsModel;
import com.crm.sankeshop.bean.shop.SeckillSubModel;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.shop.widget.CountDownViewWithHour;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;
import com.crm.sankeshop.widget.dialog2.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我预约的秒杀列表
 */
public class SubSeckillListActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage<SeckillGoodsModel> {
    /**
     * Single adapter instance. createAdapter returns it, and both the tick and the click handler
     * read its data list.
     */
    private SeckillAdapter adapter = new SeckillAdapter();
    private RecyclerContainer recyclerContainer;
    /**
     * Schedules the countdown ticks. onDestroy clears it and sets it to null.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SubSeckillListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each second, recomputes the remaining time of every item still above zero from its local end
     * stamp, then reschedules itself.
     */
    private void timeDown() {
        runnable = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SeckillGoodsModel goodsModel = adapter.getData().get(i);
                    // Items that are already at zero or below are left alone, so they are never
                    // counted again.
                    if (goodsModel.time > 0) {
                        // Example: with localEndTime T+120000, a tick at T+45000 sets time to
                        // 75000 ms.
                        goodsModel.time = goodsModel.localEndTime - System.currentTimeMillis();
                        // The first countdown that reaches zero triggers a full reload and ends
                        // this pass. The reload stamps new end times.
                        if (goodsModel.time <= 0) { //已经结束,刷新下
                            recyclerContainer.getDelegate().refresh();
                            break;
                        }
                        // Only on-screen rows have a view. Off-screen rows show the new value when
                        // convert binds them again.
                        View view = recyclerContainer.getDelegate().getRecyclerView().getLayoutManager().findViewByPosition(i);
                        if (view != null) {
                            CountDownViewWithHour countdownView = view.findViewById(R.id.countdownView);
                            countdownView.setTime(goodsModel.time);
                        }
                    }
                }
                // Rescheduled even after a break, so the countdown keeps running across reloads.
                mHandler.postDelayed(runnable, 1000);
            }
        };
        mHandler.postDelayed(runnable, 1000);
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("秒杀预约");
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer, true, true, false);
        // The tick starts before the first load. While the list is empty, each pass just
        // reschedules.
        timeDown();
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the outer adapter field because the callback parameter named adapter
                // shadows it.
                SeckillGoodsModel model = (SeckillGoodsModel) SubSeckillListActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    // Cancels by item id. On success the list is not re-fetched; the row is
                    // changed in place instead.
                    case R.id.stvCancelRemind: {
                        SimpleRequest.post("healthy/api/storeSeckill/cancelReservation")
                                .with(mContext)
                                .put("id", model.id)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtils.show("提醒已取消，您可能会错过抢购哦~");
                                        // Clearing the flag makes convert show the remind button
                                        // instead of cancel. The item stays in this list until the
                                        // next fetch.
                                        model.isReservation = 0;
                                        SubSeckillListActivity.this.adapter.notifyDataSetChanged();
                                    }
                                });
                        break;
                    }
                    // Reserves by item id. On success a tips dialog confirms it and the list is
                    // re-fetched from the server.
                    case R.id.stvRemind: {
                        SimpleRequest.post("healthy/api/storeSeckill/reservation")
                                .with(mContext)
                                .put("id", model.id)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        new TipsDialog.Builder(mContext)
                                                .setMessage("设置成功！我们将在秒杀开始\n前3分钟通知")
                                                .show();
                                        recyclerContainer.getDelegate().refreshNoLoading();
                                    }
                                });
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * pageIndex is not used. Each call loads every reservation record.
     */
    @Override
    public void getData(int pageIndex) {
        GoodsHttpService.querySubSeckillList(mContext, new HttpCallback<List<SeckillSubModel>>() {
            @Override
            public void onSuccess(List<SeckillSubModel> data) {
                List<SeckillGoodsModel> list = new ArrayList<>();
                if (data != null) {
                    for (SeckillSubModel model : data) {
                        // Records without a storeSeckill item are skipped, so the shown list can
                        // be shorter than the response.
                        if (model.storeSeckill != null) {
                            // Turns the remaining milliseconds into a local deadline. For example,
                            // time 120000 at clock T gives localEndTime T+120000, which timeDown
                            // then counts against.
                            model.storeSeckill.localEndTime = System.currentTimeMillis() + model.storeSeckill.time;
                            list.add(model.storeSeckill);
                        }
                    }
                }
                // Passes an empty list rather than null when the response is null, so the
                // container receives an empty result.
                recyclerContainer.getDelegate().handleData(list);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter<SeckillGoodsModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        // Text shown when the user has no reserved items.
        tvTip.setText("-暂无预约的秒杀-");
    }

    /**
     * Binds the same seckill_rv_item layout as the shop list, but with its own button rules.
     */
    private static class SeckillAdapter extends BaseQuickAdapter<SeckillGoodsModel, BaseViewHolder> {
        public SeckillAdapter() {
            super(R.layout.seckill_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeckillGoodsModel item) {
            TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
            TextView tvChuFang = helper.getView(R.id.tvChuFang);

            helper.setText(R.id.tvName, item.name);
            GlideManage.load((ImageView) helper.getView(R.id.ivPic), item.image);
            tvChuFang.setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            PriceUtils.setOtPrice(tvOriginalPrice, item.price, item.otprice);
            PriceUtils.setPrice((TextView) helper.getView(R.id.tvPrice), StringUtils.getString(item.price), R.dimen.sp_16, R.dimen.sp_12);
            CountDownViewWithHour countdownView = helper.getView(R.id.countdownView);
            countdownView.setTime(item.time);
            TextView stvCancelRemind = helper.getView(R.id.stvCancelRemind);
            TextView stvSub = helper.getView(R.id.stvSub);
            TextView stvBuy = helper.getView(R.id.stvBuy);
            TextView stvRemind = helper.getView(R.id.stvRemind);
            // Rows are recycled, so all four buttons are hidden before the one this item needs is
            // shown again.
            stvCancelRemind.setVisibility(View.GONE);
            stvSub.setVisibility(View.GONE);
            stvBuy.setVisibility(View.GONE);
            stvRemind.setVisibility(View.GONE);
            // Status 1 shows the end countdown with the buy button. Any other status shows the
            // start countdown; isReservation 0 shows remind, and any other value shows cancel.
            if (item.status == 1) {
                helper.setText(R.id.tvSeckillDes, "距离结束：");
                stvBuy.setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.tvSeckillDes, "距离开抢：");
                if (item.isReservation == 0) {
                    stvRemind.setVisibility(View.VISIBLE);
                } else {
                    stvCancelRemind.setVisibility(View.VISIBLE);
                }
            }
            // Only remind and cancel are routed to onItemChildClick. Tapping elsewhere on the row
            // opens the goods detail for productId.
            helper.addOnClickListener(R.id.stvRemind);
            helper.addOnClickListener(R.id.stvCancelRemind);
            helper.itemView.setOnClickListener((v) -> {
                GoodsDetailNewActivity.launch(mContext, item.productId, "");
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token drops every pending tick, which stops the self-rescheduling countdown.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
