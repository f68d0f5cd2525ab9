/*
 * Checks four smaller mine screens, each launched from the host activity after a sign-in with the
 * demo number before every test. The points screen must show the total and the signed gains and
 * spends. Unblocking must empty the server's blacklist records, and a saved signature must reach
 * user u1's selfIntroduction. The scan screen must show its camera view and close on the close
 * icon. me looks up u1 among the server's users records and fails the test when u1 is absent.
 */
package com.crm.sankeshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.mine.BlackUserListActivity;
import com.crm.sankeshop.ui.mine.IntegralActivity;
import com.crm.sankeshop.ui.mine.QrScanActivity;
import com.crm.sankeshop.ui.mine.personal.ModifySignActivity;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** Points history, blacklist, signature and the QR scan screen. */
public class MineExtrasTest extends HostedTest {

    @Before
    public void signIn() {
        login("13800138000");
    }

    private JsonObject me() {
        for (JsonObject u : server.records("users")) {
            if (u.get("id").getAsString().equals("u1")) {
                return u;
            }
        }
        throw new AssertionError("u1");
    }

    @Test
    public void pointsShowTotalGainsAndSpends() {
        IntegralActivity.launch(host());
        Activity points = startNext();
        // 320 is the total. +183, +35 and -20 are single history rows, and all four must be shown
        // before the wait ends.
        assertTrue(waitFor(() -> shows(points, "320") && shows(points, "+183")
                && shows(points, "+35") && shows(points, "-20")));
    }

    @Test
    public void unblockUser() {
        BlackUserListActivity.launch(host());
        Activity list = startNext();
        assertTrue(waitFor(() -> shows(list, "跑步的小周")));
        pause();
        // findViewById returns the first stvCancel on the screen, in the row just shown. After the
        // tap, that user must leave both the list and the blacklist records.
        list.findViewById(R.id.stvCancel).performClick();
        assertTrue(waitFor(() -> !shows(list, "跑步的小周")));
        assertTrue(server.records("blacklist").isEmpty());
    }

    @Test
    public void editSignature() {
        ModifySignActivity.launch(host());
        Activity sign = startNext();
        assertTrue(shows(sign, "爱生活，爱健康"));
        ((EditText) sign.findViewById(R.id.etSign)).setText("每天喝八杯水");
        // The counter counts characters: 每天喝八杯水 is 6 of a 50-character limit.
        assertTrue(shows(sign, "6/50"));
        pause();
        ((EasyTitleBar) sign.findViewById(R.id.titleBar)).getRightText().performClick();
        assertTrue(waitFor(() -> sign.isFinishing()));
        assertEquals("每天喝八杯水", me().get("selfIntroduction").getAsString());
    }

    @Test
    public void qrScanOpensWithCameraViewAndCloses() {
        QrScanActivity.launch(host());
        Activity scan = startNext();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.zxingview).getVisibility());
        scan.findViewById(R.id.ivClose).performClick();
        // isFinishing is checked at once, with no wait, so the close icon must finish the screen
        // synchronously.
        assertTrue(scan.isFinishing());
    }
}
