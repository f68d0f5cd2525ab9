/*
 * Tests the delivery address list and editor for the signed-in demo user against the server's
 * "addresses" records. openList starts the list in picking or browsing mode and waits for a known
 * address. row finds an on-screen item by the name that opens its name-and-phone line, and address
 * looks up a record by its detail text. Picking returns the tapped address to the caller as a
 * result. Adding checks phone length, then region, before saving. Editing keeps the record id, and
 * deleting needs a dialog confirmation.
 */
package com.crm.sankeshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.ui.mine.address.AddressAddActivity;
import com.crm.sankeshop.ui.mine.address.AddressListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 8.4: delivery addresses: list, select, add, edit, delete. */
public class AddressTest extends MineAppTest {

    @Before
    public void signIn() {
        login(DEMO);
    }

    private Activity openList(boolean select) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class);
        // With isSelect true, tapping a row finishes the list and returns that address as the
        // result.
        intent.putExtra("isSelect", select);
        Activity list = start(AddressListActivity.class, intent);
        // Waiting for a known address makes sure rows are bound before any row lookup.
        assertTrue(waitFor(() -> shows(list, "文三路100号")));
        return list;
    }

    /** The row whose name-and-phone line starts with name. */
    private static View row(Activity list, String name) {
        RecyclerView rv = list.findViewById(R.id.rv);
        // Only children currently attached to the RecyclerView are searched, so a row scrolled off
        // screen gives null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            // The line is the name, two spaces, then the phone. Matching the name plus a space
            // keeps a name from matching a longer name that begins with it.
            if (((TextView) item.findViewById(R.id.tv_name_phone)).getText().toString().startsWith(name + " ")) {
                return item;
            }
        }
        return null;
    }

    private JsonObject address(String detail) {
        for (JsonObject a : server.records("addresses")) {
            if (detail.equals(a.get("detail").getAsString())) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void listShowsAddressesAndSelectReturnsTheTappedOne() {
        Activity list = openList(true);
        assertTrue(shows(list, "桑妈妈  13900139000") && shows(list, "浙江省  宁波市  海曙区"));
        tap(row(list, "桑妈妈"));
        assertTrue(list.isFinishing());
        // The caller reads the result code and the AddressModel stored under ADDRESS_OBJ; the
        // tapped row is record ad2.
        assertEquals(AddressListActivity.RESULT_CODE, shadowOf(list).getResultCode());
        AddressModel chosen = (AddressModel) shadowOf(list).getResultIntent().getSerializableExtra(AddressListActivity.ADDRESS_OBJ);
        assertEquals("ad2", chosen.id);
    }

    @Test
    public void addWithRegionPickerIsSavedAndListed() {
        Activity list = openList(false);
        tap(list.findViewById(R.id.tv_add_address));
        Activity add = startNext();
        assertEquals(AddressAddActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.et_name)).setText("王小二");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1370013");
        ((EditText) add.findViewById(R.id.et_detail_address)).setText("学院路5号");
        tap(add.findViewById(R.id.tv_confirm));
        // Seven digits fail the eleven-digit phone rule before the region is checked.
        assertEquals("请输入11位联系号码", toast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700137000");
        tap(add.findViewById(R.id.tv_confirm));
        // Once the phone is valid, the missing region is the next refusal.
        assertEquals("请选择所在地区", toast());
        tap(add.findViewById(R.id.tv_area));
        assertTrue(waitFor(() -> dialogView() != null && texts(dialogView()).contains("确定")));
        // Accepting the picker's default selection fills the region line, with its three levels
        // joined by two spaces.
        tapText(dialogView(), "确定");
        assertTrue(shows(add, "浙江省  杭州市  西湖区"));
        tap(add.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(add::isFinishing));
        JsonObject saved = address("学院路5号");
        assertNotNull(saved);
        assertEquals("13700137000", saved.get("phone").getAsString());
        // The new record is owned by the signed-in user u1.
        assertEquals("u1", saved.get("uid").getAsString());
        Activity again = openList(false);
        // the new address is the last row, below the fold now that rows carry their button words
        RecyclerView rv = again.findViewById(R.id.rv);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> shows(again, "王小二  13700137000")));
    }

    @Test
    public void editChangesTheAddressAndDeleteRemovesIt() {
        Activity list = openList(false);
        tap(row(list, "桑妈妈").findViewById(R.id.iv_modify));
        Activity edit = startNext();
        // The editor opens filled with the stored detail of the tapped row.
        assertEquals("中山西路8号", ((EditText) edit.findViewById(R.id.et_detail_address)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_detail_address)).setText("中山西路9号");
        tap(edit.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(edit::isFinishing));
        // The changed detail is saved on the same record, ad2, with its phone unchanged, so
        // editing updates the record instead of adding one.
        assertEquals("ad2", address("中山西路9号").get("id").getAsString());
        assertEquals("13900139000", address("中山西路9号").get("phone").getAsString());

        tap(row(list, "小桑（公司）").findViewById(R.id.ivDelete));
        assertTrue(shows(list, "是否删除该地址？"));
        tapText(dialogView(), "确定");
        // The server record goes first, then the row disappears from the still-open list, while
        // the other addresses remain.
        assertTrue(waitFor(() -> address("世纪大道1号") == null));
        assertTrue(waitFor(() -> !shows(list, "世纪大道1号")));
        assertFalse(shows(list, "小桑（公司）"));
        assertTrue(shows(list, "文三路100号"));
    }
}
