/*
 * Collects an after-sale request (refund, return with refund, or exchange) for one order and
 * submits it. The caller passes the request type and the order as intent extras. initData reads
 * them, fills the title, the price and the goods list, and creates the image adapter. initEvent
 * wires up the image picker, the description field and the submit button. A successful submission
 * posts an OrderRefreshEvent, returns RESULT_OK and closes the screen.
 */
package com.crm.sankeshop.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.order.adapter.OrderDetailGoodsAdapter;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.EasyTitleBar;

import java.util.List;

public class ReturnPriceOrGoodsActivity extends BaseActivity2 {

    private EasyTitleBar titleBar;
    private TextView tvSubTitle;
    private EditText etContent;
    private TextView tv1;
    private TextView tv2;
    private TextView tvReturnPrice;
    private RecyclerView rvGoods;
    private RecyclerView rv;
    private TextView tvSave;

    /**
     * Started for a result with request code 1. SelectServiceActivity checks for that code and
     * RESULT_OK to close itself after a successful submission. type is one of 1, 2 or 3, as
     * handled in initData.
     */
    public static void launch(Activity context, int type, OrderModel orderModel) {
        Intent intent = new Intent(context, ReturnPriceOrGoodsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderModel", orderModel);
        context.startActivityForResult(intent, 1);
    }

    @Override
    public void initView() {
        titleBar = (EasyTitleBar) findViewById(R.id.titleBar);
        tvSubTitle = (TextView) findViewById(R.id.tv_sub_title);
        etContent = (EditText) findViewById(R.id.et_content);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tvReturnPrice = (TextView) findViewById(R.id.tv_return_price);
        rvGoods = (RecyclerView) findViewById(R.id.rvGoods);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvSave = (TextView) findViewById(R.id.tv_save);
        compatStatusBar(true, R.color.colorPrimary);
    }

    @Override
    public void initEvent() {
        // imgAdapter is only created in initData, so this needs initData to have run before
        // initEvent.
        imgAdapter.setOnImgItemClickListener(new UploadImgAdapter.OnImgItemClickListener() {
            @Override
            public void addClick() {
                // Caps the attachments at five: with five images already added, tapping add only
                // shows a toast.
                if (imgAdapter.getImagesSize() >= 5) {
                    ToastUtils.show("最多添加5张图片");
                    return;
                }
                selectImage();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submission is only possible while the description is non-empty; clearing the
                // text disables the save button again.
                if (etContent.getText().toString().length() > 0) {
                    tvSave.setEnabled(true);
                } else {
                    tvSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> images = imgAdapter.getImages();
                // Joins the image strings with commas and no leading separator, so ["a", "b"]
                // becomes "a,b". With no images the result is an empty string.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < images.size(); i++) {
                    if (TextUtils.isEmpty(builder.toString())) {
                        builder.append(images.get(i));
                    } else {
                        builder.append("," + images.get(i));
                    }
                }

                // Sends the order id, the type, the description and the joined image list. Only
                // the success path is handled here.
                OrderHttpService.orderSaleAfter(mContext, orderModel.id, type, etContent.getText().toString(), builder.toString(), new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("申请成功");
                        // The refresh event makes SearchOrderActivity re-run its query. RESULT_OK
                        // lets the launching screen close as well.
                        EventManager.post(new OrderRefreshEvent());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
    }

    private int type;
    private OrderModel orderModel;
    UploadImgAdapter imgAdapter;
    private OrderDetailGoodsAdapter goodsAdapter;

    @Override
    public void initData() {
        // A missing type defaults to 0, which matches no branch below, so the title is left as the
        // layout defines it.
        type = getIntent().getIntExtra("type", 0);
        // orderModel must be present in the extras; its payPrice and entryList are read
        // immediately.
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        tvReturnPrice.setText("¥" + orderModel.payPrice);

        if (type == 1) {
            titleBar.setTitle("申请退款");
        } else if (type == 2) {
            titleBar.setTitle("退货退款");
        } else if (type == 3) {
            titleBar.setTitle("换货");
            // Only the exchange type also relabels tv2; the refund types keep the layout's text.
            tv2.setText("商品更换");
        }

        imgAdapter = new UploadImgAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(imgAdapter);

        goodsAdapter = new OrderDetailGoodsAdapter();
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(orderModel.entryList);
    }

    private void selectImage() {
        // Opens the single-picture picker, which also uploads the picture; the string returned on
        // success is appended to the adapter and later joined on submit.
        UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                imgAdapter.addImages(data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_price_or_goods;
    }
}
