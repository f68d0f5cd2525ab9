/*
 * Shows, for one order, the goods still waiting for a review and the reviews already posted, each
 * in its own RecyclerView. initData reads the mode and order id from the launch intent. queryData
 * then fetches the order detail (only in mode 0) and the finished evaluation list, and each
 * callback fills its adapter and shows or hides its section. Tapping a waiting item opens
 * EvaluateSendActivity for that SKU. When an OrderRefreshEvent arrives on the main thread, both
 * queries run again.
 */
package com.crm.sankeshop.ui.order.evaluate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.order.OrderSkuModel;
import com.crm.sankeshop.databinding.ActivityEvaluateSelectGoodsBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateSelectGoodsActivity extends BaseBindingActivity<ActivityEvaluateSelectGoodsBinding> {

    /**
     * A type of 0 means choosing goods to review; any other value is a view-only mode that hides
     * the waiting section. Both extras are read back in initData under the same keys.
     */
    public static void launch(Context context, int type, String orderId) {
        Intent intent = new Intent(context, EvaluateSelectGoodsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    private String orderId;

    /**
     * Both adapters start empty and are filled only by the queryData callbacks through setNewData,
     * which replaces their contents on each refresh.
     */
    private WaitEvaAdapter waitEvaAdapter = new WaitEvaAdapter();
    private EvaAdapter evaAdapter = new EvaAdapter();

    @Override
    public void initView() {
        binding.rvWaitEva.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvWaitEva.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        binding.rvWaitEva.setAdapter(waitEvaAdapter);

        binding.rvEva.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvEva.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        binding.rvEva.setAdapter(evaAdapter);
    }

    @Override
    public void initEvent() {
        waitEvaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the stv_go_evaluate child registered in WaitEvaAdapter.convert arrive
                // here. The SKU at the tapped position is sent with type 0, which the send screen
                // titles as a first review.
                EvaluateSendActivity.launch(mContext, 0, orderId, waitEvaAdapter.getItem(position));
            }
        });
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            binding.titleBar.setTitle("选择评价商品");
        } else {
            binding.titleBar.setTitle("查看评价");
            // Both sections start hidden in this mode. llEva is shown again by the evaluation-list
            // callback if it returns rows, while llWaitEva stays hidden because the order-detail
            // query is skipped.
            binding.llWaitEva.setVisibility(View.GONE);
            binding.llEva.setVisibility(View.GONE);
        }
        queryData();
    }

    public void queryData() {
        if(type == 0){//待评价
            OrderHttpService.queryOrderDetail(mContext, orderId, new HttpCallback<OrderModel>() {
                @Override
                public void onSuccess(OrderModel data) {
                    List<OrderSkuModel> skuModels = new ArrayList<>();
                    // Keeps only entries whose isReply is 0; for example, entries with isReply 0,
                    // 1 and 0 give two rows. If none remain, the whole waiting section is hidden.
                    for(OrderSkuModel skuModel : data.entryList) {
                        if(skuModel.isReply == 0) {
                            skuModels.add(skuModel);
                        }
                    }
                    binding.llWaitEva.setVisibility(skuModels.size() == 0 ? View.GONE : View.VISIBLE);
                    waitEvaAdapter.setNewData(skuModels);
                }
            });
        }
        // Runs in every mode, so a refresh reloads the posted evaluations too. A null or empty
        // list hides llEva.
        OrderHttpService.queryFinishEvaluateList(mContext, orderId, new HttpCallback<List<EvaluateModel>>() {
            @Override
            public void onSuccess(List<EvaluateModel> data) {
                binding.llEva.setVisibility(data == null || data.size() == 0 ? View.GONE : View.VISIBLE);
                evaAdapter.setNewData(data);
            }
        });
    }

    /**
     * EvaluateSendActivity posts this event after a successful submission, so the waiting and
     * posted lists are reloaded from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(OrderRefreshEvent event) {
        queryData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_select_goods;
    }

    /**
     * onOrderRefresh depends on this activity receiving EventBus posts, and returning true is the
     * base class's setting for that.
     */
    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * Read from the intent in initData and checked again by queryData on every refresh; until
     * initData runs it holds the default 0.
     */
    private int type;

    private static class WaitEvaAdapter extends BaseQuickAdapter<OrderSkuModel, BaseViewHolder> {
        public WaitEvaAdapter() {
            super(R.layout.evaluate_wait_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderSkuModel model) {
            GlideManage.load((ImageView) holder.getView(R.id.ivPic), model.image);
            holder.setText(R.id.tvName, model.skuName);
            PriceUtils.setSpec2((TextView) holder.getView(R.id.tvSpecs), model.skuSpecModel);
            holder.getView(R.id.tvChuFang).setVisibility(model.isPrescription == 1 ? View.VISIBLE : View.GONE);
            // Routes taps on the go-evaluate button to the OnItemChildClickListener set in
            // initEvent, rather than treating them as whole-row clicks.
            holder.addOnClickListener(R.id.stv_go_evaluate);
        }
    }

    private static class EvaAdapter extends BaseQuickAdapter<EvaluateModel, BaseViewHolder> {
        public EvaAdapter() {
            super(R.layout.evaluate_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, EvaluateModel model) {
            GlideManage.load((ImageView) holder.getView(R.id.ivPic), model.image);
            holder.setText(R.id.tvName, model.name);
            holder.getView(R.id.tvChuFang).setVisibility(model.isPrescription == 1 ? View.VISIBLE : View.GONE);
            AndRatingBar ratingBar = holder.getView(R.id.ratingBar);
            ratingBar.setRating(model.productScoreOne);
            // A null or empty comment shows a fixed placeholder instead of an empty content line.
            if(TextUtils.isEmpty(model.commentOne)) {
                holder.setText(R.id.tvContent, "此用户没有填写评价");
            } else {
                holder.setText(R.id.tvContent, "内容：" + model.commentOne);
            }
            RecyclerView recyclerView = holder.getView(R.id.rv_first_images);
            // Each bind creates a fresh layout manager and image adapter for the nested horizontal
            // list, so a recycled row never keeps the previous review's pictures.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            List<String> imagUrls = StringUtils.String2List(model.picsOne);
            EvaluateImageAdapter adapter = new EvaluateImageAdapter(R.layout.evaluate_rv_item_img, imagUrls);
            recyclerView.setAdapter(adapter);
            // When picsOne yields no URLs, the image strip is hidden so it takes no space in the
            // row.
            if(imagUrls.size() == 0) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            TextView tvReply = holder.getView(R.id.tv_reply);
            // The merchant reply line appears only when reply text exists, and it is given a fixed
            // prefix.
            if(TextUtils.isEmpty(model.merchantReplyContentOne)) {
                tvReply.setVisibility(View.GONE);
            } else {
                tvReply.setVisibility(View.VISIBLE);
                tvReply.setText("商家回复："+model.merchantReplyContentOne);
            }
        }
    }
}
