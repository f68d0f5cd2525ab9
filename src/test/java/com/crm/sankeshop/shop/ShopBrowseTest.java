/*
 * Drives the shop's browsing screens end to end: each test launches a screen from a bare host
 * activity, picks up the started screen with startNext, waits for texts from the server's replies,
 * then taps rows, filters and search boxes. Request parameters are checked through lastParam,
 * which reads the newest recorded request for a path, so each check only holds once the screen's
 * latest query has gone out. The shared helpers host, row and passing come from ShopHomeTest,
 * while openSearch, search and filter wrap the repeated steps of the search and filter screens.
 * One test changes the global page size and puts it back in a finally block.
 */
package com.crm.sankeshop.shop;

import static com.crm.sankeshop.shop.ShopHomeTest.host;
import static com.crm.sankeshop.shop.ShopHomeTest.passing;
import static com.crm.sankeshop.shop.ShopHomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.hospital.Ui;
import com.crm.sankeshop.ui.community.search.CommunitySearchMainActivity;
import com.crm.sankeshop.ui.community.search.CommunitySearchResultActivity;
import com.crm.sankeshop.ui.community.search.CommunitySearchResultActivity2;
import com.crm.sankeshop.ui.community.search.SearchResultGoodsFragment;
import com.crm.sankeshop.ui.shop.CategoryActivity;
import com.crm.sankeshop.ui.shop.CategoryAllActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.shop.GoodsHallDetailActivity;
import com.crm.sankeshop.ui.shop.HotListActivity;
import com.crm.sankeshop.ui.shop.SearchHistoryActivity;
import com.crm.sankeshop.utils.SearchCacheUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntSupplier;

/** Browsing goods: all categories, one category's goods, a hall's goods, and the search. */
public class ShopBrowseTest extends AppTest {

    @Test
    public void allCategoriesShowTopCategoriesAndRecommendedGoodsAndOpenACategory() {
        // launch only needs a context to start from; host supplies a plain activity, and startNext
        // then yields the screen that launch started.
        CategoryAllActivity.launch(host());
        Activity all = startNext();
        assertTrue(waitFor(() -> shows(all, "中西药品") && shows(all, "医疗器械") && shows(all, "维生素C咀嚼片")));
        // Tapping the row at position 1 of the top-category list must open CategoryActivity for
        // that category.
        row(all.findViewById(R.id.rvCategory), 1).performClick();
        Activity cat = startNext();
        assertEquals(CategoryActivity.class, cat.getClass());
        // the side list holds 营养保健's sub-categories; the first one's goods are listed
        assertTrue(waitFor(() -> shows(cat, "维生素") && shows(cat, "蛋白粉") && shows(cat, "维生素C咀嚼片")));
        // The newest searchList request must carry cateId c21, the id the goods list was loaded
        // for.
        assertEquals("c21", lastParam("healthy/api/v1/home/searchList", "cateId"));
    }

    @Test
    public void categoryGoodsFollowTheSideListAndShowTheCartCount() {
        // Logged in first so the category screen can show the cart count badge, which the wait
        // below needs to become visible.
        login("13800138000");
        CategoryAllActivity.launch(host());
        Activity all = startNext();
        assertTrue(waitFor(() -> shows(all, "中西药品")));
        // Row 0 opens the first top category, whose goods list starts with two items.
        row(all.findViewById(R.id.rvCategory), 0).performClick();
        Activity cat = startNext();
        assertTrue(waitFor(() -> shows(cat, "感冒灵颗粒")
                && cat.findViewById(R.id.stvCartCount).getVisibility() == View.VISIBLE));
        // the filter: a drug type (sent by name), then a highest price
        RecyclerView goods = ShopHomeTest.findRecycler(cat.findViewById(R.id.listContainer));
        // Counts the adapter's data rather than laid-out child views, so rows out of view still
        // count.
        IntSupplier listed = () -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size();
        assertEquals(2, listed.getAsInt());
        // Chip 0 with an empty highest price narrows the list from 2 to 1, and the request carries
        // the drug type's name in drugModels, not its position.
        filter(cat, 0, "");
        assertTrue(waitFor(() -> listed.getAsInt() == 1 && shows(cat, "感冒灵颗粒")));
        assertEquals("OTC甲类", lastParam("healthy/api/v1/home/searchList", "drugModels"));
        // -1 leaves the chips alone, so only maxPrice changes; the empty-list check comes after
        // the request check so that a count of 0 is read once the maxPrice 15 query has gone out.
        filter(cat, -1, "15");
        assertTrue(waitFor(() -> "15".equals(lastParam("healthy/api/v1/home/searchList", "maxPrice"))));
        assertTrue(waitFor(() -> listed.getAsInt() == 0));
        // Row 1 of the side list rv1 switches sub-category: the old one's goods must disappear and
        // the request moves to cateId c12.
        row(cat.findViewById(R.id.rv1), 1).performClick();
        assertTrue(waitFor(() -> shows(cat, "健胃消食片") && !shows(cat, "感冒灵颗粒")));
        assertEquals("c12", lastParam("healthy/api/v1/home/searchList", "cateId"));
    }

