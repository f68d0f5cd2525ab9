/*
 * Covers the flash-sale list with its ongoing and upcoming sessions, setting and cancelling
 * reminders, searching by name, and the user's own reminder list. The list holds one
 * SeckillListFragment per session, told apart by its status argument, where the tests use 1 for
 * the ongoing page and 2 for the upcoming page. page picks a fragment out of the fragment manager
 * once its view exists. Reminder state is checked both by which button the row shows and by
 * reserved, which looks for u1's reservation of sk3 in the server records. The success tip is a
 * dialog found by dialogShows.
 */
package com.crm.sankeshop.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.shop.seckill.SeckillListActivity;
import com.crm.sankeshop.ui.shop.seckill.SeckillListFragment;
import com.crm.sankeshop.ui.shop.seckill.SubSeckillListActivity;
import com.crm.sankeshop.widget.CommSearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 2.11 flash sale (ongoing / upcoming, remind me) and 2.12 my flash-sale reminders. */
public class SeckillTest extends HostedTest {

    private static final String DEMO = "13800138000";
    /**
     * Expected text of the reminder-set tip dialog, line break included.
     */
    private static final String SET = "设置成功！我们将在秒杀开始\n前3分钟通知";

    /** The flash-sale screen as the home recommend page's "更多" opens it, on its upcoming tab. */
    private FragmentActivity upcomingFromHome() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waiting for the home flash-sale price means that block has loaded before its more button
        // is pressed.
        assertTrue(waitFor(() -> shows(main, "秒杀价 29.90")));
        main.findViewById(R.id.stvSeckillMore).performClick();
        Activity next = startNext();
        assertEquals(SeckillListActivity.class, next.getClass());
        FragmentActivity sale = (FragmentActivity) next;
        // Page 1 must be loaded before switching; selecting tab 1 must then give page 2 a view
        // that lists the upcoming goods.
        assertTrue(waitFor(() -> page(sale, 1) != null && texts(page(sale, 1)).contains("维生素C咀嚼片")));
        ((TabLayout) sale.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(waitFor(() -> page(sale, 2) != null && texts(page(sale, 2)).contains("电子血压计")));
        return sale;
    }

    private static View page(FragmentActivity host, int status) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // A matching fragment whose view is not created yet is skipped, so null means the page
            // is not ready.
            if (f instanceof SeckillListFragment && f.getArguments().getInt("status") == status && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static View firstRow(View page) {
        return ShopHomeTest.row(ShopHomeTest.findRecycler(page), 0);
    }

    private boolean reserved() {
        // Any record pairing uid u1 with seckillId sk3 counts as reserved, duplicates included.
        for (JsonObject r : server.records("seckillReservations")) {
            if ("u1".equals(r.get("uid").getAsString()) && "sk3".equals(r.get("seckillId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean tipShown() {
        return waitFor(() -> dialogShows(SET));
    }

    private static boolean dialogShows(String text) {
        // getShownDialogs also keeps dialogs that were later dismissed, which is why isShowing is
        // checked.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void flashSaleShowsOngoingAndUpcomingAndSetsAReminder() {
        login(DEMO);
        FragmentActivity sale = upcomingFromHome();
        java.util.List<String> ongoing = texts(page(sale, 1));
        assertTrue(ongoing.contains("感冒灵颗粒") && ongoing.contains("距离结束：") && !ongoing.contains("电子血压计"));
        View upcoming = page(sale, 2);
        assertTrue(texts(upcoming).contains("距离开抢：") && !texts(upcoming).contains("维生素C咀嚼片"));
        // the demo user already has a reminder for this session: cancel it, then set it again
        View cancel = firstRow(upcoming).findViewById(R.id.stvCancelRemind);
        assertTrue(cancel.isShown());
        cancel.performClick();
        // Cancelling must delete the reservation record and swap the row to its remind-me button.
        assertTrue(waitFor(() -> !reserved() && firstRow(upcoming).findViewById(R.id.stvSub).isShown()));
        assertEquals("提醒已取消，您可能会错过抢购哦~", ShadowToast.getTextOfLatestToast());
        pause();
        firstRow(upcoming).findViewById(R.id.stvSub).performClick();
        // Reminding again must show the tip and recreate the reservation record.
        assertTrue(tipShown());
        assertTrue(reserved());
        assertTrue(waitFor(() -> firstRow(upcoming).findViewById(R.id.stvCancelRemind).isShown()));
    }

    @Test
    public void remindMeWhenSignedOutOpensLoginAndSendsNothing() {
        // Signed out, remind-me must open LoginActivity and send no reservation request.
        FragmentActivity sale = upcomingFromHome();
        firstRow(page(sale, 2)).findViewById(R.id.stvSub).performClick();
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.requests("healthy/api/storeSeckill/reservation").size());
    }

    @Test
    public void myRemindersFromMineCancelLocallyAndRemindAgain() {
        login(DEMO);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.ll_mine).performClick();
        assertTrue(waitFor(() -> shows(main, "小桑")));
        main.findViewById(R.id.stvSeckill).performClick();
        Activity mine = startNext();
        assertEquals(SubSeckillListActivity.class, mine.getClass());
        assertTrue(waitFor(() -> shows(mine, "秒杀预约") && shows(mine, "电子血压计") && shows(mine, "距离开抢：")));
        View list = mine.findViewById(R.id.listContainer);
        // The reservation-list loads are counted so the test can show that cancelling did not
        // reload the list.
        int loads = server.requests("healthy/api/storeSeckill/findReservationAll").size();
        firstRow(list).findViewById(R.id.stvCancelRemind).performClick();
        // cancelling only turns the row's button back to "提醒我": the list is not asked again
        assertTrue(waitFor(() -> !reserved() && firstRow(list).findViewById(R.id.stvRemind).isShown()));
        assertEquals(loads, server.requests("healthy/api/storeSeckill/findReservationAll").size());
        assertTrue(shows(mine, "电子血压计"));
        pause();
        firstRow(list).findViewById(R.id.stvRemind).performClick();
        assertTrue(tipShown());
        assertTrue(reserved());
        assertTrue(waitFor(() -> firstRow(list).findViewById(R.id.stvCancelRemind).isShown()));
    }

    @Test
    public void searchFiltersBothSessionsByName() {
        // Opened directly here, both sessions must load before the search runs.
        FragmentActivity sale = (FragmentActivity) start(SeckillListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeckillListActivity.class));
        assertTrue(waitFor(() -> page(sale, 1) != null && texts(page(sale, 1)).contains("维生素C咀嚼片")
                && page(sale, 2) != null && texts(page(sale, 2)).contains("电子血压计")));
        CommSearchView search = sale.findViewById(R.id.searchView);
        search.getEditTextView().setText("感冒");
        // IME_ACTION_SEARCH is passed to onEditorAction, which runs the search just as the
        // keyboard's search key would.
        search.getEditTextView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the keyword goes to both sessions' lists
        assertTrue(waitFor(() -> !texts(page(sale, 1)).contains("维生素C咀嚼片") && texts(page(sale, 1)).contains("感冒灵颗粒")
                && !texts(page(sale, 2)).contains("电子血压计")));
    }

    @Test
    public void myRemindersEmptyWhenNoneSet() {
        // This second account has no reservations, so the list must show its empty text.
        login("13900139000");
        Activity mine = start(SubSeckillListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubSeckillListActivity.class));
        assertTrue(waitFor(() -> shows(mine, "-暂无预约的秒杀-")));
    }
}
