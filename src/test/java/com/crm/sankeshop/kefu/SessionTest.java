/*
 * Drives SessionActivity with a logged-in user in three modes: online service, exclusive service
 * and doctor chat. What was sent is judged from the server's "chatMessages" records. openOnline
 * opens the online chat and waits until the SocketManager client is open, so messages go out over
 * a live socket. The connection is closed after each test. In these tests message type 1 is text,
 * 2 a picture, 3 voice, 4 an order card and 5 a goods card. Picture and voice are uploaded first,
 * then sent as their file URL.
 */
package com.crm.sankeshop.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.community.CommTest;
import com.crm.sankeshop.hospital.Ui;
import com.crm.sankeshop.ui.common.PreviewImgActivity;
import com.crm.sankeshop.ui.hospital.consultation.ConsultationDetailActivity;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionDetailActivity;
import com.crm.sankeshop.ui.im.widget.RecorderMenu;
import com.crm.sankeshop.ui.kefu.SelectGoodsActivity;
import com.crm.sankeshop.ui.kefu.SessionActivity;
import com.crm.sankeshop.ui.kefu.adapter.SessionAdapter;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.websocket.SocketManager;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** The chat session in its three modes and the cards it shows. */
public class SessionTest extends AppTest {

    @Before
    public void freshData() {
        server.reset();
        // Every test here needs the logged-in user, so the login is done before each one.
        login("13800138000");
    }

    @After
    public void hangUp() {
        // SocketManager is a process-wide singleton. Without closing, the next test's openOnline
        // could find this test's client already open.
        SocketManager.getInstance().closeConnect();
    }

    /**
     * A record counts only if it has the type, sender u1 and an id of digits alone. A record
     * failing any of these tests is ignored.
     */
    private boolean sent(int type) {
        for (JsonObject m : server.records("chatMessages")) {
            if (m.get("type").getAsInt() == type && "u1".equals(m.get("send").getAsString())
                    && m.get("id").getAsString().matches("\\d+")) {
                return true;
            }
        }
        return false;
    }

    /** The message the demo user sent of the type (its content), or null. */
    private String sentMsg(int type) {
        // Uses the same filter as sent and returns the first match's msg. For pictures and voice
        // that is the uploaded file's URL.
        for (JsonObject m : server.records("chatMessages")) {
            if (m.get("type").getAsInt() == type && "u1".equals(m.get("send").getAsString())
                    && m.get("id").getAsString().matches("\\d+")) {
                return m.get("msg").getAsString();
            }
        }
        return null;
    }

    private Activity openOnline() {
        UiUtils.goOnlineKeFu(Ui.host());
        Activity chat = Ui.next();
        assertEquals(SessionActivity.class, chat.getClass());
        // Waiting for the last history message as well as the title makes sure the history has
        // loaded.
        assertTrue(waitFor(() -> shows(chat, "在线客服") && shows(chat, "已为您催促仓库，今天内发出")));
        // The socket must be open before anything is sent, or the sends in the tests would have no
        // connection to use.
        assertTrue(waitFor(() -> SocketManager.getInstance().getClient() != null
                && SocketManager.getInstance().getClient().isOpen()));
        return chat;
    }

