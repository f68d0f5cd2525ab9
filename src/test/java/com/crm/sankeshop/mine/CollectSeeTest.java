/*
 * Covers the favourites and browsing-history screens. Each hosts a goods page and a posts page as
 * fragments whose tab titles carry counts. page finds a fragment's view by type. deleteAll puts
 * the title bar into edit mode, selects everything on a page and deletes it. mine counts u1's
 * records in a server collection so that deletions can be checked on the server. The tests check
 * that deleting with no selection is refused with a toast, that tab counts fall to zero, and that
 * day-grouped history deletes only the checked day.
 */
package com.crm.sankeshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.hospital.Ui;
import com.crm.sankeshop.ui.mine.SeeGoodsRecordActivity;
import com.crm.sankeshop.ui.mine.collect.CollectDtListFragment;
import com.crm.sankeshop.ui.mine.collect.CollectGoodsListFragment;
import com.crm.sankeshop.ui.mine.collect.MyCollectActivity;
import com.crm.sankeshop.ui.mine.see.MySeeActivity;
import com.crm.sankeshop.ui.mine.see.SeeDtListFragment;
import com.crm.sankeshop.ui.mine.see.SeeGoodsListFragment;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** 8.5 favourites and 8.6 browsing history: goods and posts pages, batch delete, add to cart. */
public class CollectSeeTest extends MineAppTest {

    @Before
    public void signIn() {
        login(DEMO);
    }

    /**
     * Uses the first attached fragment of the given type. Throwing AssertionError fails the test
     * with the page's name rather than a later NullPointerException.
     */
    private static View page(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Edit mode, select all on the page, delete. */
    private static void deleteAll(FragmentActivity host, View page) {
        // The bottom bar holding select-all and delete must be showing before those taps, so the
        // wait follows the tap on the title bar's right text.
        tap(((EasyTitleBar) host.findViewById(R.id.titleBar)).getRightText());
        assertTrue(waitFor(() -> page.findViewById(R.id.clBottom).isShown()));
        tap(page.findViewById(R.id.ivCbAll));
        tap(page.findViewById(R.id.stvDelete));
    }

    /**
     * Counts only records owned by u1, so other users' records do not affect the checks.
     */
    private int mine(String collection) {
        int n = 0;
        for (JsonObject r : server.records(collection)) {
            if ("u1".equals(r.get("uid").getAsString())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void favouriteGoodsAddToCartAndBatchDelete() {
        FragmentActivity host = open(MyCollectActivity.class);
        assertTrue(waitFor(() -> shows(host, "维生素C咀嚼片") && shows(host, "商品(2)") && shows(host, "帖子(2)")));
        View goods = page(host, CollectGoodsListFragment.class);
        // findViewById gives the first cart button on the page. Here that is the favourite with
        // productId g4, which must end up exactly once in u1's cart.
        tap(goods.findViewById(R.id.ivCart));
        assertTrue(waitFor(() -> "加入购物车成功".equals(toast())));
        int carts = 0;
        for (JsonObject c : server.records("cart")) {
            if ("u1".equals(c.get("uid").getAsString()) && "g4".equals(c.get("productId").getAsString())) {
                carts++;
            }
        }
        assertEquals(1, carts);

        tap(goods.findViewById(R.id.stvDelete));
        // With nothing selected, delete is refused with the choose-goods toast and nothing is
        // removed.
        assertEquals("请先选择商品", toast());
        deleteAll(host, goods);
        assertTrue(waitFor(() -> mine("favourites") == 0));
        assertTrue(waitFor(() -> shows(host, "商品(0)")));
    }

    @Test
    public void favouritePostsBatchDeleteNeedsASelection() {
        FragmentActivity host = open(MyCollectActivity.class);
        assertTrue(waitFor(() -> shows(host, "帖子(2)")));
        View posts = page(host, CollectDtListFragment.class);
        // The title text is tapped before the refused delete and again after it, because deleteAll
        // taps it once more itself and then waits for the bottom bar.
        tap(((EasyTitleBar) host.findViewById(R.id.titleBar)).getRightText());
        tap(posts.findViewById(R.id.stvDelete));
        assertEquals("请先选择帖子", toast());
        tap(((EasyTitleBar) host.findViewById(R.id.titleBar)).getRightText());
        deleteAll(host, posts);
        assertTrue(waitFor(() -> mine("postCollects") == 0));
        assertTrue(waitFor(() -> shows(host, "帖子(0)")));
    }

    @Test
    public void historyGoodsAndPostsBatchDelete() {
        FragmentActivity host = open(MySeeActivity.class);
        assertTrue(waitFor(() -> shows(host, "感冒灵颗粒") && shows(host, "商品(3)") && shows(host, "帖子(2)")));
        // outside edit mode the bar hides with its select-all and delete
        assertFalse(page(host, SeeGoodsListFragment.class).findViewById(R.id.stvDelete).isShown());
        deleteAll(host, page(host, SeeGoodsListFragment.class));
        assertTrue(waitFor(() -> mine("goodsHistory") == 0));
        assertTrue(waitFor(() -> shows(host, "商品(0)")));
        // As in the posts test, the title text is tapped once more before deleteAll, whose own tap
        // must leave the bottom bar showing on the posts page.
        tap(((EasyTitleBar) host.findViewById(R.id.titleBar)).getRightText());
        deleteAll(host, page(host, SeeDtListFragment.class));
        assertTrue(waitFor(() -> mine("postHistory") == 0));
        assertTrue(waitFor(() -> shows(host, "帖子(0)")));
    }

    @Test
    public void historyByDayDeletesTheCheckedDay() {
        SeeGoodsRecordActivity.launch(HostedTest.host());
        Activity see = startNext();
        // The day-grouped history lists three day headings before anything is deleted.
        assertTrue(waitFor(() -> shows(see, "2024-06-01") && shows(see, "2024-05-31") && shows(see, "2024-05-30")));
        tap(((EasyTitleBar) see.findViewById(R.id.titleBar)).getRightText());
        assertTrue(see.findViewById(R.id.clBottom).isShown());
        tap(Ui.row(see, "2024-06-01").findViewById(R.id.ivTimeCb));
        tap(see.findViewById(R.id.stvDelete));
        // Deleting the checked day leaves two goods-history records for u1 and removes that day's
        // heading, while the other days stay listed.
        assertTrue(waitFor(() -> mine("goodsHistory") == 2 && !shows(see, "2024-06-01")));
        assertTrue(shows(see, "2024-05-31"));
    }
}
