/*
 * Collects patient details, up to five uploaded images and a confirmation tick for an order, then
 * submits them along with the order's prescription goods. launch passes the OrderModel as an
 * intent extra, and initData reads it back and builds the image adapter. initEvent attaches
 * listeners to that adapter, so initData has to run before it. On submit the fields are checked
 * and cartInfo is filtered into goods requests before OrderHttpService.chuFangAdd is called. On
 * success an OrderRefreshEvent is posted and the screen closes.
 */
package com.crm.sankeshop.ui.order.chufang;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.order.ChuFangGoodsReq;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ChuFangAddActivity extends BaseActivity2 {

    private NestedScrollView scrollView;
    private EditText etName;
    private EditText etPhone;
    private EditText etSfz;
    private EditText etDisease;
    private RecyclerView rv;
    private ImageView ivCb;
    private TextView tvOk;

    private OrderModel orderModel;

    /**
     * The "orderModel" key must match the one initData reads back with getSerializableExtra, which
     * casts the result to OrderModel.
     */
    public static void launch(Context context, OrderModel orderModel) {
        Intent intent = new Intent(context, ChuFangAddActivity.class);
        intent.putExtra("orderModel", orderModel);
        context.startActivity(intent);
    }

    /**
     * Holds the URLs of the uploaded images; at submit they are joined into one string with
     * StringUtils.list2String.
     */
    UploadImgAdapter imgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chufang_add;
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.etName);
        etSfz = findViewById(R.id.etSfz);
        etPhone = findViewById(R.id.etPhone);
        etDisease = findViewById(R.id.etDisease);
        rv = findViewById(R.id.rv);
        ivCb = findViewById(R.id.ivCb);
        tvOk = findViewById(R.id.tvOk);
    }

    @Override
    public void initData() {
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        // The tick starts selected, so the confirmation check at submit passes unless the user
        // clears it.
        ivCb.setSelected(true);
        imgAdapter = new UploadImgAdapter();
        // The cap of five matches the count that addClick checks before opening the picker.
        imgAdapter.setMaxImgCount(5);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(imgAdapter);

    }

    @Override
    public void initEvent() {
        ivCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCb.setSelected(!ivCb.isSelected());
            }
        });
        imgAdapter.setOnImgItemClickListener(new UploadImgAdapter.OnImgItemClickListener() {
            @Override
            public void addClick() {
                // Once five images are present, a toast is shown and the picker is not opened.
                if (imgAdapter.getImagesSize() >= 5) {
                    ToastUtils.show("最多添加5张图片");
                    return;
                }
                selectImage();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String idCard = etSfz.getText().toString();
                String disease = etDisease.getText().toString();
                List<String> images = imgAdapter.getImages();
                // The tick's selected state becomes 1 or 0 for the request.
                int isUseMedicine = ivCb.isSelected() ? 1 : 0;
                // Only name, phone and ID card are required; disease and images may be empty.
                // TextUtils.isEmpty only rejects zero-length text, so a field holding only spaces
                // passes.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(idCard)) {
                    ToastUtils.show("请填写必填信息");
                    return;
                }
                // A cleared tick blocks submission, so the value sent is always 1.
                if (isUseMedicine == 0) {
                    ToastUtils.show("请勾选确认服用过该药且无相关禁忌症、无过敏史及不良反应");
                    return;
                }
                // Only prescription goods are submitted with the prescription
                List<ChuFangGoodsReq> goodsReqList = new ArrayList<>();
                // Items whose isPrescription is anything other than 1 are skipped, so the list can
                // be empty if the order has no such goods.
                for (CartModel cartModel : orderModel.cartInfo) {
                    if (cartModel.isPrescription == 1) {
                        ChuFangGoodsReq req = new ChuFangGoodsReq();
                        req.skuId = cartModel.skuId;
                        req.skuName = cartModel.name;
                        req.actSalePrice = cartModel.price;
                        req.qty = cartModel.count;
                        // A null spec or manufacturer is sent as an empty string; the other fields
                        // are copied as they are.
                        req.skuSpecModel = cartModel.skuAttribute == null ? "" : cartModel.skuAttribute;
                        req.taxPrice = cartModel.price;
                        req.manufacturer = cartModel.manufacturer == null ? "" : cartModel.manufacturer;
                        req.skuNumber = cartModel.skuNumber;
                        req.unitId = cartModel.unitId;
                        req.unitName = cartModel.unitName;
                        // The line total is price times quantity, computed on strings by
                        // BigDecimalUtils.mul; for example, price "12.50" and count 3 give a value
                        // of 37.50.
                        req.taxTotalAmount = BigDecimalUtils.mul(cartModel.price, String.valueOf(cartModel.count));
                        goodsReqList.add(req);
                    }
                }
                // The request carries the order id. On success, OrderRefreshEvent lets listeners
                // reload their orders before this screen finishes.
                OrderHttpService.chuFangAdd(mContext, orderModel.id, name, phone, idCard, disease, StringUtils.list2String(images), isUseMedicine,
                        goodsReqList, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                EventManager.post(new OrderRefreshEvent());
                                ToastUtils.show("提交成功");
                                finish();
                            }
                        });

            }
        });
    }

    /**
     * Lets the user pick one picture, which UiUtils uploads; the returned string is appended to
     * the adapter.
     */
    private void selectImage() {
        UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                imgAdapter.addImages(data);
            }
        });
    }
}