    @Test
    public void hallShowsItsNameAndGoods() {
        // h2 is passed as the hall id; the screen must show the hall's name and its goods.
        GoodsHallDetailActivity.launch(host(), "h2");
        Activity hall = startNext();
        assertTrue(waitFor(() -> shows(hall, "营养补给站") && shows(hall, "维生素C咀嚼片") && shows(hall, "乳清蛋白粉")));
        RecyclerView list = ShopHomeTest.findRecycler(hall.getWindow().getDecorView());
        // row 0 is the hall's picture; a goods row opens that goods by its product id
        row(list, 1).performClick();
        // The goods detail is not created here; its intent is read from the application shadow,
        // which records started activities.
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void hotListPagesThroughBestSellersAndOpensOne() {
        // pages of 4, so the stand-in's 6 goods make two pages
        SanKeConstant.PAGE_SIZE = 4;
        // The page size is a shared static, so it is restored in finally even when an assertion
        // fails.
        try {
            HotListActivity.launch(host());
            Activity hot = startNext();
            RecyclerView list = ShopHomeTest.findRecycler(hot.getWindow().getDecorView());
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 4 && shows(hot, "维生素C咀嚼片")));
            // The first load must ask for page 1.
            assertEquals("1", lastParam("healthy/api/v1/home/hotList", "page"));
            // the best seller comes first; a touch on its name opens it
            View best = row(list, 0);
            // touch taps the title inside the row; the recorded intent must carry goodsId g4.
            touch(best, best.findViewById(R.id.tv_title));
            Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("g4", next.getStringExtra("goodsId"));
            ((SmartRefreshLayout) list.getParent()).autoLoadMore();
            // Loading more is animated, so each poll moves the main looper on 200 ms before
            // checking that page 2 was asked for and the list grew to at least 6.
            assertTrue(waitFor(() -> {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                return "2".equals(lastParam("healthy/api/v1/home/hotList", "page")) && list.getAdapter().getItemCount() >= 6;
            }));
        } finally {
            // Back to 10 whether or not the assertions above passed.
            SanKeConstant.PAGE_SIZE = 10;
        }
    }

    /**
     * Opens the search-history screen with launch argument 0 and waits for 感冒灵颗粒, which the
     * callers take as the sign the screen has loaded.
     */
    private Activity openSearch() {
        SearchHistoryActivity.launch(host(), 0);
        Activity search = startNext();
        assertTrue(waitFor(() -> shows(search, "感冒灵颗粒")));
        return search;
    }

    /**
     * Types into the search view's inner EditText and taps its search button; the same ids exist
     * on the result screens, so this also searches again from a result page.
     */
    private static void search(Activity search, String text) {
        EditText et = search.findViewById(R.id.searchView).findViewById(R.id.et_search);
        et.setText(text);
        search.findViewById(R.id.searchView).findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void searchKeepsHistoryAndShowsGoodsAndGroups() {
        // Clearing the kept searches makes the history box start hidden and lets the contains
        // check below pass only from this search.
        SearchCacheUtils.clear();
        Activity search = openSearch();
        assertEquals(View.GONE, search.findViewById(R.id.llSearchBox).getVisibility());
        search(search, "感冒");
        // The history box shows and the word is kept right after the tap, before the result screen
        // is picked up.
        assertEquals(View.VISIBLE, search.findViewById(R.id.llSearchBox).getVisibility());
        assertTrue(SearchCacheUtils.getSearchCache().contains("感冒"));
        Activity result = startNext();
        assertEquals(CommunitySearchResultActivity2.class, result.getClass());
        // Each tab title carries its match count in brackets.
        assertTrue(waitFor(() -> shows(result, "商品(1)") && shows(result, "社群(0)") && shows(result, "感冒灵颗粒")));
        // a second visit lists the kept search; tapping it searches again
        Activity again = openSearch();
        assertTrue(shows(again, "感冒"));
    }

    @Test
    public void onlyGroupsMatchedSwitchesToTheGroupsTab() {
        // 跑团 matches no goods but one group.
        Activity search = openSearch();
        search(search, "跑团");
        Activity result = startNext();
        assertTrue(waitFor(() -> shows(result, "商品(0)") && shows(result, "社群(1)")));
        ViewPager2 pager = result.findViewById(R.id.viewPager2);
        // With no goods found the pager sits on index 1, the groups tab.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(waitFor(() -> shows(result, "城市跑团")));
    }

    @Test
    public void oldSearchShowsGoodsAndItsFiltersOpenAndApply() {
        CommunitySearchMainActivity.launch(host());
        // The older search screen uses the same searchView ids, so search works on it too.
        search(startNext(), "片");
        Activity result = startNext();
        assertEquals(CommunitySearchResultActivity.class, result.getClass());
        assertTrue(waitFor(() -> shows(result, "健胃消食片") && shows(result, "维生素C咀嚼片")));
        assertTrue(waitFor(() -> shows(result, "商品(2)")));
        // the host's filter panel is the drawer: it opens, and 确定 closes it
        DrawerLayout drawer = result.findViewById(R.id.drawerLayout);
        ((SearchResultGoodsFragment.GoodsFilterOperate) result).openGoodsFilterBox();
        // no frames are drawn here: each step slides the drawer on as a drawn frame would
        assertTrue(passing(() -> {
            // computeScroll advances the drawer's settle animation one step, while passing lets
            // the main looper's clock run between polls.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END);
        }));
        // This 确定 is the drawer's; the wait uses isDrawerVisible so a drawer still partly slid in
        // counts as not closed.
        Ui.click(result, "确定");
        assertTrue(passing(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerVisible(GravityCompat.END);
        }));
        // the goods page's 筛选 applies a lowest price
        HostedTest.pause();
        // pause spaces this tap from the drawer's 確定 click so the double-tap guard keeps it; 筛选
        // opens a dialog, read below through ShadowDialog.getLatestDialog.
        Ui.click(result, "筛选");
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.etMinPrice)).setText("20");
        // This 确定 is the dialog's; minPrice 20 drops 健胃消食片 while 维生素C咀嚼片 stays.
        Ui.click(result, "确定");
        assertTrue(waitFor(() -> !shows(result, "健胃消食片") && shows(result, "维生素C咀嚼片")));
        assertEquals("20", lastParam("healthy/api/v1/home/searchList", "minPrice"));
        // the posts page counts its own matches in its tab
        search(result, "春季");
        // Searching 春季 from the result screen refreshes the tabs, and the posts tab must count 2.
        assertTrue(waitFor(() -> shows(result, "优资讯(2)")));
    }

    @Test
    public void emptySearchIsRefused() {
        SearchCacheUtils.clear();
        Activity search = openSearch();
        // Whitespace counts as empty: a toast is shown, no screen starts and nothing is added to
        // the history.
        search(search, "  ");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(startNext());
        assertFalse(SearchCacheUtils.getSearchCache().size() > 0);
    }

    /** Picks a drug type (its chip, -1 for none) and types a highest price in the screen's goods filter. */
    private static void filter(Activity screen, int drugType, String maxPrice) {
        // llFilter inside filterView opens the filter dialog, which is then the newest dialog.
        screen.findViewById(R.id.filterView).findViewById(R.id.llFilter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A negative drugType skips the chip tap; the price field is set in every case, so an
        // empty string leaves it blank.
        if (drugType >= 0) {
            row(dialog.findViewById(R.id.rvDrug), drugType).findViewById(R.id.stvName).performClick();
        }
        ((EditText) dialog.findViewById(R.id.etMaxPrice)).setText(maxPrice);
        // stvConfirm applies the choices, after which the callers wait for a new searchList
        // request.
        dialog.findViewById(R.id.stvConfirm).performClick();
    }

    /**
     * Reads one parameter of the newest request recorded for the path; with no request, or no such
     * parameter, it fails with an exception instead of returning null.
     */
    private String lastParam(String path, String name) {
        java.util.List<stubserver.StubServer.Req> all = server.requests(path);
        return all.get(all.size() - 1).params.get(name).getAsString();
    }
}
