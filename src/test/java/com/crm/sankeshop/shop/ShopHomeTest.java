/*
 * Checks the shop home tab inside the main screen: home starts MainActivity, waits for the
 * category strip and returns the ShopFragment, whose child fragments page looks up by class. Taps
 * on strip buttons, banners and hall rows are judged by the next intent the application recorded,
 * read through next or classOf, without creating the target screen. tapBanner builds and binds one
 * banner item view by hand to click a chosen record. The static helpers host, findRecycler, row
 * and passing are shared with ShopBrowseTest.
 */
package com.crm.sankeshop.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunWebActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.main.ShopCategoryFragment2;
import com.crm.sankeshop.ui.main.ShopFragment;
import com.crm.sankeshop.ui.main.ShopRecommendFragment;
import com.crm.sankeshop.ui.main.adapter.HomeBannerAdapter;
import com.crm.sankeshop.ui.shop.CategoryActivity;
import com.crm.sankeshop.ui.shop.CategoryAllActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.shop.GoodsHallDetailActivity;
import com.crm.sankeshop.ui.shop.SearchHistoryActivity;
import com.crm.sankeshop.ui.shop.seckill.SeckillListActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The home tab: category strip, recommend page, category pages and where banners and halls lead. */
public class ShopHomeTest extends AppTest {

    /**
     * Set by home() so the tests can look for texts anywhere on the main screen.
     */
    private MainActivity main;

    private ShopFragment home() {
        // Waits for 中西药品 in the strip so the fragment has its data before the tests use it.
        main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(waitFor(() -> shows(main, "中西药品")));
        // Looked up by ShopFragment.TAG; the cast fails if some other fragment holds that tag.
        return (ShopFragment) main.getSupportFragmentManager().findFragmentByTag(ShopFragment.TAG);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(ShopFragment home, Class<T> cls) {
        // Returns the first child fragment of the class, or null while the pager has not created
        // it; callers wait on that null.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    private static Class<?> next() {
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when nothing was started or the intent names no component.
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test instead of yielding null.
            throw new AssertionError(e);
        }
    }

    /** Taps the banner page for one banner record, as the user would on the shown page. */
    @SuppressWarnings("unchecked")
    private static void tapBanner(View root, String bannerId) {
        Banner banner = root.findViewById(R.id.banner);
        HomeBannerAdapter adapter = (HomeBannerAdapter) banner.getAdapter();
        // i indexes the banner records; adapter positions are mapped back to records with
        // getRealPosition.
        for (int i = 0; i < adapter.getRealCount(); i++) {
            BannerModel model = adapter.getData(i);
            if (bannerId.equals(model.entityId)) {
                // Finds the first adapter position that maps to record i, since with a looping
                // banner position 0 may be an extra page; for example, if position 0 maps to the
                // last record, record 0 sits at position 1.
                int pos = 0;
                while (adapter.getRealPosition(pos) != i) {
                    pos++;
                }
                @SuppressWarnings("rawtypes")
                RecyclerView.Adapter raw = adapter;
                // The holder is built against a throwaway FrameLayout and never attached; only its
                // bound click listener matters.
                RecyclerView.ViewHolder holder = raw.onCreateViewHolder(new FrameLayout(root.getContext()), raw.getItemViewType(pos));
                raw.onBindViewHolder(holder, pos);
                holder.itemView.performClick();
                // Used only for its wait, so work posted by the click can run before the caller
                // reads the next intent.
                waitFor(() -> true);
                return;
            }
        }
        // Reached only when no record has that entityId.
        throw new AssertionError("no banner " + bannerId);
    }

    @Test
    public void homeStripShowsCategoriesAndOpensSearchAndAllCategories() {
        ShopFragment home = home();
        assertTrue(shows(main, "推荐") && shows(main, "营养保健") && shows(main, "医疗器械"));
        // next consumes the recorded intent, so the search check below sees only the search's own
        // start.
        home.getView().findViewById(R.id.ivAllCategory).performClick();
        assertEquals(CategoryAllActivity.class, next());
        ((com.crm.sankeshop.widget.CommSearchView) home.getView().findViewById(R.id.searchView)).getViewMark().performClick();
        assertEquals(SearchHistoryActivity.class, next());
    }