    @Test
    public void onlineServiceSendsTextOrderAndGoodsCardsThatOpenTheirScreens() {
        Activity chat = openOnline();
        // no send key for an empty message, no more panel until its key, no cancel outside a consultation
        assertFalse(chat.findViewById(R.id.stvSend).isShown() || chat.findViewById(R.id.llMoreBox).isShown()
                || chat.findViewById(R.id.tvCancelConsult).isShown() || shows(chat, "拍照"));
        ((EditText) chat.findViewById(R.id.etContent)).setText("有优惠券吗？");
        // The send key appears only once the box holds text.
        assertTrue(chat.findViewById(R.id.stvSend).isShown());
        chat.findViewById(R.id.stvSend).performClick();
        // the list scrolls to the newest message 50 ms after it is added
        assertTrue(waitFor(() -> {
            // Settling inside the poll advances the clock on each round, so the delayed scroll
            // runs and the new bubbles are laid out.
            Ui.settle();
            // The second text is the reply that comes back after the user's message.
            return shows(chat, "有优惠券吗？") && shows(chat, "您好，已收到您的消息，客服小美稍后为您解答。");
        }));
        assertTrue(sent(1));

        // Ui.pause waits 600 ms, past the half-second tap guard, before the more key.
        Ui.pause();
        chat.findViewById(R.id.ivMore).performClick();
        assertTrue(chat.findViewById(R.id.llMoreBox).isShown() && shows(chat, "拍照"));
        Ui.pause();
        chat.findViewById(R.id.llSelectOrder).performClick();
        assertTrue(waitFor(() -> Ui.find(chat, "订单号：") != null));
        // The picked order row has its own send key. Pressing it sends the order as a type 4 card.
        Ui.row(chat, "订单号：").findViewById(R.id.stvSend).performClick();
        assertTrue(waitFor(() -> sent(4)));
        Ui.settle();
        Ui.pause();
        View order = Ui.row(chat, "订单号：O");
        // The card is tapped through a touch on its order number, which opens the order detail.
        touch(order, order.findViewById(R.id.tvOrderNo));
        assertEquals(OrderDetailActivity2.class, Ui.next().getClass());

        Ui.pause();
        chat.findViewById(R.id.llSelectGoods).performClick();
        Activity pick = Ui.next();
        assertEquals(SelectGoodsActivity.class, pick.getClass());
        assertTrue(waitFor(() -> shows(pick, "感冒灵颗粒")));
        // The search box is a compound view: its text field and its search key are found inside
        // it.
        View box = pick.findViewById(R.id.searchView);
        ((EditText) box.findViewById(R.id.et_search)).setText("血压");
        box.findViewById(R.id.tv_search).performClick();
        // Searching "血压" leaves the blood pressure monitor and drops the cold medicine.
        assertTrue(waitFor(() -> shows(pick, "电子血压计") && !shows(pick, "感冒灵颗粒")));
        Ui.row(pick, "电子血压计").performClick();
        // Robolectric does not pass one activity's result to another by itself. So the picker's
        // result code and intent are handed to the chat with receiveResult.
        assertTrue(pick.isFinishing());
        shadowOf(chat).receiveResult(new Intent(chat, SelectGoodsActivity.class),
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The picked goods arrives in the chat as a type 5 card.
        assertTrue(waitFor(() -> sent(5)));
        Ui.settle();
        Ui.pause();
        View goods = Ui.row(chat, "电子血压计");
        touch(goods, goods.findViewById(R.id.tvGoodsName));
        assertEquals(GoodsDetailNewActivity.class, Ui.next().getClass());
    }

    @Test
    public void exclusiveServiceShowsItsAgentAndHistory() {
        UiUtils.goVipKeFu(Ui.host());
        Activity chat = Ui.next();
        assertEquals(SessionActivity.class, chat.getClass());
        assertTrue(waitFor(() -> shows(chat, "专属客服") && shows(chat, "我的订单什么时候发货？")));
        // Exactly one history page request fills the exclusive chat.
        assertEquals(1, server.requests("im/api/chat/historyPage").size());
    }

    @Test
    public void doctorChatShowsTheConsultationAndItsCards() {
        UiUtils.goDocChat(Ui.host(), "chat2", "u4", "王医生", "");
        Activity chat = Ui.next();
        assertTrue(screenTexts(chat).toString(), waitFor(() -> shows(chat, "待接诊") && shows(chat, "阿莫西林胶囊")));
        // While the consultation waits for the doctor, the input box is hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.llChatBox).getVisibility());

        ((androidx.recyclerview.widget.RecyclerView) chat.findViewById(R.id.rvMsg)).scrollToPosition(0);
        Ui.settle();
        Ui.row(chat, "病情描述").findViewById(R.id.bubble).performClick();
        assertEquals(ConsultationDetailActivity.class, Ui.next().getClass());
        ((androidx.recyclerview.widget.RecyclerView) chat.findViewById(R.id.rvMsg)).scrollToPosition(4);
        Ui.settle();
        Ui.row(chat, "小桑(").findViewById(R.id.bubble).performClick();
        assertEquals(PrescriptionDetailActivity.class, Ui.next().getClass());
        // Climbs from the first shown picture to its row, the RecyclerView's direct child, so that
        // row's bubble is tapped.
        View row = chat.findViewById(R.id.ivPic);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.bubble).performClick();
        assertEquals(PreviewImgActivity.class, Ui.next().getClass());

        // Cancelling asks first. Confirming sends one cancel request and closes the chat.
        chat.findViewById(R.id.tvCancelConsult).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(waitFor(() -> chat.isFinishing()));
        assertEquals(1, server.requests("healthy/shopConsultation/cancel").size());
    }

