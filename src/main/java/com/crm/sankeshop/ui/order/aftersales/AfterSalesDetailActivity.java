/*
 * Shows the detail of one after-sales request and lets the user act on it. launch passes the
 * request id, initData reads it back and queryData loads the AfterSalesBean, which is kept in
 * bean. Each successful load then starts queryOrder to fill the goods list and prices, and calls
 * refreshAfterSalesUi to choose the tip text and bottom buttons from returnType and status. The
 * cancel, add-delivery and modify-delivery actions post to the server and then call queryData
 * again, so the whole page is rebuilt from the new state. initView must have created both adapters
 * before either refresh method runs.
 */
package com.crm.sankeshop.ui.order.aftersales;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.ImgAdapter;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.order.AfterSalesBean;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.databinding.ActivityAfterSalesDetailBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.order.adapter.OrderDetailGoodsAdapter;
import com.crm.sankeshop.utils.CustomLinkMovementMethod2;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

/**
 * 售后 详情页
 */
public class AfterSalesDetailActivity extends BaseBindingActivity<ActivityAfterSalesDetailBinding> {

    /**
     * Goods list of the linked order; queryOrder fills it once the order detail arrives.
     */
    private OrderDetailGoodsAdapter orderDetailAdapter;

    /**
     * Request id taken from the "id" extra and sent only to the get endpoint; later actions use
     * bean.id from the loaded record instead.
     */
    private String id;
    /**
     * Stays null until queryOrder succeeds; the apply-again button does nothing until then.
     */
    private OrderModel orderModel;

