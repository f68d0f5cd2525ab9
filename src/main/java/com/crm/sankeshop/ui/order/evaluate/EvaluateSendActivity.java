/*
 * Lets the user give one ordered SKU a star rating, a text comment and optional pictures, then
 * submit them. initData reads the mode, the order id and the serialized OrderSkuModel from the
 * launch intent, fills the goods header and builds the upload adapter. initEvent wires the
 * character counter, the rating floor and the save button. A successful submit posts
 * OrderRefreshEvent so listening screens reload, then closes this screen.
 */
package com.crm.sankeshop.ui.order.evaluate;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.order.OrderSkuModel;
import com.crm.sankeshop.databinding.ActivityEvaluateSendBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

public class EvaluateSendActivity extends BaseBindingActivity<ActivityEvaluateSendBinding> {

    /**
     * A type of 0 titles the screen as a new review and any other value as a follow-up. The SKU is
     * read back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void launch(Context context, int type, String orderId, OrderSkuModel orderSkuModel) {
        Intent intent = new Intent(context, EvaluateSendActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderSkuModel", orderSkuModel);
        context.startActivity(intent);
    }

    private UploadImgAdapter imgAdapter;
    private int type;
    private String orderId;
    private OrderSkuModel orderSkuModel;

    @Override
    public void initEvent() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100; for example, a 12-character comment
                // displays 12/100.
                binding.tvContentCount.setText(binding.etContent.getText().toString().length()+"/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ratingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
                // Snaps a cleared rating back to 1, so the lowest score the bar holds is one star.
                if(rating == 0) {
                    ratingBar.setRating(1);
                }
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rating of 0 falls back to 1; any other rating is truncated toward zero, so 3.5
                // stars would be sent as 3.
                int productScore = binding.ratingBar.getRating() == 0 ? 1 : (int) binding.ratingBar.getRating();
                String picsOne = imgAdapter.getUrlsStr();
                String commentOne = binding.etContent.getText().toString().trim();
                // Trimming first means input made only of whitespace counts as empty, so no
                // request is sent and the user is asked to write a review.
                if(TextUtils.isEmpty(commentOne)) {
                    ToastUtils.show("请填写商品评价！");
                    return;
                }
                OrderHttpService.evaluateSend(mContext, orderId, orderSkuModel.skuId, productScore, commentOne, picsOne, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        //去评价刷新
                        EventManager.post(new OrderRefreshEvent());
                        // Finishing after the post lets EvaluateSelectGoodsActivity reload its
                        // lists while this screen closes.
                        finish();
                        ToastUtils.show("评价提交成功");
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getStringExtra("orderId");
        orderSkuModel = (OrderSkuModel) getIntent().getSerializableExtra("orderSkuModel");

        if (type == 0)
            binding.titleBar.setTitle("发布评价");
        else
            binding.titleBar.setTitle("追加评价");

        // A missing SKU extra leaves the goods header unfilled here instead of failing during
        // setup.
        if(orderSkuModel != null) {
            GlideManage.load(binding.ivGoods, orderSkuModel.image);
            binding.tvName.setText(orderSkuModel.skuName);
            PriceUtils.setSpec2(binding.tvSpecs, orderSkuModel.skuSpecModel);
            binding.tvChuFang.setVisibility(orderSkuModel.isPrescription == 1 ? View.VISIBLE : View.GONE);
        }

        // The save handler reads the chosen image URLs from this adapter through getUrlsStr, and 4
        // is passed as its maximum image count.
        imgAdapter = new UploadImgAdapter();
        imgAdapter.setMaxImgCount(4);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rv.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_10)));
        binding.rv.setAdapter(imgAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_send;
    }

}
