/*
 * Tests the shopping cart: its two tabs, the checkbox and quantity controls, edit mode with
 * delete, and checkout. openCart logs in, opens the cart and waits until both tab counts appear
 * and the list requests stop arriving. After that, a change made by a test cannot be overwritten
 * by a late reload. page() reaches one tab's fragment, and count() reads a row's quantity from the
 * server. shadowNext() looks at the next started Intent without starting it, so startNext() still
 * gets it afterwards.
 */
package com.crm.sankeshop.order;

import static com.crm.sankeshop.order.OrderUi.click;
import static com.crm.sankeshop.order.OrderUi.clickView;
import static com.crm.sankeshop.order.OrderUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.hospital.consultation.BuyPrescriptionActivity;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.shop.cart.CartActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 2.15 the cart: both tabs, select, quantity, edit mode with delete, checkout. */
public class CartTest extends AppTest {

    @Before
    public void freshData() {
        // No login here, because cartTabNeedsLogin needs a logged-out start. openCart logs in
        // itself.
        server.reset();
    }

    private Activity openCart() {
        login("13800138000");
        CartActivity.launch(OrderUi.host());
        Activity cart = startNext();
        assertTrue(waitFor(() -> shows(cart, "普通商品(2)") && shows(cart, "处方药品(1)")));
        // each cart page loads on creation and again on resume: let both answers arrive, or a late
        // one would overwrite a change made in between
        int[] last = {-1};
        // Returns true only when two polls in a row see the same number of list requests, with a
        // pause between them. For example, counts 2, 4 and then 4 end the wait on the third poll.
        assertTrue(waitFor(() -> {
            int n = server.requests("healthy/api/product/cart/list").size();
            boolean same = n == last[0];
            last[0] = n;
            HostedTest.pause();
            return same;
        }));
        return cart;
    }

    /** The page of one cart tab (0 normal, 1 prescription). */
    static View page(Activity activity, int tab) {
        // The activity's first fragment holds a ViewPager2. Its FragmentStateAdapter tags each
        // page fragment "f" plus the item id, which here matches the tab index.
        Fragment vp = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        return vp.getChildFragmentManager().findFragmentByTag("f" + tab).getView();
    }

    /**
     * Returns -1 for an unknown id, so waitFor conditions such as count("ct1") == 3 stay false
     * instead of throwing.
     */
    private int count(String id) {
        for (JsonObject r : server.records("cart")) {
            if (r.get("id").getAsString().equals(id)) {
                return r.get("count").getAsInt();
            }
        }
        return -1;
    }

    @Test
    public void cartTabNeedsLogin() {
        // MainActivity is started without a login, so the cart tab sends the user to the login
        // screen rather than the cart.
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.ll_cart).performClick();
        assertEquals(LoginActivity.class, startNext().getClass());
    }

    @Test
    public void quantityAndSelectionChangeTheTotal() {
        Activity cart = openCart();
        View normal = page(cart, 0);
        // The worked numbers: after the add, ct1 goes from 2 to 3 and the total from 78.60 to
        // 98.40, so ct1 costs 19.80 each. Unticking row 1 leaves 3 × 19.80 = 59.40, so the other
        // selected row was worth 39.00.
        assertTrue(waitFor(() -> shows(cart, "¥78.60") && shows(cart, "结算(2)")));
        RecyclerView rv = normal.findViewById(R.id.rv);
        clickView(row(rv, 0).findViewById(R.id.iv_add));
        assertTrue(waitFor(() -> count("ct1") == 3));
        assertTrue(waitFor(() -> shows(cart, "¥98.40")));
        clickView(row(rv, 1).findViewById(R.id.fl_cb_wrap));
        assertTrue(waitFor(() -> shows(cart, "¥59.40") && shows(cart, "结算(1)")));
        // Deselecting is also stored on the server, as isSelect 0 on the second cart record.
        assertEquals(0, server.records("cart").get(1).get("isSelect").getAsInt());
    }

    @Test
    public void editModeDeletesTheSelectedRows() {
        Activity cart = openCart();
        View normal = page(cart, 0);
        assertEquals(View.GONE, normal.findViewById(R.id.stv_delete).getVisibility());
        // The status button switches to edit mode. Delete appears and the pay button is hidden, so
        // checkout is unavailable while editing.
        cart.findViewById(R.id.tvStatus).performClick();
        assertTrue(waitFor(() -> shows(cart, "完成")));
        assertEquals(View.GONE, normal.findViewById(R.id.tv_pay).getVisibility());
        clickView(normal.findViewById(R.id.stv_delete));
        OrderUi.confirmDialog();
        // Both selected normal goods are deleted, which leaves only the prescription row on the
        // server.
        assertTrue(waitFor(() -> shows(cart, "普通商品(0)")));
        assertEquals(1, server.records("cart").size());
    }

    @Test
    public void checkoutOpensOrderConfirmationWithTheSelectedGoods() {
        Activity cart = openCart();
        clickView(page(cart, 0).findViewById(R.id.tv_pay));
        // Checkout first asks the server to confirm the order and starts the next screen only
        // after the answer, hence the wait on the next Intent.
        assertTrue(waitFor(() -> shadowNext() != null));
        Activity confirm = startNext();
        assertEquals(CreateOrderActivity.class, confirm.getClass());
        assertTrue(waitFor(() -> shows(confirm, "感冒灵颗粒") && shows(confirm, "¥78.60")));
        assertEquals(1, server.requests("healthy/api/v1/order/checkConfirm").size());
    }

    @Test
    public void quantityStopsAtOneAndCheckoutNeedsASelection() {
        Activity cart = openCart();
        View pres = page(cart, 1);
        RecyclerView rv = pres.findViewById(R.id.rv);
        // Reducing a quantity of 1 is refused on the device. The asserts below check that neither
        // an update nor a checkout request was sent.
        clickView(row(rv, 0).findViewById(R.id.iv_reduce));
        assertEquals("亲，不能再减了哦", OrderUi.toast());
        clickView(pres.findViewById(R.id.tv_pay));
        assertEquals("你还没有选择商品哦", OrderUi.toast());
        assertTrue(server.requests("healthy/api/product/cart/update").isEmpty());
        assertTrue(server.requests("healthy/api/v1/order/checkConfirm").isEmpty());
        // selected, the prescription tab goes to the prescription purchase
        clickView(row(rv, 0).findViewById(R.id.fl_cb_wrap));
        assertTrue(waitFor(() -> ((TextView) pres.findViewById(R.id.tv_pay)).getText().toString().equals("开方购药(1)")));
        clickView(pres.findViewById(R.id.tv_pay));
        assertTrue(waitFor(() -> shadowNext() != null));
        // Only the Intent's target class is compared. The prescription purchase screen is never
        // started.
        assertEquals(BuyPrescriptionActivity.class.getName(), shadowNext().getComponent().getClassName());
    }

    static Intent shadowNext() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
