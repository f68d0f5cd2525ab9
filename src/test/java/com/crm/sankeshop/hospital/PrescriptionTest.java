/*
 * Checks a logged-in user's prescriptions. A valid one leads from the list to its detail, where
 * the buy button opens the order confirmation. Paying there creates one order tied to that
 * prescription and closes the detail. A used one hides the buy button and links to its order
 * instead. An unknown id is refused with a toast.
 */
package com.crm.sankeshop.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionDetailActivity;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionListActivity;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My prescriptions: list, detail, buying the drugs of a valid one. */
public class PrescriptionTest extends AppTest {

    @Before
    public void freshData() {
        // The reset makes the single order-create request and records("orders").get(0) belong to
        // this test.
        server.reset();
    }

    @Test
    public void validPrescriptionIsBoughtAsAnOrder() {
        login("13800138000");
        PrescriptionListActivity.launch(Ui.host());
        Activity list = startNext();
        assertTrue(waitFor(() -> shows(list, "上呼吸道感染") && shows(list, "高血压")));
        Ui.row(list, "上呼吸道感染").performClick();
        Activity detail = startNext();
        assertEquals(PrescriptionDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "阿莫西林胶囊") && shows(detail, "姓名：小桑")
                && shows(detail, "年龄：34岁")));

        detail.findViewById(R.id.tvBuy).performClick();
        // Ui.next polls until the app has queued a start before building it, so a confirmation
        // started after the click still gets caught.
        Activity confirm = Ui.next();
        assertEquals(CreateOrderActivity.class, confirm.getClass());
        assertTrue(waitFor(() -> shows(confirm, "阿莫西林胶囊") && shows(confirm, "处方单将在")));
        // Payment is tapped only once the address hint is gone, that is, once an address has
        // filled the form.
        assertTrue(waitFor(() -> !shows(confirm, "请选择收货地址")));
        confirm.findViewById(R.id.stv_go_pay).performClick();
        assertTrue(waitFor(() -> server.requests("healthy/api/v1/order/create").size() == 1));
        // The stored order carries pr1, the prescription opened from the list row, so the order is
        // linked to it.
        assertEquals("pr1", server.records("orders").get(0).get("prescriptionId").getAsString());
        // After the order is created, the detail screen closes itself.
        assertTrue(waitFor(() -> detail.isFinishing()));
    }

    @Test
    public void usedPrescriptionOffersItsOrderInsteadOfBuying() {
        login("13800138000");
        PrescriptionDetailActivity.launch(Ui.host(), "pr2");
        Activity detail = startNext();
        assertTrue(waitFor(() -> shows(detail, "姓名：桑妈妈")));
        // Prescription pr2 is already used, so its buy button is hidden rather than disabled.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.tvBuy).getVisibility());
        detail.findViewById(R.id.tvLookOrder).performClick();
        assertEquals(OrderDetailActivity2.class, startNext().getClass());

        // The id "0" is refused with this toast.
        PrescriptionDetailActivity.launch(Ui.host(), "0");
        assertEquals("处方id不存在", Ui.toast());
    }
}
