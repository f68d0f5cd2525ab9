/*
 * Opens the server environment screen and taps the second row. The Java and WebSocket base URLs
 * held by ServerCommCfg must then switch together to that environment's https and wss addresses. A
 * freshly opened screen must show the stored choice highlighted, which the test reads from each
 * row's solid background color.
 */
package com.crm.sankeshop.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.mine.MineAppTest;
import com.crm.sankeshop.ui.login.ServerConfigActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 1.6: the server environment screen lists the environments and stores the one chosen. */
public class ServerConfigTest extends MineAppTest {

    private Activity open() {
        return start(ServerConfigActivity.class, new Intent(RuntimeEnvironment.getApplication(), ServerConfigActivity.class));
    }

    private static View row(Activity screen, int row) {
        RecyclerView rv = screen.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be looked up.
        return rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_root);
    }

    private static int background(Activity screen, int row) {
        // The row background must be a ColorDrawable for its color to be read; any other drawable
        // type would throw ClassCastException.
        return ((ColorDrawable) row(screen, row).getBackground()).getColor();
    }

    @Test
    public void choosingAnEnvironmentIsStoredAndShownAgain() {
        Activity screen = open();
        assertTrue(shows(screen, "正式环境") && shows(screen, "测试环境"));
        tap(row(screen, 1));
        assertEquals("https://test-api.shop.example:9702/", ServerCommCfg.getJavaServerUrl());
        assertEquals("wss://test-api.shop.example:9702/", ServerCommCfg.getWebSocketServerUrl());
        screen.finish();

        Activity again = open();
        assertTrue(shows(again, "测试环境"));
        // The chosen row 1 is amber 0xFFFFC107 and row 0 is opaque white, so the highlight follows
        // the stored value rather than the first row.
        assertEquals(0xFFFFC107, background(again, 1));
        assertEquals(0xFFFFFFFF, background(again, 0));
    }
}
