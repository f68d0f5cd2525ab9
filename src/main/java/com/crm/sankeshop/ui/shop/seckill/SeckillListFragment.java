/*
 * Shows one tab of seckill goods, filtered by the status argument and by the latest search
 * keyword, with a live countdown on each row. A RecyclerContainer drives loading: its delegate
 * calls getData, which fetches the list, stamps each item with a local end time and hands the list
 * back through handleData. A Handler tick started in initView recomputes every remaining time once
 * a second from that stamp, pushes it into the visible rows, and reloads the list when any
 * countdown runs out. Row buttons post reservation or cancel requests and reload the list on
 * success, and a MySearchEvent replaces the keyword and triggers a reload.
 */
package com.crm.sankeshop.ui.shop.seckill;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.shop.SeckillGoodsModel;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.event.MySearchEvent;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 限时秒杀页面
 */
public class SeckillListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage {
    /**
     * Single adapter instance. createAdapter returns it, and both the countdown loop and the click
     * handler read its data list.
     */
    private SeckillListAdapter adapter = new SeckillListAdapter();
    RecyclerContainer recyclerContainer;
    /**
     * Either 1 or 2, taken from the arguments and sent with every list request.
     */
    private int status;
    /**
     * Stays null until the first MySearchEvent arrives, so the first requests go out with no
     * keyword.
     */
    private String keyword;

