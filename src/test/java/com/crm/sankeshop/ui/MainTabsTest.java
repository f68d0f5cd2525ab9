/*
 * Checks the main screen's bottom bar: each test starts MainActivity, taps tab containers by id
 * and reads which fragment in fl_fragment is added and not hidden, along with the tab icon's
 * selected state. The cart tab depends on the login state, so one test clears the user cache and
 * another logs in first.
 */
package com.crm.sankeshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.CommunityHomeNewFragment;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.main.HospitalFragment;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.main.MineFragment3;
import com.crm.sankeshop.ui.main.ShopFragment;
import com.crm.sankeshop.ui.shop.cart.CartFragmentVp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The main screen's bottom bar: each of the five tabs shows its page; the cart asks for login first. */
public class MainTabsTest extends AppTest {

    /**
     * Several tab fragments may be added at once, so hidden ones are skipped and the first visible
     * one in fl_fragment is returned, or null.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fl_fragment) {
                return f;
            }
        }
        return null;
    }

    private static void tap(MainActivity main, int id) {
        // Taps an ll_ container, then waits so the fragment switch can happen before the test
        // reads it.
        main.findViewById(id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void eachTabOpensItsPage() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The shop page is shown first and its icon iv_home is selected.
        assertTrue(shown(main) instanceof ShopFragment);
        assertTrue(main.findViewById(R.id.iv_home).isSelected());
        tap(main, R.id.ll_doctor);
        assertTrue(shown(main) instanceof HospitalFragment);
        assertTrue(main.findViewById(R.id.iv_doctor).isSelected());
        tap(main, R.id.ll_community);
        assertTrue(shown(main) instanceof CommunityHomeNewFragment);
        tap(main, R.id.ll_mine);
        assertTrue(shown(main) instanceof MineFragment3);
        tap(main, R.id.ll_home);
        assertTrue(shown(main) instanceof ShopFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_fragment).getVisibility());
    }

    @Test
    public void aNewMainScreenOpensOnTheTabItIsLaunchedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The tabIndex extra set to MainActivity.MINE opens straight on the mine page.
        MainActivity main = start(MainActivity.class, intent.putExtra("tabIndex", MainActivity.MINE));
        assertTrue(shown(main) instanceof MineFragment3);
        assertTrue(main.findViewById(R.id.iv_mine).isSelected());
    }

    @Test
    public void cartTabWithoutLoginOpensLoginAndKeepsTab() {
        // Clears the stored user so the cart tab finds no login.
        com.crm.sankeshop.http.utils.UserCache.getInstance().clearAll();
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main, R.id.ll_cart);
        // Without login the tap starts LoginActivity while the home page stays shown and the cart
        // icon unselected.
        assertEquals(LoginActivity.class, startNext().getClass());
        assertTrue(shown(main) instanceof ShopFragment);
        assertFalse(main.findViewById(R.id.iv_cart).isSelected());
    }

    @Test
    public void cartTabAfterLoginShowsCartAndBadge() {
        login("13800138000");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main, R.id.ll_cart);
        assertTrue(shown(main) instanceof CartFragmentVp);
        assertTrue(main.findViewById(R.id.iv_cart).isSelected());
        // The badge stvCartCount must come to show 3.
        assertTrue(waitFor(() -> texts(main.findViewById(R.id.stvCartCount)).contains("3")));
    }
}
