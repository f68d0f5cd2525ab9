/*
 * Shows the detail screen for one order: it fetches the order by the id from the launch intent,
 * fills the views from the returned OrderModel, and shows only the action buttons that fit the
 * order's state. queryOrderDetail is the one reload path; it runs from initData, on retry, on an
 * OrderRefreshEvent and when the payment countdown reaches zero, and each success rebuilds the
 * screen through setData. For status 1 the server's remainingTime is turned into a local end time,
 * so a Handler-driven tick can recompute the remaining time from the clock every second. Button
 * clicks pass the loaded orderModel to other screens or UiUtils actions.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.order.OrderSkuModel;
import com.crm.sankeshop.databinding.ActivityOrderDetail2Binding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionDetailActivity;
import com.crm.sankeshop.ui.order.adapter.OrderDetailGoodsAdapter;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesApplyActivity;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesDetailActivity;
import com.crm.sankeshop.ui.order.evaluate.EvaluateSelectGoodsActivity;
import com.crm.sankeshop.ui.pay.PayActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity2 extends BaseBindingActivity<ActivityOrderDetail2Binding> implements View.OnClickListener {
    /**
     * Read from the intent in initData; every reload queries this same id.
     */
    private String orderId;
    private OrderDetailGoodsAdapter orderDetailAdapter;
    /**
     * Latest server response, replaced on each successful query; the ticker and the click handlers
     * read it and assume it is non-null.
     */
    private OrderModel orderModel;
    /**
     * Created with the looper of the thread that constructs the activity; onDestroy sets it to
     * null.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable;

    private void timeDown() {
        // Dropping any pending tick first means repeated setData calls, one per refresh, never
        // stack several tickers that would each post every second.
        mHandler.removeCallbacksAndMessages(null);
        runnable = new Runnable() {
            @Override
            public void run() {
                if (orderModel != null) {
                    if (orderModel.status == 1 && orderModel.remainingTime > 0) {
                        // 剩余时间
                        orderModel.remainingTime = orderModel.localEndTime - System.currentTimeMillis();
                        if (orderModel.remainingTime <= 0) {
                            // 倒计时结束
                            queryOrderDetail();
                            return;
                        }
                        binding.tvCountdown.setText(TimeUtils.formatSeckillTime3(orderModel.remainingTime));
                    }
                }
                // The tick reposts itself in every other case, including a null order or another
                // status, so it runs until zero is reached or its callbacks are removed.
                mHandler.postDelayed(runnable, 1000);
            }
        };
        // A zero delay shows the first countdown text at once instead of after one second.
        mHandler.postDelayed(runnable, 0);
    }

    public static void launch(Context context, String orderId) {
        // Ids that StringUtils.isZeroBlank flags only show a toast, and no screen is opened.
        if (StringUtils.isZeroBlank(orderId)) {
            ToastUtils.show("订单orderId不存在");
            return;
        }
        Intent intent = new Intent(context, OrderDetailActivity2.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail2;
    }

    @Override
    protected boolean isUseEvent() {
        // Opts this screen in to event delivery, which onOrderRefresh needs.
        return true;
    }

    @Override
    public void initView() {
        transparentStatusBar();
        // Registers llContent as the area that showContent and showError switch between.
        setLoadSir(binding.llContent);

        orderDetailAdapter = new OrderDetailGoodsAdapter();
        binding.rvGoodsOrder.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvGoodsOrder.setAdapter(orderDetailAdapter);
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        queryOrderDetail();
    }

    private void queryOrderDetail() {
        OrderHttpService.queryOrderDetail(mContext, orderId, new HttpCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel data) {
                orderModel = data;

                if (orderModel != null) {
                    if (orderModel.status == 1) {
                        // Anchors the deadline at the moment the response arrives: remainingTime
                        // 900000 gives an end 15 minutes later. Only status 1 orders get it, which
                        // matches the ticker's own status check.
                        orderModel.localEndTime = System.currentTimeMillis() + orderModel.remainingTime;
                    }
                }
                // Views are filled before the content state is shown, so stale or empty views
                // never appear.
                setData();
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                // On failure orderModel keeps its previous value and only the error state is
                // shown.
                showError();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(OrderRefreshEvent event) {
        queryOrderDetail();
    }

    @Override
    public void reTry() {
        queryOrderDetail();
    }

    private void setData() {
        // Every optional button and row is hidden first, so a reload after a state change leaves
        // nothing stale; each switch case below shows only its own set.
        binding.stvGoPay.setVisibility(View.GONE);
        binding.stvCancel.setVisibility(View.GONE);
        binding.stvConfirmGet.setVisibility(View.GONE);
        binding.stvShouhou.setVisibility(View.GONE);
        binding.stvEva.setVisibility(View.GONE);
        binding.stvLookEva.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);
        binding.llExpressNo.setVisibility(View.GONE);
        binding.llPayTime.setVisibility(View.GONE);
        binding.llCountDownBox.setVisibility(View.GONE);


        if (orderModel != null) {
            binding.tvOrderNo.setText("订单号：" + orderModel.orderId);

            // The prescription link appears only when there is a prescription id, and it shows
            // that id.
            if (StringUtils.isNotZeroBlank(orderModel.prescriptionId)) {
                binding.tvPres.setVisibility(View.VISIBLE);
                binding.tvPres.setText("查看处方单(" + orderModel.prescriptionId + ")");
            } else {
                binding.tvPres.setVisibility(View.GONE);
            }

            // 产品信息
            orderDetailAdapter.setNewData(orderModel.entryList);
            // 收货地址
            binding.tvAddressUser.setText(orderModel.realName);
            binding.tvAddressDetail.setText(orderModel.userAddress);
            binding.tvPhone.setText(orderModel.userPhone);

            // 订单编号
            binding.tvOrderNo1.setText(orderModel.orderId);

            // 备注
            binding.tvNote.setText(orderModel.mark);


            // Any shippingType other than 1 or 2 leaves the payment method text unchanged from
            // before.
            if (orderModel.shippingType == 1) {
                binding.tvPayMethod.setText("在线支付");
            } else if (orderModel.shippingType == 2) {
                binding.tvPayMethod.setText("货到付款");
            }

            // 下单时间
            binding.tvOrderCreate.setText(orderModel.createDate);
            binding.tvPayTime.setText(orderModel.payTime);
            // 物流单号
            binding.tvExpressNo.setText(orderModel.deliveryId);


            // 商品总额
            binding.tvOrderPrice.setText("¥" + orderModel.totalPrice);
            // The coupon amount goes through StringUtils.getString, while the other prices are
            // joined to their strings directly.
            binding.tvCouponPrice.setText("-¥" + StringUtils.getString(orderModel.couponPrice));
            binding.tvPayPrice.setText("实付金额：¥" + orderModel.payPrice);

            int orderType2 = orderModel.getOrderType2();

            binding.title.setText(orderModel.getOrderStatusDes());

            // The after-sales label needs both a refund status and a refund id: status 1 reads as
            // refunding, status 2 as refunded, and anything else offers an after-sales request.
            if (orderModel.refundStatus == 1 && StringUtils.isNotZeroBlank(orderModel.refundId)) {
                binding.stvShouhou.setText("退款中");
            } else if (orderModel.refundStatus == 2 && StringUtils.isNotZeroBlank(orderModel.refundId)) {
                binding.stvShouhou.setText("已退款");
            } else {
                binding.stvShouhou.setText("申请售后");
            }


            // Unlisted getOrderType2 values leave every optional view hidden; case 13 shows only
            // the cancelled icon and no bottom bar.
            switch (orderType2) {
                case 1:
                    binding.ivTitle.setImageResource(R.mipmap.order_detail_wait);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.stvGoPay.setVisibility(View.VISIBLE);
                    binding.stvCancel.setVisibility(View.VISIBLE);

                    // The countdown row and ticker start only when time is still left; an expired
                    // pending order shows pay and cancel without a timer.
                    if (orderModel.remainingTime > 0) {
                        binding.llCountDownBox.setVisibility(View.VISIBLE);
                        timeDown();
                    }

                    break;
                case 2:
                    binding.ivTitle.setImageResource(R.mipmap.order_detail_wait);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.llPayTime.setVisibility(View.VISIBLE);
                    binding.stvCancel.setVisibility(View.VISIBLE);

                    break;
                case 3:
                    binding.ivTitle.setImageResource(R.mipmap.order_detail_wait);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.stvConfirmGet.setVisibility(View.VISIBLE);
                    binding.llPayTime.setVisibility(View.VISIBLE);
                    binding.llExpressNo.setVisibility(View.VISIBLE);
                    binding.stvShouhou.setVisibility(View.VISIBLE);

                    break;
                case 9:
                    binding.ivTitle.setImageResource(R.mipmap.order_detail_wait);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.stvEva.setVisibility(View.VISIBLE);
                    binding.llPayTime.setVisibility(View.VISIBLE);
                    binding.llExpressNo.setVisibility(View.VISIBLE);
                    binding.stvShouhou.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    binding.ivTitle.setImageResource(R.mipmap.order_detail_complete);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.stvLookEva.setVisibility(View.VISIBLE);
                    binding.llPayTime.setVisibility(View.VISIBLE);
                    binding.llExpressNo.setVisibility(View.VISIBLE);
                    binding.stvShouhou.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    binding.ivTitle.setImageResource(R.mipmap.order_detail_cancel);
                    break;
                case 7:
                case 8:
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.ivTitle.setImageResource(R.mipmap.order_detail_cancel);
                    binding.stvShouhou.setVisibility(View.VISIBLE);
                    break;
            }


            // 从右往左第一个可见按钮高亮
            boolean isFirst = false;
            // Walks the bottom bar from its last child backwards, so the rightmost visible button
            // turns red and all others get the neutral border and black text. For children A, B, C
            // with only A and B visible, B is red and A and C are neutral. The cast requires every
            // child to be a SuperTextView.
            for (int i = binding.llBottom.getChildCount() - 1; i >= 0; i--) {
                SuperTextView stv = (SuperTextView) binding.llBottom.getChildAt(i);
                if (stv.getVisibility() == View.VISIBLE && !isFirst) {
                    stv.setStrokeColor(ResUtils.getColor(R.color.red));
                    stv.setTextColor(ResUtils.getColor(R.color.red));
                    isFirst = true;
                } else {
                    stv.setStrokeColor(ResUtils.getColor(R.color.colorDB));
                    stv.setTextColor(ResUtils.getColor(R.color.black));
                }
            }


        }

    }

    @Override
    public void initEvent() {
        binding.leftImage.setOnClickListener(this);
        binding.flKf.setOnClickListener(this);
        binding.stvConfirmGet.setOnClickListener(this);
        binding.stvGoPay.setOnClickListener(this);
        binding.stvShouhou.setOnClickListener(this);
        binding.stvCancel.setOnClickListener(this);
        binding.stvEva.setOnClickListener(this);
        binding.stvLookEva.setOnClickListener(this);
        binding.tvPres.setOnClickListener(this);


        orderDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was given this same entryList in setData, so the clicked position
                // indexes the matching SKU.
                OrderSkuModel model = orderModel.entryList.get(position);
                GoodsDetailNewActivity.launch(mContext, model.skuId, "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_kf:
                UiUtils.goOnlineKeFu(mContext);
                break;
            case R.id.left_image:
                finish();
                break;
            case R.id.stvLookEva:
                EvaluateSelectGoodsActivity.launch(mContext, 1, orderModel.orderId);
                break;
            case R.id.stvShouhou:

                // A non-zero refund status with a refund id opens the existing after-sales record;
                // otherwise a new request is started from the whole order.
                if (orderModel.refundStatus != 0 && StringUtils.isNotZeroBlank(orderModel.refundId)) {
                    AfterSalesDetailActivity.launch(mContext, orderModel.refundId);
                } else {
                    AfterSalesApplyActivity.launch(mContext, orderModel);
                }
                break;
            case R.id.stv_cancel:
                UiUtils.orderCancel(mContext, orderModel.orderId);
                break;
            case R.id.stv_confirm_get:
                UiUtils.orderTake(mContext, orderModel.orderId);
                break;
            case R.id.stv_eva:
                UiUtils.orderEva(mContext, orderModel.orderId);
                break;
            case R.id.stv_go_pay:
                PayActivity.launch(mContext, orderModel);
                break;
            case R.id.tvPres:
                PrescriptionDetailActivity.launch(mContext, orderModel.prescriptionId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so it cannot run after the screen is gone; the null check makes
        // a second call harmless.
        if (mHandler != null) {
            // 移除所有的消息
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
