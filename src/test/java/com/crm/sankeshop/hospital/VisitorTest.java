/*
 * Exercises a logged-in user's visitor screens against the server's "visitors" records. openList
 * starts the list with an isSelect extra and waits for a known visitor. The visitor method looks a
 * record up by patientName. The tests cover adding with the ID card filling age and gender,
 * editing the allergy history, and deleting through a confirmation dialog. They also check that
 * bad input is refused before any add request, and that in pick mode a tapped row is returned as
 * the screen's result.
 */
package com.crm.sankeshop.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.hospital.visitor.VisitorAddActivity;
import com.crm.sankeshop.ui.hospital.visitor.VisitorListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Visitors (patients): list, add with the ID card check, edit, delete, pick one. */
public class VisitorTest extends AppTest {

    @Before
    public void freshData() {
        server.reset();
    }

    private Activity openList(boolean select) {
        login("13800138000");
        Intent intent = new Intent(Ui.host(), VisitorListActivity.class);
        // With true the list is in pick mode: a row tap finishes the screen with that visitor as
        // its result, as pickingAVisitorReturnsIt checks.
        intent.putExtra("isSelect", select);
        Activity list = start(VisitorListActivity.class, intent);
        // Waiting on this visitor's name makes sure the list has loaded before the caller uses it.
        assertTrue(waitFor(() -> shows(list, "桑宝宝")));
        return list;
    }

    /**
     * Returns the first record whose patientName matches, or null when none does. The delete check
     * relies on that null.
     */
    private JsonObject visitor(String name) {
        for (JsonObject v : server.records("visitors")) {
            if (name.equals(v.get("patientName").getAsString())) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void addEditAndDeleteVisitors() {
        Activity list = openList(false);
        list.findViewById(R.id.tvAdd).performClick();
        Activity add = startNext();
        assertEquals(VisitorAddActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.etName)).setText("桑爸爸");
        ((EditText) add.findViewById(R.id.etIdCard)).setText("330106196001010015");
        // the age and gender come from the ID card
        assertTrue(((RadioButton) add.findViewById(R.id.rbBoy)).isChecked());
        // Only checks that an age was filled in, not its value, so the test does not hang on the
        // current date.
        assertFalse(((EditText) add.findViewById(R.id.etAge)).getText().toString().isEmpty());
        add.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> add.isFinishing()));
        // The male radio checked above is stored as patientSex 1.
        assertEquals(1, visitor("桑爸爸").get("patientSex").getAsInt());

        // Each row has its own modify icon, found inside the row so the right visitor is edited.
        Ui.row(list, "桑宝宝").findViewById(R.id.iv_modify).performClick();
        Activity edit = startNext();
        assertTrue(shows(edit, "编辑就诊人"));
        ((EditText) edit.findViewById(R.id.etAllergyHistory)).setText("花粉过敏");
        edit.findViewById(R.id.tv_confirm).performClick();
        // The edit counts only once the server record holds the new allergy history.
        assertTrue(waitFor(() -> "花粉过敏".equals(visitor("桑宝宝").get("allergyHistory").getAsString())));

        Ui.row(list, "桑妈妈").findViewById(R.id.ivDelete).performClick();
        // Delete asks first. Confirming in the dialog removes the record, and then the row leaves
        // the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(waitFor(() -> visitor("桑妈妈") == null));
        assertTrue(waitFor(() -> !shows(list, "桑妈妈")));
    }

    @Test
    public void wrongIdCardOrMissingNameIsRefused() {
        login("13800138000");
        // A null second argument opens the form for a new visitor.
        VisitorAddActivity.launch(Ui.host(), null);
        Activity add = startNext();
        // With the form empty, the name is checked first and gets its own toast.
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写真实姓名", Ui.toast());
        ((EditText) add.findViewById(R.id.etName)).setText("桑爸爸");
        ((EditText) add.findViewById(R.id.etIdCard)).setText("33010619600101001X1");
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写正确证件号", Ui.toast());
        // Neither refused attempt reached the server's add endpoint.
        assertTrue(server.requests("healthy/shopVisitor/add").isEmpty());
    }

    @Test
    public void pickingAVisitorReturnsIt() {
        Activity list = openList(true);
        Ui.row(list, "桑妈妈").performClick();
        // In pick mode the row tap finishes the list at once, with no polling needed.
        assertTrue(list.isFinishing());
        Intent result = org.robolectric.Shadows.shadowOf(list).getResultIntent();
        // The result extra "obj" is a serialized VisitorBean. Its id v2 belongs to 桑妈妈, the row
        // tapped.
        assertEquals("v2", ((com.crm.sankeshop.bean.hospital.VisitorBean) result.getSerializableExtra("obj")).id);
    }
}
