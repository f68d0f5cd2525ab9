/*
 * Follows a consultation's orders: from the good-order button on a row of the consultation list to
 * the list of that consultation's orders, then into one order's detail. shownWithId() searches
 * only visible views. This lets the test wait for, and tap, a button that is actually on screen.
 */
package com.crm.sankeshop.order;

import static com.crm.sankeshop.order.OrderUi.clickView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.hospital.consultation.ConsultationListActivity;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.order.OrderListByOrderIdsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 2.24 the orders of one consultation, from its row in my consultations. */
public class ConsultationOrdersTest extends AppTest {

    @Before
    public void freshData() {
        server.reset();
        login("13800138000");
    }

    @Test
    public void consultationRowListsItsOrders() {
        ConsultationListActivity.launch(OrderUi.host(), 3);
        Activity list = startNext();
        // A view with this id can exist on rows where it is hidden, so findViewById could return
        // one that cannot be tapped. The test waits until a visible one exists.
        assertTrue(waitFor(() -> shownWithId(list.getWindow().getDecorView(), R.id.stvGoodOrder) != null));
        clickView(shownWithId(list.getWindow().getDecorView(), R.id.stvGoodOrder));
        Activity orders = startNext();
        assertEquals(OrderListByOrderIdsActivity.class, orders.getClass());
        assertTrue(waitFor(() -> shows(orders, "订单号：O202401010005") && shows(orders, "订单号：O202401010004")));
        assertTrue(shows(orders, "药品订单"));
        androidx.recyclerview.widget.RecyclerView rv = OrderUi.firstList(orders.getWindow().getDecorView());
        // The first row of the list opens the detail of order O202401010004.
        clickView(OrderUi.row(rv, 0));
        Activity detail = startNext();
        assertEquals(OrderDetailActivity2.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "订单号：O202401010004")));
    }

    /**
     * Depth-first search in child order. A hidden view ends the search of its whole subtree, so a
     * matching view under a hidden parent is never returned.
     */
    private static android.view.View shownWithId(android.view.View v, int id) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = shownWithId(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