    /**
     * Puts the id under the "id" key, which initData reads back with the same key.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, AfterSalesDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_detail;
    }

    @Override
    public void initView() {
        orderDetailAdapter = new OrderDetailGoodsAdapter();
        binding.rvGoodsOrder.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvGoodsOrder.setAdapter(orderDetailAdapter);

        // Proof pictures are shown in a horizontal row with an 8dp gap between items.
        imgAdapter = new ImgAdapter();
        binding.rvImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImg.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        binding.rvImg.setAdapter(imgAdapter);
    }

    @Override
    public void initEvent() {
        // The flow dialog gets whatever bean holds at tap time, so it reflects the most recent
        // load.
        binding.llTip.setOnClickListener(v -> {
            AfterSalesFlowDetailDialog dialog = new AfterSalesFlowDetailDialog(mContext);
            dialog.setData(bean);
            dialog.show();
        });
        binding.stvKf.setOnClickListener(v -> UiUtils.goOnlineKeFu(mContext));
        // After confirmation the cancel is posted for bean.id. On success an OrderRefreshEvent is
        // broadcast so other listeners can reload, and queryData reloads this page so the buttons
        // match the new status.
        binding.stvCancel.setOnClickListener(v -> new MessageDialog.Builder(mContext)
                .setMessage("确认取消？")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        SimpleRequest.post("healthy/api/v1/orderReturnApply/cancel")
                                .with(mContext)
                                .put("id", bean.id)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        EventManager.post(new OrderRefreshEvent());
                                        queryData();
                                    }
                                });
                    }
                })
                .show());
        // Starts a new application from the loaded order model, not from the after-sales record.
        binding.stvAgainApply.setOnClickListener(v -> {//再次申请
            if(orderModel != null) {
                AfterSalesApplyActivity.launch(mContext, orderModel);
            }
        });
        binding.stvAddDelivery.setOnClickListener(v -> addDeliveryIdDialog());
        binding.stvModifyDelivery.setOnClickListener(v -> updateDeliveryIdDialog());
    }

    /**
     * Pre-fills the dialog with the current delivery number and sets a modify title;
     * addDeliveryIdDialog keeps the dialog's defaults. Both submit through updateDeliveryId.
     */
    private void updateDeliveryIdDialog() {
        new AfterSalesDeliveryDialog(mContext)
                .setTvTitle("修改回寄物流单号")
                .setContent(bean.deliveryId)
                .setListener(new AfterSalesDeliveryDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(Dialog dialog, String content) {
                        updateDeliveryId(dialog, content);
                    }
                })
                .show();
    }

    private void addDeliveryIdDialog() {
        new AfterSalesDeliveryDialog(mContext)
                .setListener(new AfterSalesDeliveryDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(Dialog dialog, String content) {
                        updateDeliveryId(dialog, content);
                    }
                })
                .show();
    }

    /**
     * Adding and changing a delivery number both use this one update call. The input dialog is
     * dismissed only in onSuccess, and the reload then switches the add button to the modify
     * button.
     */
    private void updateDeliveryId(Dialog dialog, String deliveryId) {
        SimpleRequest.post("healthy/api/v1/orderReturnApply/update")
                .with(this)
                .put("id", bean.id)
                .put("deliveryId", deliveryId)
                .execute(new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        queryData();
                    }
                });
    }

    @Override
    public void initData() {
        // The id must be read before queryData, which sends it as the request parameter.
        id = getIntent().getStringExtra("id");
        // Ties load-state handling to llContent; queryData's callback later calls showContent or
        // showError on it, and reTry reloads.
        setLoadSir(binding.llContent);
        queryData();
    }

    /**
     * Latest after-sales record; null before the first successful load and replaced on every later
     * one.
     */
    AfterSalesBean bean;

    /**
     * On success the order query is only started, while the after-sales fields are drawn at once,
     * so goods and prices may appear a moment later. Only this request's failure switches the page
     * to the error state.
     */
    final void queryData() {
        SimpleRequest.get("healthy/api/v1/orderReturnApply/get")
                .with(mContext)
                .put("id", id)
                .execute(new HttpCallback<AfterSalesBean>() {
                    @Override
                    public void onSuccess(AfterSalesBean data) {
                        bean = data;
                        queryOrder();
                        refreshAfterSalesUi();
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
        queryData();
    }

    /**
     * Needs bean for its orderId. A null response leaves the goods and prices from the previous
     * load in place. For example, totalPrice 99.00 shows as "¥99.00", and the coupon amount gets a
     * "-¥" prefix.
     */
    public void queryOrder() {
        if (bean != null) {//售后订单详情
            OrderHttpService.queryOrderDetail(mContext, bean.orderId, new HttpCallback<OrderModel>() {
                @Override
                public void onSuccess(OrderModel data) {
                    if (data != null) {
                        orderModel = data;
                        orderDetailAdapter.setNewData(orderModel.entryList);
                        binding.tvOrderPrice.setText("¥" + orderModel.totalPrice);
                        binding.tvCouponPrice.setText("-¥" + StringUtils.getString(orderModel.couponPrice));
                        binding.tvPayPrice.setText("实付金额：¥" + orderModel.payPrice);
                    }
                }
            });
        }
    }

    private ImgAdapter imgAdapter;
    /**
     * Does nothing while bean is null. Otherwise it fills the text fields and images, then derives
     * the tip and buttons from returnType and status.
     */
    public void refreshAfterSalesUi() {
        if (bean != null) {
            binding.tvReturnType.setText(bean.getReturnTypeDes());
            binding.tvGoodsState.setText(bean.productStatus);//sup商品状态
            binding.tvReason.setText(bean.reason);
            binding.tvReturnNo.setText(bean.billNo);
            binding.tvApplyTime.setText(bean.createDate);
            binding.tvDes.setText(bean.description);

            imgAdapter.setDataByAllUrl(bean.proofPics);

            binding.flowView.setData(bean);

            // All four buttons are hidden first, so none is left visible from a previous status
            // after a reload; each case below shows only its own buttons.
            binding.stvCancel.setVisibility(View.GONE);
            binding.stvAgainApply.setVisibility(View.GONE);
            binding.stvModifyDelivery.setVisibility(View.GONE);
            binding.stvAddDelivery.setVisibility(View.GONE);

            // Only returnType 2 and 1 are handled. For any other value, and for any status not
            // listed below, tvTip keeps its previous text and every button stays hidden.
            if (bean.returnType == 2) {
                switch (bean.status) {
                    // These three statuses share the same review tip and all still allow
                    // cancelling.
                    case 0:
                    case 2:
                    case 3:
                        binding.tvTip.setText("平台审核通过后，平台将退款给您\n如果平台拒绝，售后申请时效内您可以修改申请后再次发起，平台会重新处理");
                        binding.stvCancel.setVisibility(View.VISIBLE);
                        break;
                    // The tip is built from handleRefundDate and handleNote as sent by the server,
                    // and the user may apply again.
                    case 4:
                        binding.tvTip.setText("平台已于" + bean.handleRefundDate + "拒绝退款\n备注：" + bean.handleNote +
                                "\n售后申请时效内您可以修改申请后再次发起，平台会重新处理");
                        binding.stvAgainApply.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        binding.tvTip.setText("平台已于" + bean.handleRefundDate + "退款成功");
                        break;
                    case 6://用户已取消
                        binding.tvTip.setText("取消时间：" + bean.cancelDate);
                        binding.stvAgainApply.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (bean.returnType == 1) {
                // This branch also covers sending the goods back, so its middle statuses depend on
                // whether a delivery number exists.
                switch (bean.status) {
                    case 0: // 待申请
                        binding.tvTip.setText("平台审核通过后，您将需要将商品寄回指定收货地址，等待平台下一步处理");
                        binding.stvCancel.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        // With no delivery number yet, both add and cancel are offered. The red
                        // inline link opens the same dialog as the add button, and a zero-width
                        // character is appended after it so the link is not the last character of
                        // the text.
                        if (TextUtils.isEmpty(bean.deliveryId)) {//填写物流
                            binding.stvAddDelivery.setVisibility(View.VISIBLE);
                            binding.stvCancel.setVisibility(View.VISIBLE);
                            SpanUtils.with(binding.tvTip)
                                    .append("请您根据与客服沟通的情况回寄商品，\n如果商品已经寄出，请")
                                    .append("填写物流单号")
                                    .setForegroundColor(ResUtils.getColor(R.color.red))
                                    .setClickSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            addDeliveryIdDialog();
                                        }

                                        // The empty override keeps ClickableSpan from applying its
                                        // default link styling, so only the red foreground set
                                        // just above shows.
                                        @Override
                                        public void updateDrawState(TextPaint ds) { }
                                    })
                                    .append("\u200B")// 结尾追加零宽字符
                                    .create();
                        } else {
                            // Once a delivery number exists, cancel is no longer offered. The tip
                            // shows a red modify link followed by the number itself.
                            binding.stvModifyDelivery.setVisibility(View.VISIBLE);
                            SpanUtils.with(binding.tvTip)
                                    .append("您已填写回寄凭证：")
                                    .append("修改")
                                    .setForegroundColor(ResUtils.getColor(R.color.red))
                                    .setClickSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            updateDeliveryIdDialog();
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) { }
                                    })
                                    .append("\u200B")
                                    .append("\n单号：" + bean.deliveryId)
                                    .create();
                        }

                        // Both span branches need a movement method, or the clickable spans would
                        // not receive taps.
                        binding.tvTip.setMovementMethod(CustomLinkMovementMethod2.getInstance());
                        break;
                    case 4:
                        binding.tvTip.setText("平台已于：" + bean.handleRefundDate + "拒绝退款" +
                                "\n备注：" + bean.handleNote +
                                "\n售后申请时效内您可以修改申请后再次发起，平台会重新处理");
                        binding.stvAgainApply.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        binding.tvTip.setText("平台已于" + bean.handleRefundDate + "退款成功");
                        break;
                    case 6://用户已取消
                        binding.tvTip.setText("取消时间：" + bean.cancelDate);
                        binding.stvAgainApply.setVisibility(View.VISIBLE);
                        break;
                    // Unlisted statuses leave the tip unchanged and all buttons hidden.
                    default:
                        break;
                }
            }

            // A transparent highlight stops a tapped link from being drawn with a coloured
            // background.
            binding.tvTip.setHighlightColor(ResUtils.getColor(R.color.transparent));

            // 最后一个可见按钮高亮，其余按钮恢复默认样式
            boolean isFirst = false;
            // Walks llBottom from the last child backwards, and every child must be a
            // SuperTextView for the cast. The first visible child found gets red stroke and text,
            // and every other child, hidden ones included, is reset to colorDB and black. For
            // example, with cancel and add-delivery both visible, whichever of them sits later in
            // llBottom turns red.
            for (int i = binding.llBottom.getChildCount() - 1; i >= 0; i--) {
                SuperTextView child = (SuperTextView) binding.llBottom.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && !isFirst) {
                    child.setStrokeColor(ResUtils.getColor(R.color.red));
                    child.setTextColor(ResUtils.getColor(R.color.red));
                    isFirst = true;
                } else {
                    child.setStrokeColor(ResUtils.getColor(R.color.colorDB));
                    child.setTextColor(ResUtils.getColor(R.color.black));
                }
            }
        }
    }
}
