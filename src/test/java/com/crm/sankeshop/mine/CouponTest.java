/*
 * Drives the coupon centre and the my-coupons screen through the real UI, then checks what is
 * shown and what reached the server. Most tests start from the mine tab through fromMine, which
 * signs in, opens MainActivity, switches to the mine tab, waits for the user's name, taps an entry
 * and returns the screen that started. The signed-out test opens the centre directly instead.
 * Helpers find a list row by its text and find a fragment page's view in a tab host. claimed
 * counts userCoupons records for user u1, so a claim is checked by count and not only on screen.
 */
package com.crm.sankeshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.mine.coupon.CouponCenterActivity;
import com.crm.sankeshop.ui.mine.coupon.CouponNoUseListFragment;
import com.crm.sankeshop.ui.mine.coupon.CouponTimeOutListFragment;
import com.crm.sankeshop.ui.mine.coupon.CouponUsedListFragment;
import com.crm.sankeshop.ui.mine.coupon.MyCouponListActivity;
import com.crm.sankeshop.ui.shop.CategoryAllActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 2.13 coupon centre (claim) and 2.14 my coupons (unused / used / expired). */
public class CouponTest extends MineAppTest {

    /** The mine tab, signed in, with one of its entries tapped: the screen it opened. */
    private Activity fromMine(int entry) {
        // Signing in matters here: the signed-out test shows that claiming without a user only
        // asks for login.
        login(DEMO);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.ll_mine));
        // The mine tab fills in the profile after loading. Waiting for the nickname means its
        // entries are bound before one is tapped.
        assertTrue(waitFor(() -> shows(main, "小桑")));
        tap(main.findViewById(entry));
        return startNext();
    }

    /**
     * Returns the view of the first attached fragment of the given type that has built its view,
     * or null if there is none. Callers poll until the result is non-null, because a tab page may
     * not exist yet.
     */
    private static View page(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // A fragment that has no view yet is skipped, so a page that isn't built reads as
            // absent.
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The row of the list under root that shows text. */
    private static View rowShowing(View root, String text) {
        // Only rows laid out as current children of the first list under root are searched, so a
        // row scrolled off screen is not found and the method returns null.
        RecyclerView list = list(root);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first RecyclerView at or under v. It returns null when the tree
     * holds none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Counts the userCoupons records that link user u1 to coupon cid. A second claim would show as
     * 2, and a refused claim as 0.
     */
    private int claimed(String cid) {
        int n = 0;
        for (JsonObject c : server.records("userCoupons")) {
            if ("u1".equals(c.get("uid").getAsString()) && cid.equals(c.get("cid").getAsString())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void couponCentreClaimsACouponThenOffersToSpendIt() {
        Activity centre = fromMine(R.id.stvCouponCenter);
        assertEquals(CouponCenterActivity.class, centre.getClass());
        View root = centre.getWindow().getDecorView();
        assertTrue(waitFor(() -> shows(centre, "领券中心") && shows(centre, "满100元可用")));
        View row = rowShowing(root, "满100元可用");
        assertTrue(texts(row).contains("立即领取"));
        // The same stv_get_coupon button serves both states. The first tap claims, and after 领取成功
        // the row's label turns from 立即领取 to 立即使用.
        tap(row.findViewById(R.id.stv_get_coupon));
        assertTrue(waitFor(() -> "领取成功".equals(toast())));
        assertEquals(1, claimed("cp2"));
        assertTrue(waitFor(() -> texts(rowShowing(root, "满100元可用")).contains("立即使用")));
        // Records how many receive requests have been made, so the next tap can be shown to send
        // none.
        int claims = server.requests("healthy/api/v1/coupon/receive").size();
        // The row is looked up again after the relabel. A tap on the use button starts
        // CategoryAllActivity instead of claiming a second time.
        tap(rowShowing(root, "满100元可用").findViewById(R.id.stv_get_coupon));
        assertEquals(CategoryAllActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertEquals(claims, server.requests("healthy/api/v1/coupon/receive").size());
    }

    @Test
    public void myCouponsListUnusedUsedAndExpired() {
        Activity mine = fromMine(R.id.stvCoupon);
        assertEquals(MyCouponListActivity.class, mine.getClass());
        FragmentActivity host = (FragmentActivity) mine;
        // The unused page is the first tab. The wait covers both the page being created and its
        // list loading 满50元可用.
        assertTrue(waitFor(() -> page(host, CouponNoUseListFragment.class) != null
                && texts(page(host, CouponNoUseListFragment.class)).contains("满50元可用")));
        // 满0元可用 belongs only to the used tab, so it must not appear among the unused coupons.
        assertTrue(!texts(page(host, CouponNoUseListFragment.class)).contains("满0元可用"));
        TabLayout tabs = mine.findViewById(R.id.tabLayout);
        // Selecting tabs 1 and 2 brings the used and expired pages into being. Each wait polls
        // until that page's view exists and its list shows the expected coupon.
        tabs.getTabAt(1).select();
        assertTrue(waitFor(() -> page(host, CouponUsedListFragment.class) != null
                && texts(page(host, CouponUsedListFragment.class)).contains("满0元可用")));
        tabs.getTabAt(2).select();
        assertTrue(waitFor(() -> page(host, CouponTimeOutListFragment.class) != null
                && texts(page(host, CouponTimeOutListFragment.class)).contains("满200元可用")));
        // The unused page's view is still held by the fragment manager after the tab switches. Its
        // use button opens the shop category screen.
        tap(rowShowing(page(host, CouponNoUseListFragment.class), "满50元可用").findViewById(R.id.stvUse));
        assertEquals(CategoryAllActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void claimingWhenSignedOutAsksForLoginAndLeavesTheCouponUnclaimed() {
        // No login(...) is called in this test, so no user is signed in when the claim is tapped.
        Activity centre = open(CouponCenterActivity.class);
        View root = centre.getWindow().getDecorView();
        assertTrue(waitFor(() -> shows(centre, "满100元可用")));
        tap(rowShowing(root, "满100元可用").findViewById(R.id.stv_get_coupon));
        assertTrue(waitFor(() -> "请先登录".equals(toast())));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The refused claim must leave both the row label and the server's records unchanged.
        assertTrue(texts(rowShowing(root, "满100元可用")).contains("立即领取"));
        assertEquals(0, claimed("cp2"));
    }
}
