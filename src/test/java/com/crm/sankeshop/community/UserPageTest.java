/*
 * Checks user home pages, following, the QR code screen, the fan and follow lists, blacklisting
 * and reporting a user, and unfollowing from the follows and fans screen. Pages are started with a
 * targetUserId extra, and the helper ta opens the older home page and waits for a line of its bio.
 * Server-side effects are confirmed by searching the test server's records for the target user's
 * id as JSON text.
 */
package com.crm.sankeshop.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.UserHomePageActivity;
import com.crm.sankeshop.ui.community.detail.QrCodeDetailActivity;
import com.crm.sankeshop.ui.community.report.ReportEditActivity;
import com.crm.sankeshop.ui.community.report.ReportSelectActivity;
import com.crm.sankeshop.ui.mine.personal.FansListActivity;
import com.crm.sankeshop.ui.mine.personal.FollowAndFansActivity;
import com.crm.sankeshop.ui.mine.personal.FollowListActivity;
import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;

import org.junit.Test;

/** 4.13 user home page, 4.14 the older one, 4.15 report / blacklist, 4.16 my follows and fans. */
public class UserPageTest extends CommTest {

    /**
     * Starts the older home page for the given user id and fails unless waitText appears.
     */
    private Activity ta(String id, String waitText) {
        Activity a = start(TaHomePageActivity.class, intent(TaHomePageActivity.class, "targetUserId", id));
        assertTrue(waitFor(() -> shows(a, waitText)));
        return a;
    }

    @Test
    public void newHomePageShowsUserAndPosts() {
        Activity a = start(UserHomePageActivity.class, intent(UserHomePageActivity.class, "targetUserId", "u2"));
        assertTrue(waitFor(() -> shows(a, "健康达人阿明") && shows(a, "春天喝点陈皮水")));
    }

    @Test
    public void oldHomePageTabsFollowQrAndLists() {
        Activity a = ta("u4", "全科医生，十年临床经验");
        assertTrue(waitFor(() -> row(a.getWindow().getDecorView(), "王医生") != null));
        // Following u4 must store a follow record whose targetId is u4.
        tap(a.findViewById(R.id.tvFollow));
        assertTrue(waitFor(() -> server.records("follows").toString().contains("\"targetId\":\"u4\"")));
        tap(a.findViewById(R.id.ivQrCode));
        Activity qr = next(QrCodeDetailActivity.class);
        assertTrue(shows(qr, "王医生"));
        // The count links are tested on u1's page, whose fans and follows come from seed data.
        Activity me = ta("u1", "爱生活，爱健康");
        tap(me.findViewById(R.id.tvFansCount));
        Activity fans = next(FansListActivity.class);
        assertTrue(waitFor(() -> shows(fans, "跑步的小周")));
        tap(me.findViewById(R.id.tvFollowCount));
        Activity follows = next(FollowListActivity.class);
        assertTrue(waitFor(() -> shows(follows, "营养师丽丽")));
    }

    @Test
    public void reportAndBlacklistUser() {
        Activity a = ta("u4", "全科医生，十年临床经验");
        tap(a.findViewById(R.id.ivDot));
        // Blacklisting goes through the dot menu and then a confirm dialog.
        tap(dialog().findViewById(R.id.tvHmd));
        tap(dialog().findViewById(R.id.tv_ui_confirm));
        assertTrue(waitFor(() -> "加入黑名单成功".equals(toast())));
        assertTrue(server.records("blacklist").toString().contains("\"targetId\":\"u4\""));

        tap(a.findViewById(R.id.ivDot));
        // A report passes through two screens: a reason is picked from a list, then text is
        // entered, and the submitted text must be stored in a report record.
        tap(dialog().findViewById(R.id.tvJb));
        ReportSelectActivity select = next(ReportSelectActivity.class);
        tapText(select.getWindow().getDecorView(), "广告，虚假");
        ReportEditActivity edit = next(ReportEditActivity.class);
        ((EditText) edit.findViewById(R.id.etContent)).setText("发广告");
        tap(edit.findViewById(R.id.tvSubmit));
        assertTrue(waitFor(() -> "举报成功".equals(toast())));
        assertTrue(server.records("reports").toString().contains("发广告"));
    }

    @Test
    public void myFollowsAndFansFollowBack() {
        Activity a = start(FollowAndFansActivity.class, intent(FollowAndFansActivity.class, "targetUserId", "u1"));
        assertTrue(waitFor(() -> shows(a, "营养师丽丽") && shows(a, "健康达人阿明")));
        // Tapping the follow state on a followed row unfollows. The follow record for u3 goes away
        // and the button shows the follow label again.
        tap(row(a.getWindow().getDecorView(), "营养师丽丽").findViewById(R.id.stvIsGuanzhu));
        assertTrue(waitFor(() -> !server.records("follows").toString().contains("\"targetId\":\"u3\"")));
        assertTrue(waitFor(() -> shows(a, "关注")));
    }
}
