/*
 * Tests order confirmation: address, payment method, coupon, note, the totals, and submitting.
 * confirmFromCart() logs in the demo user, checks out the two selected cart goods, and returns the
 * confirmation once the default address and total appear. The tests then change the confirmation
 * and read the resulting order from the server's "orders" records, with a new order as the first
 * record. They also check that no create request is sent without an address.
 */
package com.crm.sankeshop.order;

import static com.crm.sankeshop.order.OrderUi.clickView;
import static com.crm.sankeshop.order.OrderUi.dialogRoot;
import static com.crm.sankeshop.order.OrderUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.bean.order.ConfirmOrder;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.mine.address.AddressAddActivity;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.order.OrderListActivity;
import com.crm.sankeshop.ui.pay.PaySuccessActivity;
import com.crm.sankeshop.ui.shop.cart.CartActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 2.16 order confirmation: address, pay method, coupon, note, totals, submit. */
public class CreateOrderTest extends AppTest {

    @Before
    public void freshData() {
        server.reset();
    }

    /** Order confirmation for the demo user's selected cart goods, reached from the cart. */
    private Activity confirmFromCart() {
        login("13800138000");
        CartActivity.launch(OrderUi.host());
        Activity cart = startNext();
        // Waits until two goods are selected for checkout, so the confirmation holds exactly those
        // two.
        assertTrue(waitFor(() -> shows(cart, "结算(2)")));
        clickView(CartTest.page(cart, 0).findViewById(R.id.tv_pay));
        assertTrue(waitFor(() -> CartTest.shadowNext() != null));
        Activity confirm = startNext();
        assertTrue(waitFor(() -> shows(confirm, "小桑  13800138000") && shows(confirm, "¥78.60")));
        return confirm;
    }

    @Test
    public void couponCashOnDeliveryAndNoteMakeTheOrder() {
        Activity confirm = confirmFromCart();
        clickView(confirm.findViewById(R.id.ll_coupon));
        RecyclerView coupons = dialogRoot().findViewById(R.id.rv);
        // the 满50减10 coupon reads as ¥ and its amount off, as on the other coupon screens
        assertTrue(OrderUi.find(row(coupons, 0), "¥10") != null);
        clickView(row(coupons, 0));
        // The worked total: 78.60 − 10 = 68.60, and the coupon line shows one coupon and the
        // amount off.
        assertTrue(waitFor(() -> shows(confirm, "共1张，-¥10") && shows(confirm, "¥68.60")));
        clickView(confirm.findViewById(R.id.ll_payMethod));
        // This choice in the payment sheet is cash on delivery, which the confirmation then shows.
        clickView(dialogRoot().findViewById(R.id.ll_hdfk));
        assertTrue(shows(confirm, "货到付款"));
        ((EditText) confirm.findViewById(R.id.et_note)).setText("放门口");
        clickView(confirm.findViewById(R.id.stv_go_pay));
        assertTrue(waitFor(confirm::isFinishing));

        JsonObject made = server.records("orders").get(0); // the stand-in puts new records first
        // Seeded orders use the O2024 prefix, so a different prefix shows that this record was
        // newly created.
        assertTrue(!made.get("orderId").getAsString().startsWith("O2024"));
        assertEquals("放门口", made.get("mark").getAsString());
        assertEquals("68.60", made.get("payAmount").getAsString());
        assertEquals(2, made.get("shippingType").getAsInt());
        // With cash on delivery, the new order has status 2. The orders list opened with 2 below
        // shows it.
        assertEquals(2, made.get("status").getAsInt());
        assertEquals(PaySuccessActivity.class, startNext().getClass());
        // the new order heads the list of orders to be shipped
        OrderListActivity.launch(OrderUi.host(), 2);
        Activity list = startNext();
        assertTrue(waitFor(() -> shows(list, "订单号：" + made.get("orderId").getAsString())));
    }

    @Test
    public void anotherAddressIsPickedOrAddedFromTheSheet() {
        Activity confirm = confirmFromCart();
        clickView(confirm.findViewById(R.id.cl_address));
        View sheet = dialogRoot();
        RecyclerView rv = sheet.findViewById(R.id.rv);
        // The demo user has three seeded addresses. The wait keeps the row scan from running on an
        // empty adapter.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3));
        // The address is found by its text rather than its position, because the sheet's order is
        // not assumed.
        for (int i = 0; i < 3; i++) {
            if (OrderUi.find(row(rv, i), "桑妈妈  13900139000") != null) {
                clickView(row(rv, i));
            }
        }
        assertTrue(shows(confirm, "桑妈妈  13900139000"));

        clickView(confirm.findViewById(R.id.cl_address));
        // The sheet view from the first opening is used again, so the test relies on the address
        // sheet reusing its view when reopened.
        clickView(sheet.findViewById(R.id.tvAdd));
        Activity add = startNext();
        assertEquals(AddressAddActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.et_name)).setText("桑爸爸");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700137000");
        ((EditText) add.findViewById(R.id.et_detail_address)).setText("解放路1号");
        clickView(add.findViewById(R.id.tv_area));
        // The area picker appears after the tap. Confirming it straight away keeps its initial
        // selection, which fills the required area field.
        assertTrue(waitFor(() -> OrderUi.find(dialogRoot(), "确定") != null));
        OrderUi.click(dialogRoot(), "确定");
        clickView(add.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(add::isFinishing));
        // Saving the new address reloads the sheet's list, from three rows to four. The new row is
        // then found by text, in any position.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 4));
        boolean listed = false;
        for (int i = 0; i < 4; i++) {
            listed |= OrderUi.find(row(rv, i), "桑爸爸  13700137000") != null;
        }
        assertTrue(listed);
    }

    @Test
    public void noOrderIsMadeWithoutAnAddress() {
        // This user has no address, which is what the test needs.
        login("13900000001");
        List<ConfirmOrder> got = new ArrayList<>();
        // The confirmation data is fetched with the buy-now request directly, so the screen is
        // opened without going through the cart. The callback runs later, hence the wait below.
        OrderHttpService.orderConfirmForBuyNow(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.singletonList("sku11")), null, 1, new HttpCallback<ConfirmOrder>() {
                    @Override
                    public void onSuccess(ConfirmOrder data) {
                        got.add(data);
                    }
                });
        assertTrue(waitFor(() -> !got.isEmpty()));
        CreateOrderActivity.launch(OrderUi.host(), got.get(0),
                new ArrayList<>(Collections.singletonList("sku11")), 1);
        Activity confirm = startNext();
        assertNotNull(confirm);
        assertTrue(waitFor(() -> shows(confirm, "请选择收货地址") && shows(confirm, "感冒灵颗粒")));
        clickView(confirm.findViewById(R.id.stv_go_pay));
        assertEquals("请选择收货地址", OrderUi.toast());
        // The missing address is caught on the device, so no create request reaches the server.
        assertTrue(server.requests("healthy/api/v1/order/create").isEmpty());
    }
}
