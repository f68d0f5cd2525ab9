/*
 * Drives the order list, order detail and order search screens under Robolectric against the test
 * server's order records, checking what rows show and where taps lead. Each test starts from a
 * reset server with one account logged in, launches a screen from a throwaway host activity and
 * picks up the resulting activity with startNext. shownList finds the RecyclerView of the
 * ViewPager2 page now shown, while order reads the stored record so a test can check its status
 * after a cancel or a receipt confirmation. Clicks go through OrderUi.clickView, which sleeps past
 * the app's click guard and then drains the main looper.
 */
package com.crm.sankeshop.order;

import static com.crm.sankeshop.order.OrderUi.clickView;
import static com.crm.sankeshop.order.OrderUi.dialogRoot;
import static com.crm.sankeshop.order.OrderUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.order.OrderCancelSuccessActivity;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.order.OrderListActivity;
import com.crm.sankeshop.ui.order.OrderTakeSuccessActivity;
import com.crm.sankeshop.ui.order.SearchOrderActivity;
import com.crm.sankeshop.ui.pay.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 2.18 my orders, 2.19 order detail, 2.20 cancel with a reason, 2.21 confirm receipt. */
public class OrderListTest extends AppTest {

    @Before
    public void freshData() {
        // The reset comes before login so every test sees the same order data; the tests hard-code
        // order ids and row counts from it.
        server.reset();
        login("13800138000");
    }

