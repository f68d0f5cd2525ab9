/*
 * Shows a searchable, pull-to-refresh list of flash-sale goods whose countdowns tick locally
 * between fetches. initData starts a one-second Handler loop and sends the first querySeckillList
 * request. The search key, pull-to-refresh and reTry all run getData again, which empties and
 * refills the shared seckillList in place and then notifies the adapter. The Handler loop lowers
 * each item's time in that same list and re-binds its row, and onDestroy removes anything still
 * queued on the Handler. Only rows whose status is 1 open the goods detail screen.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.TopBannerAdapter;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.bean.shop.SeckillGoodsItemModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class SeckillListActivity extends BaseActivity2 implements View.OnClickListener {


    private ImageView ivBack;
    private EditText etSearch;
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private Banner banner;
    private RectangleIndicator indicator;
    private SeckillListAdapter adapter;
    private TopBannerAdapter bannerAdapter;
    private List<BannerModel> bannerList = new ArrayList<>();
    /**
     * Given to the adapter in initView and also read by the click handler and the countdown loop;
     * getData clears and refills this same object instead of assigning a new list, then calls
     * notifyDataSetChanged.
     */
    private List<SeckillGoodsItemModel> seckillList = new ArrayList<>();
    /**
     * The no-argument constructor binds to the looper of the thread that builds the activity, so
     * the countdown runnable runs on that thread and may touch views.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable;

    public static void launch(Context context) {
        Intent i = new Intent(context, SeckillListActivity.class);
        context.startActivity(i);
    }

    @Override
    public void initView() {
        compatStatusBar(true, R.color.colorPrimary);
        ivBack = findViewById(R.id.ivBack);
        etSearch = findViewById(R.id.etSearch);
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SeckillListAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(seckillList);
        // With no item animator, the setData call each row gets every second re-binds it without a
        // change animation.
        rv.setItemAnimator(null);

        setLoadSir(refreshLayout);

        View headView = View.inflate(mContext, R.layout.seckill_list_head, null);
        banner = headView.findViewById(R.id.banner);
        indicator = headView.findViewById(R.id.indicator);

        banner.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The loop is started first and copes with an empty list, since its first tick comes one
        // second later, usually after the first response has filled seckillList.
        timeDown();
        getData();
    }

    @Override
    public void initEvent() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                    KeyboardUtils.hideSoftInput(etSearch);
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search is started.
                return false;
            }
        });

        ivBack.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes straight into seckillList because no header view is added
                // to this adapter.
                SeckillGoodsItemModel data = seckillList.get(position);
                // Rows with status 0 or 2 ignore the tap; status 1 opens the detail screen with
                // the "seck" tag.
                if (data.status == 1) {
                    GoodsDetailActivity.launch(mContext, data.productId, "seck");
                }
            }
        });
    }

    public void getData() {
        // The text may be empty; it is sent as typed on every reload, including refreshes and the
        // reloads started by the countdown.
        String query = etSearch.getText().toString();
        GoodsHttpService.querySeckillList(mContext, query, new HttpCallback<List<SeckillGoodsItemModel>>() {
            @Override
            public void onSuccess(List<SeckillGoodsItemModel> data) {
                seckillList.clear();
                seckillList.addAll(data);
                adapter.notifyDataSetChanged();
                // The refresh spinner is stopped on both outcomes, so a pull-to-refresh never
                // stays spinning after a response.
                refreshLayout.finishRefresh();
                if (seckillList.size() == 0) {
                    showEmpty();
                } else {
                    showContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the list on failure keeps rows from an older request from showing under
                // the error state.
                seckillList.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        }
    }


    public static class SeckillListAdapter extends BaseQuickAdapter<SeckillGoodsItemModel, BaseViewHolder> {

        public SeckillListAdapter() {
            super(R.layout.seckill_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeckillGoodsItemModel item) {
            // Subtracting the header count turns the holder position into a data index; with no
            // header added, it is simply the row index.
            int pos = helper.getBindingAdapterPosition() - getHeaderLayoutCount();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Layout params are set in both branches because holders are recycled: pos 0 gets 10dp
            // above and below, every other row only 10dp below, so the gaps stay 10dp.
            int dimen = ResUtils.getDimen(R.dimen.app_dp_10);
            if (pos == 0) {
                layoutParams.topMargin = dimen;
                layoutParams.bottomMargin = dimen;
            } else {
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = dimen;
            }

            TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
            // setFlags replaces the paint's whole flag set with strike-through alone, rather than
            // adding it to the flags already set.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            GlideManage.load((ImageView) helper.getView(R.id.ivGoods), item.image);
            helper.setText(R.id.tvGoodsName, item.name);
            // The discount label shows the value BigDecimalUtils.sub returns for otprice and
            // price.
            helper.setText(R.id.tvDiscount, "原价直降" + BigDecimalUtils.sub(item.otprice, item.price));
            helper.setText(R.id.tvPrice, "¥ " + item.price);
            helper.setText(R.id.tvOriginalPrice, "¥ " + item.otprice);
            helper.setText(R.id.tvAction, item.state);

            // The bar shows sales as a share of stock, truncated: sales 3 and stock 8 give 37.5,
            // shown as 37%. A stock of 0 skips the division and shows 100%.
            int total = 100;
            if (item.stock != 0) {
                total = (int) ((float) item.sales / item.stock * 100);
            }
            helper.setText(R.id.tvPer, total + "%");
            helper.setProgress(R.id.pb, total);

            SuperTextView stvSeckillTime = helper.getView(R.id.stvSeckillTime);
            LinearLayout ll_state = helper.getView(R.id.ll_state);
            // INVISIBLE keeps the countdown's space in the layout. Status 1 and status 2 both show
            // it, status 2 with the same red at alpha 0x80. A status outside 0 to 2 matches no
            // branch, so a recycled holder keeps the styling from its last bind.
            if (item.status == 0) {
                ll_state.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
                ll_state.setAlpha(0.5f);
                stvSeckillTime.setVisibility(View.INVISIBLE);
            } else if (item.status == 1) {
                ll_state.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
                ll_state.setAlpha(1f);
                stvSeckillTime.setVisibility(View.VISIBLE);
                // item.time is the millisecond value the countdown loop lowers by 1000 each tick.
                stvSeckillTime.setText("倒计时 " + TimeUtils.formatSeckillTime(item.time));
                stvSeckillTime.setSolid(Color.parseColor("#F04C56"));
            } else if (item.status == 2) {
                ll_state.setBackgroundResource(R.mipmap.seckill_no_start_bg);
                ll_state.setAlpha(1f);
                stvSeckillTime.setVisibility(View.VISIBLE);
                stvSeckillTime.setText("倒计时 " + TimeUtils.formatSeckillTime(item.time));
                stvSeckillTime.setSolid(Color.parseColor("#80f04c56"));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seckill_list_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops the self-posting countdown after the activity is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    // Ticks every countdown down by one second; reloads the list once one runs out.
    private void timeDown() {
        // The runnable posts itself again at the end of each run, so one post in timeDown keeps
        // the loop going until onDestroy clears the queue.
        runnable = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < seckillList.size(); i++) {
                    SeckillGoodsItemModel data = seckillList.get(i);
                    // Items at zero or below are skipped, so a finished countdown is not reloaded
                    // again on later ticks.
                    if (data.time > 0) {
                        data.time = data.time - 1000;
                        // Example: 2500 becomes 1500, then 500, then -500, and that tick calls
                        // getData and stops the pass, leaving later items untouched until the next
                        // second.
                        if (data.time <= 0) {
                            getData();
                            break;
                        }
                        // setData puts the same object back at index i, which makes the adapter
                        // bind that row again with the new time.
                        adapter.setData(i, data);
                    }
                }
                // The next tick is scheduled even when this pass started a reload.
                mHandler.postDelayed(runnable, 1000);
            }
        };
        mHandler.postDelayed(runnable, 1000);
    }
}
