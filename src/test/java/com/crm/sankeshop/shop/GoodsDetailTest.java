/*
 * Walks the goods detail screen and the reviews screen it leads to, signed in and signed out,
 * against the test server's goods, coupon, favourite, cart and address data. open launches the
 * detail for a goods id and waits for the parameter block before a test looks at anything. tap
 * waits out the app's double-tap guard on both the Robolectric clock and the wall clock before
 * each click. After each action the server's requests or records are checked, so the screen must
 * have sent what it showed.
 */
package com.crm.sankeshop.shop;

import static com.crm.sankeshop.shop.ShopHomeTest.host;
import static com.crm.sankeshop.shop.ShopHomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.mine.address.AddressListActivity;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.order.evaluate.GoodsEvaluateActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Goods detail: what it shows, coupons, favourite, share, cart, buy now; and all reviews. */
public class GoodsDetailTest extends AppTest {

    private Activity open(String goodsId) {
        GoodsDetailNewActivity.launch(host(), goodsId, "");
        Activity detail = startNext();
        // Waiting for the parameter label means the detail response has been bound before tests
        // read the views.
        assertTrue(waitFor(() -> shows(detail, "批准文号")));
        return detail;
    }

    /** Taps a view after the app's double-tap guard (500 ms) has passed. */
    private static void tap(View v) {
        // The looper clock is advanced 600 ms and then 600 ms of real time are waited out, so the
        // 500 ms guard has passed whichever clock the app reads.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
        v.performClick();
        waitFor(() -> true);
    }

    @Test
    public void detailShowsGoodsAndLetsTheUserClaimFavouriteAndShare() {
        login("13800138000");
        Activity detail = open("g1");
        // name, price, parameters, reviews
        assertTrue(shows(detail, "感冒灵颗粒") && shows(detail, "19.80") && shows(detail, "国药准字H20201001"));
        assertTrue(waitFor(() -> shows(detail, "效果很好，发货也快")));
        // coupons to claim
        assertTrue(waitFor(() -> detail.findViewById(R.id.llCoupon).getVisibility() == View.VISIBLE));
        tap(detail.findViewById(R.id.llCoupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons.isShowing() && texts(coupons.getWindow().getDecorView()).contains("满100元可用"));
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // The count is taken before the claim, so the check looks for a new request and not for
        // earlier ones.
        int claims = server.requests("healthy/api/v1/coupon/receive").size();
        row(list, 1).findViewById(R.id.stv_get_coupon).performClick();
        assertTrue(waitFor(() -> server.requests("healthy/api/v1/coupon/receive").size() > claims));
        assertTrue(waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        coupons.dismiss();
        // favourite
        tap(detail.findViewById(R.id.ivCollect));
        assertTrue(waitFor(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast())));
        // The favourite must be stored for goods g1 under uid u1, the id the test expects for the
        // logged-in account.
        assertTrue(server.records("favourites").stream().anyMatch(r -> "g1".equals(r.get("productId").getAsString())
                && "u1".equals(r.get("uid").getAsString())));
        // share sheet; without WeChat the app says so
        tap(detail.findViewById(R.id.ivShare));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The share dialog's WeChat button must report the missing client instead of sharing.
        share.findViewById(R.id.tvShareWx).performClick();
        assertEquals("您还没有安装微信客户端哦!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartRaisesTheCountAndBuyNowConfirmsTheOrder() {
        login("13800138000");
        Activity detail = open("g5");
        // The cart badge must already be showing before the add, so its text can be compared
        // afterwards.
        assertTrue(waitFor(() -> detail.findViewById(R.id.stvCartCount).getVisibility() == View.VISIBLE));
        String before = ((TextView) detail.findViewById(R.id.stvCartCount)).getText().toString();
        // One plus tap takes the quantity from 1 to 2, and the latest cart/add request must carry
        // count 2.
        tap(detail.findViewById(R.id.ivAdd));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tvNum)).getText().toString());
        tap(detail.findViewById(R.id.stv_add_cart));
        assertTrue(waitFor(() -> !((TextView) detail.findViewById(R.id.stvCartCount)).getText().toString().equals(before)));
        assertEquals(2, server.requests("healthy/api/product/cart/add").get(server.requests("healthy/api/product/cart/add").size() - 1)
                .params.get("count").getAsInt());
        // buy now: the goods' default SKU, twice
        tap(detail.findViewById(R.id.stv_buy));
        assertTrue(waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null));
        Activity confirm = startNext();
        assertEquals(CreateOrderActivity.class, confirm.getClass());
        // Buy now reuses the quantity of 2, so the confirm screen must show the goods and the
        // total ¥336.00.
        assertTrue(waitFor(() -> shows(confirm, "乳清蛋白粉") && shows(confirm, "¥336.00")));
    }

    @Test
    public void deliveryShowsTheDefaultAddressUntilItIsDeleted() {
        login("13800138000");
        Activity detail = open("g1");
        TextView address = detail.findViewById(R.id.tvAddress);
        assertTrue(waitFor(() -> address.getText().toString().contains("文三路100号")));
        // The address list is opened on top of the still-open detail; deleting the default address
        // there must make the detail's delivery line fall back to the prompt text.
        Activity list = start(AddressListActivity.class, new Intent(host(), AddressListActivity.class));
        tap(com.crm.sankeshop.hospital.Ui.row(list, "文三路100号").findViewById(R.id.ivDelete));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(waitFor(() -> "请选择收货地址".contentEquals(address.getText())));
    }

    @Test
    public void withoutLoginNoCouponsAndFavouriteAsksToLogIn() {
        // With the user cache cleared, coupons stay hidden, the address shows the prompt, and
        // favouriting must open LoginActivity instead of storing anything.
        UserCache.getInstance().clearAll();
        Activity detail = open("g4");
        assertEquals(View.GONE, detail.findViewById(R.id.llCoupon).getVisibility());
        assertEquals("请选择收货地址", ((TextView) detail.findViewById(R.id.tvAddress)).getText().toString());
        tap(detail.findViewById(R.id.ivCollect));
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quantityNeverDropsBelowOne() {
        // Starting from 1, one minus tap must leave the quantity at 1.
        Activity detail = open("g3");
        tap(detail.findViewById(R.id.ivReduce));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tvNum)).getText().toString());
    }

    @Test
    public void allReviewsWithTheirFilters() {
        Activity detail = open("g1");
        tap(detail.findViewById(R.id.llEvaluateBox));
        Activity reviews = startNext();
        assertEquals(GoodsEvaluateActivity.class, reviews.getClass());
        // This unasserted wait only gives the counts time to load; the next line asserts all four
        // tab labels.
        waitFor(() -> shows(reviews, "全部(3)"));
        assertTrue(waitFor(() -> shows(reviews, "全部(3)") && shows(reviews, "好评(2)") && shows(reviews, "中评(1)")
                && shows(reviews, "差评(0)")));
        assertTrue(ShopHomeTest.passing(() -> shows(reviews, "效果很好，发货也快") && shows(reviews, "包装不错，还会回购")));
        // Each filter narrows the list: the middle filter keeps only the medium review, and the
        // good filter shows the good reviews without it.
        reviews.findViewById(R.id.stvMiddle).performClick();
        assertTrue(ShopHomeTest.passing(() -> shows(reviews, "一般般") && !shows(reviews, "效果很好，发货也快")));
        reviews.findViewById(R.id.stvGood).performClick();
        assertTrue(ShopHomeTest.passing(() -> shows(reviews, "包装不错，还会回购") && !shows(reviews, "一般般")));
    }
}