    @Test
    public void pictureFromTheGalleryIsUploadedAndSent() throws Exception {
        Activity chat = openOnline();
        // lastClickTime is the picture library's static tap guard. Setting it to zero keeps the
        // taps below from being taken as a quick repeat of an earlier one.
        Field guard = DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        guard.setLong(null, 0L);
        CommTest.grantStorage();
        CommTest.tap(chat.findViewById(R.id.ivMore));
        CommTest.tap(chat.findViewById(R.id.llSelectPic));
        CommTest.choosePicture();
        // The picture must be sent as type 2 after exactly one upload, with a URL under the
        // server's files path.
        assertTrue(waitFor(() -> sent(2)));
        assertEquals(1, server.requests("storage/file/upload/save").size());
        assertTrue(sentMsg(2).startsWith(server.baseUrl() + "files/"));
        Ui.settle();
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        // Walks back from the newest message to the last one of type 2. If none is found, at ends
        // at -1 and the row lookup fails the assert.
        int at = ((SessionAdapter) list.getAdapter()).getData().size() - 1;
        while (at >= 0 && ((SessionAdapter) list.getAdapter()).getData().get(at).type != 2) {
            at--;
        }
        // findViewByPosition returns a view only for a laid-out row, which is why the settle above
        // is needed.
        View row = list.getLayoutManager().findViewByPosition(at);
        assertTrue(row != null && row.isShown() && row.findViewById(R.id.ivPic) != null);
    }

    @Test
    public void heldRecordingIsUploadedAndSentAsVoice() throws Exception {
        Activity chat = openOnline();
        // Microphone permission is granted first so the audio key shows the record menu.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CommTest.tap(chat.findViewById(R.id.ivAudio));
        RecorderMenu menu = chat.findViewById(R.id.recordMenu);
        // The latest toast is the failure message, in case the menu is refused.
        assertTrue(CommTest.toast(), waitFor(() -> menu.getVisibility() == View.VISIBLE));
        // Pressing down on the menu starts a recording, which sets the file read below.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // acts as the microphone: a short AMR file where the recorder was told to write
        Field target = RecorderMenu.class.getDeclaredField("recordFile");
        // recordFile is private, so it is read by reflection to write where the recorder points.
        target.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((File) target.get(menu))) {
            // The "#!AMR\n" header, then 150 blocks of 32 bytes each.
            out.write("#!AMR\n".getBytes("US-ASCII"));
            for (int i = 0; i < 150; i++) {
                out.write(0x3C);
                out.write(new byte[31]);
            }
        }
        // Runs the main looper's clock 3200 ms while the press is held, and the up event is
        // stamped at the same time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 3200, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(waitFor(() -> sent(3)));
        assertEquals(1, server.requests("storage/file/upload/save").size());
        assertTrue(sentMsg(3).startsWith(server.baseUrl() + "files/"));
        Ui.settle();
        // The recording shows in the chat with the label "3＂".
        assertTrue(shows(chat, "3＂"));
    }

    @Test
    public void loadingMoreShowsOlderMessages() {
        Activity chat = openOnline();
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        // The first page holds 10 messages, and the older one is not among them.
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(shows(chat, "你好，想咨询一下退货"));
        ((SmartRefreshLayout) chat.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(waitFor(() -> server.requests("im/api/chat/historyPage").size() == 2));
        // The second page request must carry the expected timeFlag value.
        assertEquals("2024-05-30 10:02:00",
                server.requests("im/api/chat/historyPage").get(1).params.get("timeFlag").getAsString());
        // the 12 messages of the customer-service chat, none of the doctor's chat
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12));
        // Scrolled to the top so the older messages are laid out and can be found as shown text.
        list.scrollToPosition(0);
        Ui.settle();
        assertTrue(shows(chat, "你好，想咨询一下退货") && shows(chat, "您好，请提供订单号"));
    }
}
