/*
 * Lets the user apply for after-sales service on an order passed in through launch. initView reads
 * the order back from the intent and sets up a horizontal image-upload strip. initEvent wires
 * three pickers. The service type is kept as an Integer in type. Goods state and reason are only
 * written into their TextViews, and that displayed text is the value submitted later. Submit
 * checks all three choices, fills an AfterSalesBean from the order, the form and the uploaded
 * image URLs, and posts it. On success it posts an order-refresh event, opens the detail screen
 * for the returned id and closes itself.
 */
package com.crm.sankeshop.ui.order.aftersales;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.listener.SimpleTextWatcher;
import com.crm.sankeshop.bean.order.AfterSalesBean;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.databinding.ActivityAfterSalesApplyBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.CommonSelector;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;

public class AfterSalesApplyActivity extends BaseBindingActivity<ActivityAfterSalesApplyBinding> {
    /**
     * Stays null until the service-type picker returns; submit refuses to proceed while it is
     * null.
     */
    Integer type;
    UploadImgAdapter imgAdapter;
    private OrderModel orderModel;

    public AfterSalesApplyActivity() {
        // Created in the constructor, so the adapter already exists when initView configures it
        // and attaches it to the list.
        imgAdapter = new UploadImgAdapter();
    }

    public static void launch(Context context, OrderModel orderModel) {
        Intent intent = new Intent(context, AfterSalesApplyActivity.class);
        // initView reads this back with getSerializableExtra under the same "orderModel" key, so
        // the two keys must match.
        intent.putExtra("orderModel", orderModel);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_apply;
    }

    @Override
    public void initView() {
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        // Limits the proof pictures to at most four.
        imgAdapter.setMaxImgCount(4);

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rv.setAdapter(imgAdapter);
        binding.rv.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_8)));

    }

    @Override
    public void initEvent() {
        binding.llType.setOnClickListener(view -> {
            CommonSelector.showCommPickerView(mContext, "服务类型", DataUtils.genAfterSaleMap(), "", new CommonSelector.CommonCallback<String>() {
                @Override
                public void onResult(String data, String text) {
                    // The picker's key string is parsed as an int, so every key in genAfterSaleMap
                    // must be numeric; for example a key "2" stores type 2.
                    type = Integer.parseInt(data);
                    binding.tvType.setText(text);
                }
            });
        });

        binding.llGoodsState.setOnClickListener(view -> {
            CommonSelector.showAuxiliaryPV(mContext, "商品状态", "assist_shopmall_return_product_status", "", new CommonSelector.CommonCallback<AuxiliaryModel>() {
                @Override
                public void onResult(AuxiliaryModel data, String text) {
                    // The chosen AuxiliaryModel is dropped; only the display text is kept, and
                    // submit sends that text as productStatus.
                    binding.tvGoodsState.setText(text);
                }
            });
        });

        binding.llReason.setOnClickListener(view -> {
            CommonSelector.showAuxiliaryPV(mContext, "申请售后原因", "assist_shopmall_order_return_reason", "", new CommonSelector.CommonCallback<AuxiliaryModel>() {
                @Override
                public void onResult(AuxiliaryModel data, String text) {
                    binding.tvReason.setText(text);
                }
            });
        });

        binding.tvSubmit.setOnClickListener(view -> {
            if (type == null) {
                ToastUtils.show("请选择服务类型");
                return;
            }
            // Checks run in order: type, then goods state, then reason. The first missing one
            // shows a toast and stops the submit, and an empty label means nothing was picked.
            String productStatus = binding.tvGoodsState.getText().toString();
            if(TextUtils.isEmpty( productStatus)){
                ToastUtils.show("请选择商品状态");
                return;
            }

            String reason = binding.tvReason.getText().toString();
            if(TextUtils.isEmpty( reason)){
                ToastUtils.show("请选择申请售后原因");
                return;
            }

            AfterSalesBean afterSalesBean = new AfterSalesBean();
            afterSalesBean.oid = orderModel.id;
            afterSalesBean.orderId = orderModel.orderId;
            afterSalesBean.returnType = type;
            afterSalesBean.productStatus = productStatus;
            afterSalesBean.reason = reason;
            // The description is optional and is sent even when empty.
            afterSalesBean.description = binding.etContent.getText().toString();
            // The proof pictures go to the server as one string built by the adapter from the
            // uploaded image URLs.
            afterSalesBean.proofPics = imgAdapter.getUrlsStr();

            SimpleRequest.post("healthy/api/v1/order/refund/verify")
                    .with(mContext)
                    .put(afterSalesBean)
                    .execute(new DialogCallback<AfterSalesBean>(mContext) {
                        @Override
                        public void onSuccess(AfterSalesBean data) {
                            // Posted before this screen finishes so that order lists listening for
                            // the event can reload.
                            EventManager.post(new OrderRefreshEvent());
                            AfterSalesDetailActivity.launch(AfterSalesApplyActivity.this.mContext, data.id);
                            AfterSalesApplyActivity.this.finish();
                        }

                    });
        });

        binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100. This code does not enforce the limit
                // itself.
                binding.tvContentTip.setText("已输入" + binding.etContent.getText().toString().length() + "/100");
            }
        });
    }
}
