/*
 * Drives the after-sales screens end to end and checks what they show and what they store on the
 * test server. Before each test the server is reset and the demo user logs in. Each test launches
 * a screen on OrderUi.host(), takes it with startNext() once the step that opens it has run, waits
 * for loaded text, then taps through. The server's "afterSales" records are read back, directly or
 * through afterSale(id), to confirm what the screens sent. New requests appear as the first
 * record, so the apply test reads index 0.
 */
package com.crm.sankeshop.order;

import static com.crm.sankeshop.order.OrderUi.click;
import static com.crm.sankeshop.order.OrderUi.clickView;
import static com.crm.sankeshop.order.OrderUi.dialogRoot;
import static com.crm.sankeshop.order.OrderUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.order.ReturnPriceOrGoodsActivity;
import com.crm.sankeshop.ui.order.SelectServiceActivity;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesApplyActivity;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesDetailActivity;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** 2.23 after-sales: list, apply, detail with progress, tracking number, cancel. */
public class AfterSalesTest extends AppTest {

    @Before
    public void freshData() {
        // Resetting before login gives every test the same seeded records, so writes made by an
        // earlier test (a new request, a cancel) never change what a later one sees.
        server.reset();
        login("13800138000");
    }

    /**
     * Linear scan of the server's records by id. It returns null when nothing matches, so a
     * caller's chained get() then throws and fails the test instead of passing silently.
     */
    private JsonObject afterSale(String id) {
        for (JsonObject r : server.records("afterSales")) {
            if (r.get("id").getAsString().equals(id)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Waits for either the refund-number label or a seeded id prefix, so the helper returns only
     * once the detail has loaded, whichever of the two the record shows first.
     */
    private Activity detail(String id) {
        AfterSalesDetailActivity.launch(OrderUi.host(), id);
        Activity detail = startNext();
        assertTrue(waitFor(() -> shows(detail, "退款编号") || shows(detail, "AS2024")));
        return detail;
    }

    /** Picks the first entry of the wheel picker the last tap opened. */
    private static void pickFirst() {
        // The wheel dialog can appear after the tap returns, and find() gives null until it does.
        // Confirming without scrolling keeps the wheel's initial position.
        assertTrue(waitFor(() -> OrderUi.find(dialogRoot(), "确定") != null));
        click(dialogRoot(), "确定");
    }

    @Test
    public void listShowsTheRequestsAndOpensOne() {
        AfterSalesListActivity.launch(OrderUi.host());
        Activity list = startNext();
        // The list sits inside the activity's first fragment, so the RecyclerView is searched in
        // that fragment's view rather than the activity's own layout.
        View page = ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = OrderUi.firstList(page);
        // The demo user has three seeded requests. Waiting for all three keeps the row lookups
        // below from reading a half-filled adapter.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3));
        // Row 0 is the newest request, and row 2 is checked for a different status, so the test
        // also covers the list's order.
        View newest = row(rv, 0);
        assertTrue(OrderUi.find(newest, "退款编号：AS202405250001") != null);
        assertTrue(OrderUi.find(newest, "退货中") != null);
        assertTrue(OrderUi.find(row(rv, 2), "申请中") != null);
        clickView(newest);
        Activity detail = startNext();
        assertEquals(AfterSalesDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "袖带尺寸不对") && shows(detail, "电子血压计")));
    }

    @Test
    public void applyFromTheOrderOpensTheNewRequest() {
        OrderDetailActivity2.launch(OrderUi.host(), "O202401010003");
        Activity order = startNext();
        assertTrue(waitFor(() -> shows(order, "待收货")));
        clickView(order.findViewById(R.id.stvShouhou));
        Activity apply = startNext();
        assertEquals(AfterSalesApplyActivity.class, apply.getClass());
        // nothing chosen: refused
        clickView(apply.findViewById(R.id.tvSubmit));
        assertEquals("请选择服务类型", OrderUi.toast());

        // Each picker opens only after its row is tapped. Picking the first entry of type, goods
        // state and reason fills exactly the fields that the empty submit above refused.
        clickView(apply.findViewById(R.id.llType));
        pickFirst();
        clickView(apply.findViewById(R.id.llGoodsState));
        pickFirst();
        clickView(apply.findViewById(R.id.llReason));
        pickFirst();
        assertTrue(shows(apply, "退货退款") && shows(apply, "未收到货") && shows(apply, "商品破损"));
        ((EditText) apply.findViewById(R.id.etContent)).setText("盒子压坏了");
        clickView(apply.findViewById(R.id.tvSubmit));
        // On success the form closes itself, and the server record is read only after that.
        // Otherwise the create request might not have arrived yet.
        assertTrue(waitFor(apply::isFinishing));
        // the stand-in keeps the newest record first
        JsonObject made = server.records("afterSales").get(0);
        assertEquals("O202401010003", made.get("orderId").getAsString());
        // The first type entry, shown as 退货退款, is stored as returnType 1.
        assertEquals(1, made.get("returnType").getAsInt());
        // Closing the form also starts the detail of the new request. The test takes it here and
        // expects the typed description and the picked reason.
        Activity detail = startNext();
        assertEquals(AfterSalesDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "盒子压坏了") && shows(detail, "商品破损")));
        assertTrue(shows(detail, "等待平台处理"));
    }

    @Test
    public void trackingNumberIsAddedThenEdited() {
        // The seeded as3 is in the stage that asks for the return shipment, which is why the
        // add-tracking button is offered.
        Activity detail = detail("as3");
        assertTrue(waitFor(() -> shows(detail, "回寄商品")));
        clickView(detail.findViewById(R.id.stvAddDelivery));
        View sheet = dialogRoot();
        // An empty number is refused with a toast and the sheet stays open, so the same sheet view
        // is reused for the second submit.
        clickView(sheet.findViewById(R.id.tvSubmit));
        assertEquals("请填写快递单号", OrderUi.toast());
        ((EditText) sheet.findViewById(R.id.etContent)).setText("SF555");
        clickView(sheet.findViewById(R.id.tvSubmit));
        // The stored deliveryId is checked before the page text, because the page shows the number
        // only after the update has been sent and the detail reloaded.
        assertTrue(waitFor(() -> "SF555".equals(afterSale("as3").get("deliveryId").getAsString())));
        assertTrue(waitFor(() -> shows(detail, "单号：SF555")));

        // Once a number exists, the modify button opens a sheet with its own title. Its submit
        // replaces the number on the same record.
        clickView(detail.findViewById(R.id.stvModifyDelivery));
        View edit = dialogRoot();
        assertTrue(OrderUi.find(edit, "修改回寄物流单号") != null);
        ((EditText) edit.findViewById(R.id.etContent)).setText("SF556");
        clickView(edit.findViewById(R.id.tvSubmit));
        assertTrue(waitFor(() -> shows(detail, "单号：SF556")));
        assertEquals("SF556", afterSale("as3").get("deliveryId").getAsString());
    }

    @Test
    public void cancelledRequestShowsItsProgressAndCanBeAppliedAgain() {
        Activity detail = detail("as1");
        assertTrue(waitFor(() -> shows(detail, "等待平台处理") && shows(detail, "外包装破损")));
        clickView(detail.findViewById(R.id.stvCancel));
        OrderUi.confirmDialog();
        // Status 6 is the value the server holds once the cancel is confirmed. The page then shows
        // a cancel time and offers a new application.
        assertTrue(waitFor(() -> afterSale("as1").get("status").getAsInt() == 6));
        assertTrue(waitFor(() -> shows(detail, "取消时间：")));
        assertTrue(detail.findViewById(R.id.stvAgainApply).getVisibility() == View.VISIBLE);
        // Tapping the tip area is what brings the cancelled state into view on the detail.
        clickView(detail.findViewById(R.id.llTip));
        assertTrue(shows(detail, "已取消"));
        clickView(detail.findViewById(R.id.stvAgainApply));
        assertEquals(AfterSalesApplyActivity.class, startNext().getClass());
    }

    @Test
    public void choosingAServiceTypeOpensItsRequestForm() {
        SelectServiceActivity.launch(OrderUi.host(), OrderUi.order("O202401010003"));
        Activity select = startNext();
        assertTrue(shows(select, "电子血压计") && shows(select, "仅退款") && shows(select, "换货"));
        // This option leads to the form for returning the goods with a refund. The form receives
        // the same order and shows its product and price.
        clickView(select.findViewById(R.id.ll_return_goods_price));
        Activity form = startNext();
        assertEquals(ReturnPriceOrGoodsActivity.class, form.getClass());
        assertTrue(shows(form, "退货退款") && shows(form, "¥199.00") && shows(form, "电子血压计"));
    }

    @Test
    public void refundRequestIsSentWithItsDescription() {
        // The form is opened with type 1, but the record it creates holds returnType 2, as
        // asserted below.
        ReturnPriceOrGoodsActivity.launch(OrderUi.host(), 1, OrderUi.order("O202401010003"));
        Activity form = startNext();
        assertTrue(shows(form, "申请退款"));
        // Save stays disabled until a description is typed, so a blank refund request cannot be
        // submitted.
        assertTrue(!form.findViewById(R.id.tv_save).isEnabled());
        ((EditText) form.findViewById(R.id.et_content)).setText("血压计不想要了");
        clickView(form.findViewById(R.id.tv_save));
        assertTrue(waitFor(form::isFinishing));
        assertEquals("申请成功", OrderUi.toast());
        // The new request is found by its description. If several match, the last one wins. If
        // none match, made stays null and the next line fails.
        JsonObject made = null;
        for (JsonObject r : server.records("afterSales")) {
            if (r.has("description") && "血压计不想要了".equals(r.get("description").getAsString())) {
                made = r;
            }
        }
        assertEquals("O202401010003", made.get("orderId").getAsString());
        assertEquals(2, made.get("returnType").getAsInt());
        assertEquals("电子血压计", made.getAsJsonArray("product").get(0).getAsJsonObject().get("skuName").getAsString());
    }
}
