/*
 * Takes payment for one order passed in the Intent, letting the user pick WeChat Pay (the default)
 * or Alipay while showing the amount and a countdown to the order's deadline. Paying first fetches
 * signed payment data from the server. WeChat data is parsed into a PayReq and sent through the
 * WeChat SDK, and the Alipay string goes to AliPayCase. Success arrives either as a
 * WxPaySuccessEvent on the event bus or, when the user comes back from another app, from a delayed
 * re-query of the order status. Either way it posts OrderRefreshEvent, opens PaySuccessActivity
 * and closes this screen.
 */
package com.crm.sankeshop.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.api.PayHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.pay.PayBean;
import com.crm.sankeshop.bean.pay.WxPayData;
import com.crm.sankeshop.databinding.ActivityPayBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.event.WxPaySuccessEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.pay.alipay.AliPayCase;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.LoadDialogManager;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseBindingActivity<ActivityPayBinding> implements View.OnClickListener {
    /**
     * Runs the once-per-second countdown; onDestroy clears its queue and nulls it.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable;
    /**
     * Counts onResume calls. The first resume is the screen's initial display, so only later
     * resumes, such as a return from the payment app, trigger a status check.
     */
    private int resumeCount;
    private OrderModel orderModel;

    public static void launch(Context context, OrderModel orderModel) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderModel", orderModel);
        context.startActivity(intent);
    }

    /**
     * Each tick recomputes the remaining time as localEndTime minus the current clock rather than
     * subtracting a second, so missed or late ticks don't build up error. For example, with
     * localEndTime 90000 ms ahead, the tick shows the span TimeUtils formats for 90000 ms. Once
     * the value drops to zero or below, the order model is posted and the screen finishes. The
     * runnable reposts itself after 1000 ms on every run, whichever branch it took.
     */
    private void timeDown() {
        runnable = new Runnable() {
            public void run() {
                if (orderModel!=null && orderModel.remainingTime > 0) {
                    orderModel.remainingTime = orderModel.localEndTime - System.currentTimeMillis();
                    if (orderModel.remainingTime > 0) {
                        String time = TimeUtils.millis2FitTimeSpanWithDay(orderModel.remainingTime, 4, 2);
                        LogUtils.e("时间：" + time);
                        binding.tvCountdown.setText(time);
                    } else {
                        //刷新订单状态
                        EventManager.post(orderModel);
                        // The order model object itself is the event payload.
                        finish();
                    }
                }
                //每1秒执行一次
                mHandler.postDelayed(this, 1000);
            }

        };
        mHandler.postDelayed(runnable, 0);// 会先执行run()方法，方法里面先判断后，执行if中代码，并执行里面的递归
    }

    @Override
    public void initData() {
        // A missing extra finishes the screen and returns at once, so nothing below dereferences a
        // null order.
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        if (orderModel==null){
            finish();
            return;
        }
        PriceUtils.setPrice(binding.tvPrice, orderModel.payAmount, R.dimen.sp_30, R.dimen.sp_20);
        // WeChat starts selected. The two selected flags are kept mutually exclusive, and the pay
        // button's branch relies on that.
        binding.cbWeixin.setSelected(true);
        binding.cbZhifubao.setSelected(false);
        // The countdown starts only when the order still has time left.
        if (orderModel != null && orderModel.remainingTime > 0) {
            timeDown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("onResume");
        if (resumeCount >= 1) {
            //从其他app切换回来时,检查订单状态
            checkOrderStatus();
        }
        resumeCount++;

    }

    /**
     * 获取订单详情,更新状态
     */
    private void checkOrderStatus() {
        // The dialog appears at once, but the order query runs 3000 ms later on the title bar's
        // message queue. The dialog stays up until the callback closes it on success or on error.
        LoadDialogManager.getInstance().show(mContext);
        binding.titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                OrderHttpService.queryOrderDetail(mContext, orderModel.orderId, new HttpCallback<OrderModel>() {
                    @Override
                    public void onSuccess(OrderModel data) {
                        LoadDialogManager.getInstance().close();
                        // Null data or any status other than 2 shows a "payment cancelled, please
                        // pay again" toast and keeps the user here to retry.
                        if (null == data || data.status != 2) {//status 2：支付成功
                            ToastUtils.show("支付已取消，请重新支付！");
                        } else {
                            EventManager.post(new OrderRefreshEvent());
                            // Passes the order model from the Intent, not the freshly queried one.
                            PaySuccessActivity.launch(mContext, orderModel);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed query the dialog closes without a message and the screen
                        // stays open.
                        LoadDialogManager.getInstance().close();
                    }
                });
            }
        }, 3000);
    }

    @Override
    protected boolean isUseEvent() {
        // Returning true opts this activity into event-bus delivery, which onPaySuccessEvent
        // depends on.
        return true;//使用eventbus
    }

    /**
     * Delivered on the main thread, so it can start the next activity and finish this one
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(WxPaySuccessEvent event) {
        LogUtils.e("微信成功回调");
        EventManager.post(new OrderRefreshEvent());
        PaySuccessActivity.launch(mContext, orderModel);
        finish();
    }

    @Override
    public void initEvent() {


        binding.llWeixin.setOnClickListener(this);
        binding.llZhifubao.setOnClickListener(this);
        binding.stvPay.setOnClickListener(this);
        // The back icon asks for confirmation first: the cancel-payment button finishes the
        // screen, and the continue button has an empty handler, so the user stays here.
        binding.titleBar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(mContext)
                        .setTitle("取消支付")
                        .setMessage("您确定取消支付吗？30分钟内未支付系统将自动取消订单")
                        .setCancel("取消支付")
                        .setConfirm("继续支付")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                finish();
                            }

                            @Override
                            public void onConfirm(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two method rows only toggle the exclusive selection, and the pay button acts on
        // whichever one is selected.
        switch (v.getId()) {
            case R.id.ll_weixin:
                binding.cbWeixin.setSelected(true);
                binding.cbZhifubao.setSelected(false);
                break;
            case R.id.ll_zhifubao:
                binding.cbWeixin.setSelected(false);
                binding.cbZhifubao.setSelected(true);
                break;
            case R.id.stv_pay:
                if (binding.cbWeixin.isSelected()) {//------微信支付--------

                    /** step1: 创建IWXAPI */
                    final IWXAPI api = WXAPIFactory.createWXAPI(mContext, SanKeConstant.WEI_XIN_APP_ID);

                    //检测安装 和 支持 API
                    if (!api.isWXAppInstalled()) {
                        // The WeChat client's presence and API level are checked before any server
                        // request, so no payment data is fetched when WeChat cannot pay.
                        ToastUtils.show("未检测到微信，请查看是否安装微信");
                        return;
                    }
                    // 支持支付的最低微信 API 版本
                    boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                    // The threshold is the client API level compared in the line above.
                    if (!isPaySupported) {
                        ToastUtils.show("当前微信版本不支持支付,请先升级");
                        return;
                    }
                    // The server returns a PayBean whose payData is a JSON string; Gson maps it
                    // onto WxPayData.
                    PayHttpService.wxPay2(mContext, orderModel.orderId, new DialogCallback<PayBean>(mContext) {
                        @Override
                        public void onSuccess(PayBean result) {
                            try {
                                // A null result or empty payData stops here with a toast, before
                                // any parsing.
                                if (result == null || TextUtils.isEmpty(result.payData)) {
                                    ToastUtils.show("prepayid不存在");
                                    return;
                                }
                                WxPayData wxPayData = new Gson().fromJson(result.payData, WxPayData.class);
                                /** step2: 将第一步获取的信息封装到PayReq当中*/
                                PayReq req = new PayReq();
                                req.appId = wxPayData.appid;
                                req.partnerId = wxPayData.partnerId;
                                req.prepayId = wxPayData.prepayId;
                                req.nonceStr = wxPayData.noncestr;
                                req.timeStamp = wxPayData.timestamp;
                                // "Sign=WXPay" is the fixed package value the WeChat SDK expects
                                // for app payments.
                                req.packageValue = "Sign=WXPay";
                                req.sign = wxPayData.sign;
                                // The app id from the server response is registered just before
                                // sendReq.
                                api.registerApp(req.appId);
                                /** step3: 支付 */
                                api.sendReq(req);
                            } catch (Exception e) {
                                // Any exception from parsing or the SDK calls ends in a retry
                                // toast instead of a crash.
                                ToastUtils.show("支付失败，请重试");
                            }
                        }
                    });
                } else if (binding.cbZhifubao.isSelected()) {//-----支付宝支付------
                    // Every double-quote character is stripped from the returned string before it
                    // goes to AliPayCase, so a quoted value such as "abc" is passed on as abc.
                    PayHttpService.zbfPay(mContext, orderModel.orderId, orderModel.payAmount, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                String replace_s = result.replace("\"", "");
                                new AliPayCase(PayActivity.this, orderModel).pay(replace_s);
                            } else {
                                ToastUtils.show("参数为空");
                            }
                        }
                    });
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing all callbacks stops the self-reposting countdown runnable from running
            // after the screen is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