    /**
     * Linear scan of the server's stored orders by orderId that returns null when none matches, so
     * a caller chaining get(...) on a missing id ends in a NullPointerException.
     */
    private JsonObject order(String orderId) {
        for (JsonObject o : server.records("orders")) {
            if (o.get("orderId").getAsString().equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    /** The list of the shown tab. */
    private static RecyclerView shownList(Activity list) {
        // The lookup relies on ViewPager2's FragmentStateAdapter tagging each page fragment "f"
        // plus its item id, which for default ids is the position; for example, tab 3 gives the
        // tag f3.
        ViewPager2 vp = list.findViewById(R.id.viewPager2);
        Fragment page = ((FragmentActivity) list).getSupportFragmentManager()
                .findFragmentByTag("f" + vp.getCurrentItem());
        // page is null until the fragment for the current item has been added, and then this line
        // throws.
        return OrderUi.firstList(page.getView());
    }

    /**
     * Launches the list on the given tab index and waits until the shown page has at least one
     * row, so opening a tab that stays empty fails here.
     */
    private Activity openList(int tab) {
        OrderListActivity.launch(OrderUi.host(), tab);
        Activity list = startNext();
        // shownList is called twice because the first call can still return null while the page is
        // being built.
        assertTrue(waitFor(() -> shownList(list) != null && shownList(list).getAdapter().getItemCount() > 0));
        return list;
    }

    /**
     * Tab 0 must hold all six orders, with the unpaid order first, offering both pay and cancel;
     * its pay button must lead to PayActivity.
     */
    @Test
    public void allTabListsEveryOrderAndTheUnpaidRowPays() {
        Activity list = openList(0);
        assertTrue(shows(list, "全部") && shows(list, "待支付") && shows(list, "待评价") && shows(list, "已完成"));
        RecyclerView rv = shownList(list);
        assertEquals(6, rv.getAdapter().getItemCount());
        View unpaid = row(rv, 0);
        assertTrue(OrderUi.find(unpaid, "订单号：O202401010001") != null);
        assertTrue(OrderUi.find(unpaid, "去支付") != null && OrderUi.find(unpaid, "取消订单") != null);
        // Pressing the row's pay button rather than the row itself, so the next activity is the
        // pay screen and not the detail.
        clickView(unpaid.findViewById(R.id.stv_go_pay));
        assertEquals(PayActivity.class, startNext().getClass());
    }

    @Test
    public void toReceiveTabShowsOnlyShippedOrdersAndOpensTheDetail() {
        // Tab index 3 must hold exactly one order, showing the 待收货 status and the confirm-receipt
        // button.
        Activity list = openList(3);
        RecyclerView rv = shownList(list);
        assertEquals(1, rv.getAdapter().getItemCount());
        View shipped = row(rv, 0);
        assertTrue(OrderUi.find(shipped, "待收货") != null && OrderUi.find(shipped, "确认收货") != null);
        // Tapping the row body opens the detail; waiting for the tracking number means the detail
        // data has been bound before the goods, payment method and amount are read.
        clickView(shipped);
        Activity detail = startNext();
        assertEquals(OrderDetailActivity2.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "SF1234567890")));
        assertTrue(shows(detail, "电子血压计") && shows(detail, "在线支付") && shows(detail, "实付金额：¥199.00"));
        // The after-sales button stvShouhou must be visible on this order's detail.
        assertTrue(detail.findViewById(R.id.stvShouhou).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancelWithAReasonOpensTheResultPage() {
        OrderDetailActivity2.launch(OrderUi.host(), "O202401010001");
        Activity detail = startNext();
        assertTrue(waitFor(() -> shows(detail, "待支付")));
        // Cancel first asks for confirmation; once it is confirmed, the latest dialog is the
        // reason sheet, whose list must load four reasons.
        clickView(detail.findViewById(R.id.stv_cancel));
        OrderUi.confirmDialog();
        View sheet = dialogRoot();
        RecyclerView reasons = sheet.findViewById(R.id.rv);
        assertTrue(waitFor(() -> reasons.getAdapter().getItemCount() == 4));
        // no reason chosen: refused
        clickView(sheet.findViewById(R.id.tvSubmit));
        assertEquals("请选择取消原因", OrderUi.toast());
        // Row 1 is the reason whose text the server must store in refundReasonWapExplain.
        clickView(row(reasons, 1));
        clickView(sheet.findViewById(R.id.tvSubmit));
        // The cancel is checked on the stored record, whose status must become 13, not only on the
        // screen.
        assertTrue(waitFor(() -> order("O202401010001").get("status").getAsInt() == 13));
        assertEquals("地址填错了", order("O202401010001").get("refundReasonWapExplain").getAsString());
        // The test waits until a next activity has been requested before startNext picks up the
        // result page.
        assertTrue(waitFor(() -> CartTest.shadowNext() != null));
        Activity done = startNext();
        assertEquals(OrderCancelSuccessActivity.class, done.getClass());
        assertTrue(shows(done, "订单已取消"));
        // The detail left behind the result page must also refresh to the cancelled status.
        assertTrue(waitFor(() -> shows(detail, "已取消")));
    }

    /**
     * Confirming receipt on the only order in tab 3 must move its record to status 9 and open the
     * receipt result page with its review button.
     */
    @Test
    public void confirmReceiptFromTheListOpensTheResultPage() {
        Activity list = openList(3);
        clickView(row(shownList(list), 0).findViewById(R.id.stv_confirm_get));
        OrderUi.confirmDialog();
        assertTrue(waitFor(() -> order("O202401010003").get("status").getAsInt() == 9));
        assertTrue(waitFor(() -> CartTest.shadowNext() != null));
        Activity done = startNext();
        assertEquals(OrderTakeSuccessActivity.class, done.getClass());
        assertTrue(shows(done, "您已确认收货！") && shows(done, "立即评价"));
        // Either outcome is accepted: the tab's list has no rows left, or the page shows its
        // empty-state text.
        assertTrue(waitFor(() -> shownList(list).getAdapter().getItemCount() == 0 || shows(list, "暂无相关订单")));
    }

    /** Searches the order search for a goods word and answers the first row once it holds that goods. */
    private static View searchRow(Activity search, String word) {
        View box = search.findViewById(R.id.searchView);
        ((EditText) box.findViewById(R.id.et_search)).setText(word);
        box.findViewById(R.id.tv_search).performClick();
        RecyclerView rv = search.findViewById(R.id.rv);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 0 && String.join("|", texts(row(rv, 0))).contains(word)));
        return row(rv, 0);
    }

    /** The row's status word and which of cancel, pay and confirm receipt show. */
    private static String statusAndButtons(View row) {
        // Builds a three-digit mask in the fixed order cancel, pay, confirm receipt; an order
        // showing cancel and pay gives "110", and one showing only confirm receipt gives "001".
        String buttons = "";
        for (int id : new int[]{R.id.stv_cancel, R.id.stv_go_pay, R.id.stv_confirm_get}) {
            buttons += row.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
        }
        // The result is the status text, a space, then the mask, for example "待付款 110".
        return ((android.widget.TextView) row.findViewById(R.id.tvStatusDes)).getText() + " " + buttons;
    }

    /**
     * Each goods word lands on an order in a different state, checking that only the buttons
     * fitting that state show.
     */
    @Test
    public void searchRowsShowTheirOrdersStatusAndOnlyItsButtons() {
        SearchOrderActivity.launch(OrderUi.host());
        Activity search = startNext();
        assertEquals("待付款 110", statusAndButtons(searchRow(search, "感冒灵")));
        // Row 1 is read from the first search's results before the next searchRow replaces them;
        // it must be a completed order with a refund under review and no buttons.
        View refunding = row(search.findViewById(R.id.rv), 1);
        assertEquals("交易完成 000", statusAndButtons(refunding));
        assertTrue(OrderUi.find(refunding, "退款审核中") != null);
        assertEquals("待发货 000", statusAndButtons(searchRow(search, "维生素")));
        assertEquals("待收货 001", statusAndButtons(searchRow(search, "血压计")));
        assertEquals("已取消 000", statusAndButtons(searchRow(search, "阿莫西林")));
    }

    /**
     * Searching the first goods word must give two rows; cancelling the unpaid one from the search
     * list confirms through the dialog's positiveTv button, unlike the tv_ui_confirm used on the
     * detail.
     */
    @Test
    public void searchFindsOrdersByGoodsAndTheUnpaidRowCancels() {
        SearchOrderActivity.launch(OrderUi.host());
        Activity search = startNext();
        View box = search.findViewById(R.id.searchView);
        ((EditText) box.findViewById(R.id.et_search)).setText("感冒灵");
        box.findViewById(R.id.tv_search).performClick();
        RecyclerView rv = search.findViewById(R.id.rv);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2));
        View unpaid = row(rv, 0);
        assertTrue(OrderUi.find(unpaid, "待付款") != null && OrderUi.find(unpaid, "感冒灵颗粒") != null);
        clickView(unpaid.findViewById(R.id.stv_cancel));
        clickView(dialogRoot().findViewById(R.id.positiveTv));
        // The stored status and the success toast must both hold in the same poll.
        assertTrue(waitFor(() -> order("O202401010001").get("status").getAsInt() == 13
                && "取消订单成功".equals(OrderUi.toast())));
    }
}