    /**
     * Drives the once-a-second countdown. onDestroy clears it and sets it to null.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable;

    /**
     * Stores status in the arguments Bundle so it survives recreation of the fragment; initView
     * reads it back.
     */
    public static SeckillListFragment newInstance(int status) {
        SeckillListFragment fragment = new SeckillListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Falls back to 1 when the argument is missing.
        status = getArguments().getInt("status", 1);
        // The container receives this fragment as both host and IPage, so it fills
        // binding.listContainer through this class's IPage methods such as createAdapter and
        // getData.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer, true, true, false);
        // The tick is scheduled before the first load. While the list is still empty, each tick
        // does nothing except reschedule itself.
        timeDown();
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reservation actions need a signed-in user, so when isLogin() is false the click
                // is dropped here.
                if (!isLogin())
                    return;
                // Reads the outer adapter field because the callback parameter named adapter
                // shadows it.
                SeckillGoodsModel model = (SeckillGoodsModel) SeckillListFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    // Cancels the reservation for this item's id. On success it re-fetches the
                    // list so the row goes back to showing the subscribe button.
                    case R.id.stvCancelRemind: {
                        SimpleRequest.post("healthy/api/storeSeckill/cancelReservation")
                                .with(mContext)
                                .put("id", model.id)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtils.show("提醒已取消，您可能会错过抢购哦~");
                                        recyclerContainer.getDelegate().refreshNoLoading();
                                    }
                                });
                        break;
                    }
                    // Reserves a reminder for this item. On success a tips dialog confirms it and
                    // the list is re-fetched, so the row now shows the cancel button.
                    case R.id.stvSub: {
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

    @Override
    public BaseQuickAdapter createAdapter() {
        return adapter;
    }

    /**
     * pageIndex is not used. Each call requests the whole list for the current keyword and status.
     */
    @Override
    public void getData(int pageIndex) {
        GoodsHttpService.querySeckillList(mContext, keyword, status, new HttpCallback<List<SeckillGoodsModel>>() {
            @Override
            public void onSuccess(List<SeckillGoodsModel> data) {
                if (data != null) {
                    for (SeckillGoodsModel goodsModel : data) {
                        // time arrives as a remaining duration in milliseconds and is turned into
                        // an absolute local deadline. For example, with time 90000 at clock T,
                        // localEndTime is T+90000, and a tick at T+30500 recomputes time as 59500.
                        goodsModel.localEndTime = System.currentTimeMillis() + goodsModel.time;
                    }
                }
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    /**
     * Builds a Runnable that reschedules itself, so it ticks about once a second for as long as
     * the handler keeps it queued.
     */
    private void timeDown() {
        runnable = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SeckillGoodsModel goodsModel = adapter.getData().get(i);
                    // Items already at zero or below are skipped, so a row that arrives with no
                    // time left is never counted down.
                    if (goodsModel.time > 0) {
                        goodsModel.time = goodsModel.localEndTime - System.currentTimeMillis();
                        // As soon as any countdown reaches zero, the whole list is reloaded and
                        // the rest of this tick is skipped. The reload brings fresh times and new
                        // end stamps from getData.
                        if (goodsModel.time <= 0) { //已经结束,刷新下
                            recyclerContainer.getDelegate().refresh();
                            break;
                        }
                        // Only rows laid out on screen return a view. Off-screen rows pick up the
                        // updated time when convert binds them again.
                        View view = recyclerContainer.getDelegate().getRecyclerView().getLayoutManager().findViewByPosition(i);
                        if (view != null) {
                            CountDownViewWithHour countdownView = view.findViewById(R.id.countdownView);
                            countdownView.setTime(goodsModel.time);
                        }
                    }
                }
                // Rescheduled after the loop, including after a break, so ticking continues across
                // reloads.
                mHandler.postDelayed(runnable, 1000);
            }
        };
        mHandler.postDelayed(runnable, 1000);
    }

    /**
     * Binds seckill_rv_item rows. All of a row's state comes from its SeckillGoodsModel, including
     * the countdown value that the tick keeps updating.
     */
    private static class SeckillListAdapter extends BaseQuickAdapter<SeckillGoodsModel, BaseViewHolder> {
        public SeckillListAdapter() {
            super(R.layout.seckill_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeckillGoodsModel item) {
            TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
            TextView tvChuFang = helper.getView(R.id.tvChuFang);

            helper.setText(R.id.tvName, item.name);
            GlideManage.load((ImageView) helper.getView(R.id.ivPic), item.image);
            tvChuFang.setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);
            // setFlags replaces all of the paint's flags, leaving strike-through plus
            // anti-aliasing for the original price.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            PriceUtils.setOtPrice(tvOriginalPrice, item.price, item.otprice);
            PriceUtils.setPrice((TextView) helper.getView(R.id.tvPrice), StringUtils.getString(item.price), R.dimen.sp_16, R.dimen.sp_12);
            CountDownViewWithHour countdownView = helper.getView(R.id.countdownView);
            countdownView.setTime(item.time);
            TextView stvCancelRemind = helper.getView(R.id.stvCancelRemind);
            TextView stvSub = helper.getView(R.id.stvSub);
            TextView stvBuy = helper.getView(R.id.stvBuy);
            TextView stvRemind = helper.getView(R.id.stvRemind);
            // Rows are recycled, so all four buttons are hidden first and only the one this item
            // needs is shown again. In this list the buy and remind buttons always stay hidden.
            stvCancelRemind.setVisibility(View.GONE);
            stvSub.setVisibility(View.GONE);
            stvBuy.setVisibility(View.GONE);
            stvRemind.setVisibility(View.GONE);
            // Status 1 labels the countdown as time until the end and shows no button. Any other
            // status labels it as time until the start; isReservation 0 then shows the subscribe
            // button, and any other value shows cancel.
            if (item.status == 1) {
                helper.setText(R.id.tvSeckillDes, "距离结束：");
            } else {
                helper.setText(R.id.tvSeckillDes, "距离开抢：");
                if (item.isReservation == 0) {
                    stvSub.setVisibility(View.VISIBLE);
                } else {
                    stvCancelRemind.setVisibility(View.VISIBLE);
                }
            }
            // Routes taps on these two buttons to onItemChildClick in initEvent. A tap anywhere
            // else on the row opens the goods detail for productId.
            helper.addOnClickListener(R.id.stvSub);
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
            // A null token removes every pending tick, so the Runnable stops rescheduling once the
            // fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    protected boolean isUseEvent() {
        // Returning true opts this fragment into event delivery, which onSearchEvent depends on.
        return true;
    }

    /**
     * Runs on the main thread. It stores the new keyword and reloads, and later refreshes keep
     * using that keyword until the next search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(MySearchEvent event) {
        this.keyword = event.keyword;
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Puts 8dp of vertical spacing between rows.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }
}
