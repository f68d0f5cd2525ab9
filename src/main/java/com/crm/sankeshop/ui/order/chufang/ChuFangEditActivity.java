/*
 * Edits an existing record by reusing the add layout. It loads the record through
 * orderModel.prescriptionNo, prefills the fields and images, and submits the changes with
 * OrderHttpService.chuFangUpdate. Unlike the add flow, the tick state comes from the server.
 * Images are chosen directly with PictureSelector and uploaded through CommHttpService.uploadImg
 * while a progress dialog is shown. Submit reads chuFangModel.id, which is set only in getData's
 * success callback, so the update depends on the load having completed.
 */
package com.crm.sankeshop.ui.order.chufang;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.UploadRsp;
import com.crm.sankeshop.bean.order.ChuFangGoodsReq;
import com.crm.sankeshop.bean.order.ChuFangModel;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideEngine;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.pictureSelectorUtils.MeSandboxFileEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChuFangEditActivity extends BaseActivity2 {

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
     * Null until the detail load succeeds; its id, not the order id, identifies the record to
     * update.
     */
    private ChuFangModel chuFangModel;

    public static void launch(Context context, OrderModel orderModel) {
        Intent intent = new Intent(context, ChuFangEditActivity.class);
        intent.putExtra("orderModel", orderModel);
        context.startActivity(intent);
    }

    UploadImgAdapter imgAdapter;

    @Override
    public int getLayoutId() {
        // Shares the add screen's layout, so the view ids are the same; this screen also looks up
        // scrollView from that layout for load states.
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
        scrollView = findViewById(R.id.scrollView);
        // Registered before initData calls getData, so showContent and showError have a target.
        setLoadSir(scrollView);
    }

    @Override
    public void initData() {
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        imgAdapter = new UploadImgAdapter();
        imgAdapter.setMaxImgCount(5);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(imgAdapter);
        getData();
    }

    private void getData() {
        // The record key is taken from the passed OrderModel rather than from a separate extra.
        OrderHttpService.chuFangDetail(mContext, orderModel.prescriptionNo, new HttpCallback<ChuFangModel>() {
            @Override
            public void onSuccess(ChuFangModel data) {
                chuFangModel = data;
                etName.setText(data.userName);
                etPhone.setText(data.userPhone);
                etSfz.setText(data.userCard);
                etDisease.setText(data.symptom);
                // The stored images are appended to the adapter, so they count toward the
                // five-image limit checked in addClick and are sent again on update.
                imgAdapter.addImages(StringUtils.String2List(data.img));
                // Only a value of 1 restores the tick; any other value leaves it cleared, and
                // submit then requires the user to set it.
                ivCb.setSelected(data.isUseMedicine == 1);
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        getData();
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
                // Same limit as setMaxImgCount: at five images no picker opens.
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
                // Validation matches the add screen: name, phone and ID card must be non-empty,
                // and the tick must be set, so 1 is always sent.
                int isUseMedicine = ivCb.isSelected() ? 1 : 0;
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(idCard)) {
                    ToastUtils.show("请填写必填信息");
                    return;
                }
                if (isUseMedicine == 0) {
                    ToastUtils.show("请勾选确认服用过该药且无相关禁忌症、无过敏史及不良反应");
                    return;
                }
                // Only prescription goods are submitted with the prescription
                List<ChuFangGoodsReq> goodsReqList = new ArrayList<>();
                // Goods are rebuilt from the passed order's cartInfo, not from the loaded record,
                // keeping only items whose isPrescription is 1.
                for (CartModel cartModel : orderModel.cartInfo) {
                    if (cartModel.isPrescription == 1) {
                        ChuFangGoodsReq req = new ChuFangGoodsReq();
                        req.skuId = cartModel.skuId;
                        req.skuName = cartModel.name;
                        req.actSalePrice = cartModel.price;
                        req.qty = cartModel.count;
                        req.skuSpecModel = cartModel.skuAttribute == null ? "" : cartModel.skuAttribute;
                        req.taxPrice = cartModel.price;
                        req.manufacturer = cartModel.manufacturer == null ? "" : cartModel.manufacturer;
                        req.skuNumber = cartModel.skuNumber;
                        req.unitId = cartModel.unitId;
                        req.unitName = cartModel.unitName;
                        // Price times count; for example, "8.00" with count 2 gives a value of
                        // 16.00.
                        req.taxTotalAmount = BigDecimalUtils.mul(cartModel.price, String.valueOf(cartModel.count));
                        goodsReqList.add(req);
                    }
                }
                // The update is keyed by the loaded record's id. On success, OrderRefreshEvent is
                // posted and the screen closes, as in the add flow.
                OrderHttpService.chuFangUpdate(mContext, chuFangModel.id, name, phone, idCard, disease, StringUtils.list2String(images), isUseMedicine,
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

    private void selectImage() {
        // Opens the gallery for images only and allows one selection. The mask flag greys out
        // further items once one is chosen, and the sandbox engine supplies a copied file path.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isMaxSelectEnabledMask(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With a maximum of one selection, the first entry is the chosen picture.
                        LocalMedia localMedia = result.get(0);
                        // On Android Q and above, use the path copied into the app sandbox
                        String path;
                        // From Android Q, the original path may not be readable as a plain File,
                        // so the sandbox copy is used instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = localMedia.getSandboxPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        File file = new File(path);
                        // A non-cancellable dialog blocks interaction during the upload and is
                        // dismissed in both the success and error callbacks.
                        ProgressDialog progressDialog = new ProgressDialog(mContext);
                        progressDialog.setMessage("上传中，请稍后...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        CommHttpService.uploadImg(mContext, file, new HttpCallback<UploadRsp>() {
                            @Override
                            public void onSuccess(UploadRsp data) {
                                progressDialog.dismiss();
                                // The server's returned url is appended, so the image list holds
                                // remote URLs for submission.
                                imgAdapter.addImages(data.url);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure nothing is added to the adapter; only the dialog is
                                // closed.
                                progressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
