/*
 * Exercises payment of the unpaid order and the page shown after a payment, with the test server
 * reset and one account logged in before each test. payController reaches PayActivity the way a
 * user does, from the order detail's pay button, then builds it with Robolectric from the captured
 * intent so a test can pause and resume it. Both the WeChat path and the Alipay path stop at a
 * toast here, and the first stored order must keep status 1 in both. The last test launches the
 * success page directly and follows it to the order detail.
 */
package com.crm.sankeshop.order;

import static com.crm.sankeshop.order.OrderUi.clickView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.pay.PayActivity;
import com.crm.sankeshop.ui.pay.PaySuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** 2.17 payment of an unpaid order (WeChat / Alipay; the pay services leave it unpaid) and the success page. */
public class PayTest extends AppTest {

    @Before
    public void freshData() {
        server.reset();
        login("13800138000");
    }

    /** The pay screen as the unpaid order's "去支付" opens it. */
    private ActivityController<PayActivity> payController() {
        OrderDetailActivity2.launch(OrderUi.host(), "O202401010001");
        Activity detail = startNext();
        assertTrue(waitFor(() -> shows(detail, "待支付")));
        clickView(detail.findViewById(R.id.stv_go_pay));
        // The pay button only requests the activity; its intent is taken from the application's
        // queue of started activities and built with an ActivityController so the test can drive
        // the lifecycle later.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PayActivity> c = Robolectric.buildActivity(PayActivity.class, next).setup();
        // The main looper is idled so the work posted during setup has run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void weChatIsNotInstalledAndTheOrderStaysUnpaid() {
        PayActivity pay = payController().get();
        assertTrue(shows(pay, "19.80"));
        // Paying without choosing a method must end in the WeChat-not-installed toast and leave
        // the pay screen open.
        clickView(pay.findViewById(R.id.stv_pay));
        assertEquals("未检测到微信，请查看是否安装微信", OrderUi.toast());
        assertEquals(1, server.records("orders").get(0).get("status").getAsInt());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayFailsAndComingBackShowsTheOrderUnpaid() {
        ActivityController<PayActivity> c = payController();
        PayActivity pay = c.get();
        clickView(pay.findViewById(R.id.ll_zhifubao));
        clickView(pay.findViewById(R.id.stv_pay));
        // The Alipay path must first reach the server's appAliPay endpoint; the toast that follows
        // may report failure or cancel, and both are accepted.
        assertTrue(waitFor(() -> !server.requests("healthy/api/v1/basic/appAliPay").isEmpty()));
        assertTrue(waitFor(() -> "支付失败".equals(OrderUi.toast()) || "支付取消".equals(OrderUi.toast())));
        // back from the pay app: the order is checked again and is still unpaid
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(waitFor(() -> "支付已取消，请重新支付！".equals(OrderUi.toast())));
        assertEquals(1, server.records("orders").get(0).get("status").getAsInt());
        // Either nothing further was started, or what was started is not the success page.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                || !PaySuccessActivity.class.getName().equals(
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void successPageLeadsToTheOrderDetail() {
        // Only orderId is set on the model handed to the success page, and that is enough for its
        // order button to open the detail of that order.
        OrderModel order = new OrderModel();
        order.orderId = "O202401010002";
        PaySuccessActivity.launch(OrderUi.host(), order);
        Activity success = startNext();
        clickView(success.findViewById(R.id.stvOrder));
        Activity detail = startNext();
        assertEquals(OrderDetailActivity2.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "待发货") && shows(detail, "维生素C咀嚼片")));
    }
}
