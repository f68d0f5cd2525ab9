/*
 * Tests the prescription screens tied to an order: showing an uploaded prescription by its number,
 * adding one for an order, and editing it. It extends HostedTest and has no reset step, so each
 * test logs in itself and reads the server's "chufang" records. prescriptionOf() finds the record
 * of an order, and type() fills a form field.
 */
package com.crm.sankeshop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.order.chufang.ChuFangAddActivity;
import com.crm.sankeshop.ui.order.chufang.ChuFangDetailActivity;
import com.crm.sankeshop.ui.order.chufang.ChuFangEditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The prescription uploaded with an order: shown by its number, added and edited for an order. */
public class ChuFangDetailTest extends HostedTest {

    @Test
    public void showsUploadedPrescription() {
        login("13800138000");
        ChuFangDetailActivity.launch(host(), "CF202405280001");
        Activity detail = startNext();
        assertTrue(waitFor(() -> shows(detail, "咽喉肿痛") && shows(detail, "330106199005010011")
                && shows(detail, "13800138000")));
        // The checkbox on the detail shows as selected for a stored prescription.
        assertTrue(detail.findViewById(R.id.ivCb).isSelected());
    }

    /**
     * Returns the first record whose orderId matches, or null when the order has none.
     */
    private JsonObject prescriptionOf(String orderId) {
        for (JsonObject r : server.records("chufang")) {
            if (orderId.equals(r.get("orderId").getAsString())) {
                return r;
            }
        }
        return null;
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void prescriptionIsAddedThenEditedForAnOrder() {
        login("13800138000");
        ChuFangAddActivity.launch(host(), OrderUi.order("O202401010006"));
        Activity add = startNext();
        type(add, R.id.etName, "小桑");
        type(add, R.id.etPhone, "13800138000");
        type(add, R.id.etSfz, "330106199005010011");
        type(add, R.id.etDisease, "牙龈肿痛");
        // The test pauses between filling the form and tapping OK.
        pause();
        add.findViewById(R.id.tvOk).performClick();
        assertTrue(waitFor(add::isFinishing));
        JsonObject added = prescriptionOf("O202401010006");
        assertEquals("牙龈肿痛", added.get("symptom").getAsString());
        // The typed symptom is stored, and the entry list comes from the order's goods rather than
        // from anything typed.
        assertEquals("阿莫西林胶囊", added.getAsJsonArray("entryList").get(0).getAsJsonObject().get("skuName").getAsString());

        ChuFangEditActivity.launch(host(), OrderUi.order("O202401010006"));
        Activity edit = startNext();
        EditText disease = edit.findViewById(R.id.etDisease);
        // The edit form fills its fields after a request, so the test waits for the stored symptom
        // before changing it.
        assertTrue(waitFor(() -> "牙龈肿痛".equals(disease.getText().toString())));
        assertEquals("小桑", ((EditText) edit.findViewById(R.id.etName)).getText().toString());
        disease.setText("牙龈肿痛，伴低热");
        pause();
        edit.findViewById(R.id.tvOk).performClick();
        assertTrue(waitFor(edit::isFinishing));
        assertEquals("牙龈肿痛，伴低热", prescriptionOf("O202401010006").get("symptom").getAsString());
        // The record count is the same after the edit as before it, so the edit changed the added
        // record in place.
        assertEquals(2, server.records("chufang").size());
    }
}
