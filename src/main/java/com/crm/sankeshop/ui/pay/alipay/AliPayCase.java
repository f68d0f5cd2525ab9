/*
 * Runs an Alipay payment for an order and reacts to its result. pay() hands the order string to
 * the Alipay SDK's PayTask on a new thread, and the blocking result comes back through mHandler to
 * the thread that built this object. There the result status picks the outcome. Success refreshes
 * orders, opens the success screen for the stored OrderModel and finishes the host activity.
 * Cancellation only shows a toast, and any other status shows a failure toast and finishes.
 */
package com.crm.sankeshop.ui.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.pay.PayResult;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.pay.PaySuccessActivity;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.LogUtils;

import java.util.Map;

/**
 * 支付宝支付流程
 */
public class AliPayCase {
    /**
     * Tag that marks a payment-result message, so handleMessage can tell it apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    Activity activity;
    OrderModel orderModel;

    public AliPayCase(Activity activity, OrderModel orderModel) {
        this.activity = activity;
        this.orderModel = orderModel;
    }

    /**
     * body is passed unchanged to payV2; the method returns at once and the outcome arrives later
     * in mHandler.
     */
    public void pay(final String body) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                LogUtils.e("支付宝支付来了：");
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why this runs off the main
                // thread.
                Map<String, String> result = alipay.payV2(body, true);
                LogUtils.e("返回的result："+result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to mHandler moves the toasts, the activity launch and finish() off the
                // pay thread onto the Handler's thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs AliPayCase, so
     * construct it on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.e("支付宝resultStatus："+resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventManager.post(new OrderRefreshEvent());
                        ToastUtils.show("支付成功");
                        PaySuccessActivity.launch(activity,orderModel);
                        activity.finish();
                    } else {
                        // The code reports 6001 as a cancellation and, unlike other failures,
                        // keeps the activity open so the user can pay again.
                        if ("6001".equals(resultStatus)) {
                            ToastUtils.show("支付取消");
                        } else {
                            ToastUtils.show("支付失败");
                            activity.finish();
                        }

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
