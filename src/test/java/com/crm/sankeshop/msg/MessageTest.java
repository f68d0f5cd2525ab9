/*
 * Checks the message centre, its order, interaction, system and discount lists, the older message
 * screens, push notification taps and notification settings. Every test runs after a server reset
 * and a sign-in. Screens are opened with their launch(...) from Ui.host() and picked up with
 * startNext or Ui.next. Rows are found by their text with Ui.row, and each result is judged by the
 * class of the next screen or by the started intent. Push taps are simulated by tapPush, and the
 * JSON's mesType decides which screen follows.
 */
package com.crm.sankeshop.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.hospital.Ui;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealSuccessActivity;
import com.crm.sankeshop.ui.community.detail.DtDetailActivity;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.ui.kefu.SessionActivity;
import com.crm.sankeshop.ui.mine.MsgSetActivity;
import com.crm.sankeshop.ui.msg.DiscountPushActivity;
import com.crm.sankeshop.ui.msg.HdMsgActivity;
import com.crm.sankeshop.ui.msg.MsgActivity;
import com.crm.sankeshop.ui.msg.MsgAskMeActivity;
import com.crm.sankeshop.ui.msg.MsgCommentAndAtActivity;
import com.crm.sankeshop.ui.msg.MsgFollowMeActivity;
import com.crm.sankeshop.ui.msg.MsgListActivity;
import com.crm.sankeshop.ui.msg.MsgNewListActivity;
import com.crm.sankeshop.ui.msg.MsgZanAndCollectActivity;
import com.crm.sankeshop.ui.msg.SysMsgActivity;
import com.crm.sankeshop.ui.msg.TradeActivity;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.shop.GoodsDetailActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.wenda.detail.WenDaDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Message centre, its three message lists, push taps and notification settings. */
public class MessageTest extends AppTest {

    @Before
    public void freshData() {
        // The reset comes first, so each test starts from the same records and then signs in the
        // same user.
        server.reset();
        login("13800138000");
    }

    /** A tapped push notification, as the push service delivers it to the app's receiver. */
    private Activity tapPush(String extras) {
        // The broadcast carries the push library's notification-opened action with the JSON
        // payload as its extra. setPackage limits delivery to this app's receivers, and Ui.next
        // returns the screen they start.
        Intent tap = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        tap.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        tap.putExtra("cn.jpush.android.EXTRA", extras);
        RuntimeEnvironment.getApplication().sendBroadcast(tap);
        return Ui.next();
    }

