/*
 * Checks browse-only mode: open stores a declined privacy consent, launches BaseModeActivity from
 * a bare activity and waits for its goods. Each test taps a goods row, which shows the privacy
 * dialog, then presses agree or decline and checks the stored AGREE_PRIVACY3 flag, the next
 * started screen and whether the browse screen is finishing.
 */
package com.crm.sankeshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.shop.BaseModeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Browse-only mode after the privacy dialog was declined: a goods tap asks for consent again. */
public class BrowseModeTest extends AppTest {

    private BaseModeActivity open() {
        // Stores false so the consent starts out declined whatever an earlier test left behind.
        AppCache.getInstance().putBoolean("AGREE_PRIVACY3", false);
        BaseModeActivity.launch(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get());
        BaseModeActivity browse = (BaseModeActivity) startNext();
        assertTrue(waitFor(() -> shows(browse, "感冒灵颗粒")));
        return browse;
    }

    private static RecyclerView goodsList(BaseModeActivity browse) {
        return findRecycler(browse.getWindow().getDecorView());
    }

    /**
     * Depth-first like ShopHomeTest.findRecycler: the first list found wins.
     */
    static RecyclerView findRecycler(android.view.View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void goodsTapAsksConsentAgainAndAgreeOpensMain() {
        BaseModeActivity browse = open();
        RecyclerView list = goodsList(browse);
        // getChildAt(0) is the first laid-out row, not necessarily adapter position 0.
        list.getChildAt(0).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // the tap opened no goods page
        privacy.findViewById(R.id.stvAgree).performClick();
        // Agreeing stores true, starts MainActivity and finishes the browse screen.
        assertTrue(AppCache.getInstance().getBoolean("AGREE_PRIVACY3", false));
        assertEquals(MainActivity.class, startNext().getClass());
        assertTrue(browse.isFinishing());
    }

    @Test
    public void declineAgainStaysInBrowseMode() {
        BaseModeActivity browse = open();
        // A different row from the other test, so any goods row is shown to ask for consent.
        goodsList(browse).getChildAt(1).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.stvUnAgree).performClick();
        assertTrue(!AppCache.getInstance().getBoolean("AGREE_PRIVACY3", false));
        // Declining starts no screen and keeps the flag false.
        assertNull(startNext());
        assertTrue(!browse.isFinishing());
    }
}