    @Test
    public void recommendPageShowsBannerHallsAndFlashSale() {
        ShopFragment home = home();
        ShopRecommendFragment rec = page(home, ShopRecommendFragment.class);
        View root = rec.getView();
        Banner banner = root.findViewById(R.id.banner);
        // The recommend page's banner holds exactly 4 records once loaded.
        assertTrue(waitFor(() -> banner.getAdapter() != null && ((HomeBannerAdapter) banner.getAdapter()).getRealCount() == 4));
        assertTrue(shows(main, "秒杀价 29.90") && shows(main, "秒杀价 12.90"));
        // stvSeckillMore leads to the flash-sale list.
        root.findViewById(R.id.stvSeckillMore).performClick();
        assertEquals(SeckillListActivity.class, next());
        RecyclerView halls = (RecyclerView) root.findViewById(R.id.rv);
        // row 0 is the header; rows 1.. are the halls h1 (type 1) and h3 (type 2: its first goods)
        row(halls, 1).performClick();
        // Read directly instead of through next so its id extra can be checked too.
        Intent hall = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsHallDetailActivity.class, classOf(hall));
        assertEquals("h1", hall.getStringExtra("id"));
    }

    @Test
    public void categoryPageShowsSubCategoriesGoodsFiltersAndAddsToCart() {
        login("13800138000");
        ShopFragment home = home();
        ViewPager2 pager = home.getView().findViewById(R.id.viewPager2);
        // Index 1 is the first category page after 推荐; false skips the scroll animation.
        pager.setCurrentItem(1, false);
        assertTrue(waitFor(() -> page(home, ShopCategoryFragment2.class) != null));
        ShopCategoryFragment2 cat = page(home, ShopCategoryFragment2.class);
        // the page loads through the refresh layout's animated auto-refresh: let time pass
        assertTrue(passing(() -> shows(main, "感冒发烧") && shows(main, "肠胃用药") && shows(main, "感冒灵颗粒")));
        // the price filter asks again, cheapest first
        int before = server.requests("healthy/api/v1/home/searchList").size();
        View filter = cat.getView().findViewById(R.id.rvGoods);
        RecyclerView goods = (RecyclerView) filter;
        // Position 0 of the goods list is the header holding llPrice and the sub-category icons.
        View header = goods.getLayoutManager().findViewByPosition(0);
        header.findViewById(R.id.llPrice).performClick();
        assertTrue(waitFor(() -> server.requests("healthy/api/v1/home/searchList").size() > before));
        StubServer.Req last = lastOf("healthy/api/v1/home/searchList");
        // The new request keeps the page's cateId c1 along with the sort.
        assertEquals("2", last.params.get("sort").getAsString());
        assertEquals("c1", last.params.get("cateId").getAsString());
        // add the first listed goods to the cart
        int carts = server.requests("healthy/api/product/cart/add").size();
        HostedTest.pause(); // the app's double-tap guard drops a tap within 500 ms of the last
        // Row 1 is the first goods row after the header; its ivCart sends the add-to-cart request.
        row(goods, 1).findViewById(R.id.ivCart).performClick();
        assertTrue(waitFor(() -> server.requests("healthy/api/product/cart/add").size() > carts));
        // a sub-category icon opens that category's goods list
        row(goods, 0);
        // row(goods, 0) above scrolled the header back into view, so its icon list has view
        // holders to click.
        RecyclerView icons = header.findViewById(R.id.rvCategory);
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until some start has been recorded.
        assertTrue(waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap may record more than one start, so intents are drained until a CategoryActivity
        // one turns up.
        while (next != null && !CategoryActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(next != null);
    }

    @Test
    public void bannersLeadToGoodsCategoryHallAndNews() {
        ShopFragment home = home();
        View root = page(home, ShopRecommendFragment.class).getView();
        Banner banner = root.findViewById(R.id.banner);
        assertTrue(waitFor(() -> banner.getAdapter() != null && ((HomeBannerAdapter) banner.getAdapter()).getRealCount() > 0));
        // g4, c2, h1 and n1 are banner records of different kinds, each checked against the screen
        // it leads to.
        tapBanner(root, "g4");
        assertEquals(GoodsDetailNewActivity.class, next());
        tapBanner(root, "c2");
        // Only the category banner's start is waited for before it is read.
        assertTrue(waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(CategoryActivity.class, next());
        tapBanner(root, "h1");
        assertEquals(GoodsHallDetailActivity.class, next());
        tapBanner(root, "n1");
        assertEquals(ZiXunWebActivity.class, next());
        // on a category page, a venue whose type is 2 opens its first listed goods
        ViewPager2 pager = home.getView().findViewById(R.id.viewPager2);
        pager.setCurrentItem(1, false);
        assertTrue(waitFor(() -> page(home, ShopCategoryFragment2.class) != null));
        View cat = page(home, ShopCategoryFragment2.class).getView();
        // The category page loads through its refresh animation, so passing runs the clock until
        // its banner holds 2 records.
        assertTrue(passing(() -> cat.findViewById(R.id.banner) != null
                && ((Banner) cat.findViewById(R.id.banner)).getAdapter() != null
                && ((HomeBannerAdapter) ((Banner) cat.findViewById(R.id.banner)).getAdapter()).getRealCount() == 2));
        tapBanner(cat, "h3");
        // The intent's goodsId shows which goods the venue opened.
        Intent goods = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class, classOf(goods));
        assertEquals("g4", goods.getStringExtra("goodsId"));
    }

    /** A plain screen to call the app's launch(...) methods from, as its own screens do. */
    static Activity host() {
        // setup takes the activity through create, start and resume, so it can start other
        // activities.
        return org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The first list under the view. */
    static RecyclerView findRecycler(View v) {
        // Depth-first: children are searched in order and the first list found wins, even one
        // nested deep in an earlier child.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling lays the row out so a view holder exists; the assertion fails the test if it
        // never appears.
        list.scrollToPosition(position);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Like waitFor, but lets the app's clock run too (animations, delayed posts). */
    static boolean passing(java.util.function.BooleanSupplier condition) {
        return waitFor(() -> {
            // Each poll moves the main looper's clock on 100 ms, so a condition waiting on
            // animations or delayed posts comes true after enough polls.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Fails with an exception when no request was recorded for the path.
     */
    private StubServer.Req lastOf(String path) {
        java.util.List<StubServer.Req> all = server.requests(path);
        return all.get(all.size() - 1);
    }
}