    @Test
    public void messageCentreShowsTilesWithDotsAndChatSessions() {
        MsgNewListActivity.launch(Ui.host());
        Activity centre = startNext();
        // Both chat sessions must load first. The order dot is then polled, and the system and
        // comment dots are read directly.
        assertTrue(waitFor(() -> shows(centre, "客服小美") && shows(centre, "王医生")));
        assertTrue(waitFor(() -> centre.findViewById(R.id.stvOrderDot).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.stvSysDot).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.stvCommentDot).getVisibility());
        // Tapping a session opens SessionActivity, which must load that chat's history. The
        // screen's texts serve as the failure message.
        Ui.click(centre, "王医生");
        Activity chat = Ui.next();
        assertEquals(SessionActivity.class, chat.getClass());
        assertTrue(screenTexts(chat).toString(), waitFor(() -> shows(chat, "阿莫西林胶囊")));
    }

    @Test
    public void orderMessagesOpenTheOrder() {
        MsgNewListActivity.launch(Ui.host());
        // The order, comment and system tiles open TradeActivity, HdMsgActivity and
        // SysMsgActivity, as the three tests below check.
        startNext().findViewById(R.id.llOrder).performClick();
        Activity trade = startNext();
        assertEquals(TradeActivity.class, trade.getClass());
        assertTrue(waitFor(() -> shows(trade, "订单已发货") && shows(trade, "支付成功")));
        Ui.pause();
        // The shipped-order row opens that order's detail, recognised on screen by its order
        // number.
        Ui.row(trade, "订单已发货").performClick();
        Activity order = Ui.next();
        assertEquals(OrderDetailActivity2.class, order.getClass());
        assertTrue(waitFor(() -> shows(order, "O202401010003")));
    }

    @Test
    public void anOrderPushTappedWhenLoggedOutClosesTheOrderMessages() {
        // Clearing the user cache signs the user out before the push arrives. The order messages
        // screen still opens but finishes itself at once.
        UserCache.getInstance().clearAll();
        Activity trade = tapPush("{\"mesType\":4}");
        assertEquals(TradeActivity.class, trade.getClass());
        assertTrue(trade.isFinishing());
    }

    @Test
    public void interactionMessagesOpenThePostAndTheGroup() {
        MsgNewListActivity.launch(Ui.host());
        startNext().findViewById(R.id.llComment).performClick();
        Activity hd = startNext();
        assertEquals(HdMsgActivity.class, hd.getClass());
        assertTrue(waitFor(() -> shows(hd, "赞了你的帖子") && shows(hd, "你创建的控糖互助已创建成功。")));
        // Each row is found by its own text. A like opens the post, and a group-created message
        // opens the group.
        Ui.row(hd, "赞了你的帖子").performClick();
        assertEquals(DtDetailActivity.class, Ui.next().getClass());
        Ui.row(hd, "社群创建成功").performClick();
        assertEquals(DtGroupDetailActivity.class, Ui.next().getClass());
    }

    @Test
    public void systemMessagesOpenTheGoodsAndTheAppealResult() {
        MsgNewListActivity.launch(Ui.host());
        startNext().findViewById(R.id.llSys).performClick();
        Activity sys = startNext();
        assertEquals(SysMsgActivity.class, sys.getClass());
        assertTrue(waitFor(() -> shows(sys, "秒杀开始提醒") && shows(sys, "帖子屏蔽")));
        Ui.row(sys, "秒杀开始提醒").performClick();
        assertEquals(GoodsDetailNewActivity.class, Ui.next().getClass());
        // Opening the appeal result must fetch the appeal exactly once.
        Ui.row(sys, "帖子屏蔽").performClick();
        assertEquals(DtAppealSuccessActivity.class, Ui.next().getClass());
        assertEquals(1, server.requests("healthy/api/v1/plat/video/getAppeal").size());
    }

    @Test
    public void discountMessagesOpenTheGoodsOrWaitForTheLive() {
        DiscountPushActivity.launch(Ui.host());
        Activity push = startNext();
        assertTrue(waitFor(() -> shows(push, "维生素C咀嚼片限时特惠") && shows(push, "健康直播即将开始")));
        // Only the live row shows the stv_live marker. Tapping that row just toasts 敬请期待, while
        // the goods row starts GoodsDetailActivity with goodsId g4.
        assertEquals(View.VISIBLE, Ui.row(push, "健康直播即将开始").findViewById(R.id.stv_live).getVisibility());
        Ui.row(push, "健康直播即将开始").performClick();
        assertEquals("敬请期待", Ui.toast());
        Ui.row(push, "维生素C咀嚼片限时特惠").performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g4", goods.getStringExtra("goodsId"));
    }

    @Test
    public void olderMessageListsShowTheServiceChatAndOpenTheDiscountMessages() {
        MsgListActivity.launch(Ui.host());
        Activity list = startNext();
        // The older list must show the service chat's time before its tiles are used. In both
        // MsgListActivity and MsgActivity, clDiscount opens DiscountPushActivity.
        assertTrue(waitFor(() -> shows(list, "6月1日上午 10:02")));
        list.findViewById(R.id.clDiscount).performClick();
        assertEquals(DiscountPushActivity.class, Ui.next().getClass());
        Ui.pause();
        MsgActivity.launch(Ui.host());
        startNext().findViewById(R.id.clDiscount).performClick();
        assertEquals(DiscountPushActivity.class, Ui.next().getClass());
    }

    @Test
    public void discountMessagesOpenedWhenLoggedOutClose() {
        // With no user signed in, the discount screen finishes right after starting.
        UserCache.getInstance().clearAll();
        DiscountPushActivity.launch(Ui.host());
        assertTrue(startNext().isFinishing());
    }

    @Test
    public void pushTapsOpenTheScreenTheirTypeNames() {
        // mesType is accepted as a number or as a string. 4, "11" and 26 open the order,
        // interaction and system lists.
        assertEquals(TradeActivity.class, tapPush("{\"mesType\":4}").getClass());
        assertEquals(HdMsgActivity.class, tapPush("{\"mesType\":\"11\"}").getClass());
        assertEquals(SysMsgActivity.class, tapPush("{\"mesType\":26}").getClass());

        // Types 5, 9, 13 and 19 open the follow, like-and-collect, comment-and-mention and
        // question lists, and each must load its row.
        Activity follow = tapPush("{\"mesType\":5}");
        assertEquals(MsgFollowMeActivity.class, follow.getClass());
        assertTrue(waitFor(() -> shows(follow, "健康达人阿明 关注了你")));
        Activity zan = tapPush("{\"mesType\":9}");
        assertEquals(MsgZanAndCollectActivity.class, zan.getClass());
        assertTrue(waitFor(() -> shows(zan, "营养师丽丽")));
        Activity comment = tapPush("{\"mesType\":13}");
        assertEquals(MsgCommentAndAtActivity.class, comment.getClass());
        assertTrue(screenTexts(comment).toString(), waitFor(() -> shows(comment, "跑步的小周")));
        Activity ask = tapPush("{\"mesType\":19}");
        assertEquals(MsgAskMeActivity.class, ask.getClass());
        assertTrue(waitFor(() -> shows(ask, "建议先测量一周血压再判断")));
        Ui.pause();
        Ui.row(ask, "建议先测量一周血压再判断").performClick();
        assertEquals(WenDaDetailActivity.class, Ui.next().getClass());

        // Type 20 with targetId chat2 and targetUserId u4 opens that chat and its history. Type 21
        // with no ids still opens SessionActivity.
        Activity doctor = tapPush("{\"mesType\":20,\"targetId\":\"chat2\",\"targetUserId\":\"u4\"}");
        assertEquals(SessionActivity.class, doctor.getClass());
        assertTrue(waitFor(() -> shows(doctor, "阿莫西林胶囊")));
        assertEquals(SessionActivity.class, tapPush("{\"mesType\":21}").getClass());
    }

    @Test
    public void pushTapsWithoutAKnownTypeOpenNothing() {
        // An unknown type (99) and a JSON array in place of an object are both broadcast, and
        // neither may start a screen.
        Intent tap = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        tap.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        tap.putExtra("cn.jpush.android.EXTRA", "{\"mesType\":99}");
        RuntimeEnvironment.getApplication().sendBroadcast(tap);
        tap.putExtra("cn.jpush.android.EXTRA", "[1]");
        RuntimeEnvironment.getApplication().sendBroadcast(tap);
        // The result of waitFor is ignored. The call only spends its wait, so that any start
        // caused by the two broadcasts would be recorded before the check.
        waitFor(() -> false);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void notificationSettingsKeepTheRecommendChoiceAndOpenSystemSettings() {
        MsgSetActivity.launch(Ui.host());
        Activity set = startNext();
        CompoundButton recommend = set.findViewById(R.id.switchRecommend);
        // The recommend switch starts checked. One click stores false under MSG_RECOMMEND, which
        // is read with a true default, so a missing key would read as on.
        assertTrue(recommend.isChecked());
        recommend.performClick();
        assertFalse(AppCache.getInstance().getBoolean("MSG_RECOMMEND", true));
        // switchNotify is disabled here, and swClick instead opens the app's details page in the
        // system settings.
        assertFalse(set.findViewById(R.id.switchNotify).isEnabled());
        set.findViewById(R.id.swClick).performClick();
        Intent settings = shadowOf(set).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
