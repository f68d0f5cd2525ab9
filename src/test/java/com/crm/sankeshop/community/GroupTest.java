/*
 * Exercises the group screens: a group's own feed, a join request, the joined and created lists,
 * creating a group that waits for review, reapplying after a rejection, an owner removing a member
 * and approving a request, and search by name. Screens are started directly with a dtGroupId
 * extra, and each step waits for seeded text before it acts. Each result is confirmed on screen or
 * by a toast, and again in the test server's stored records, which are read back as JSON text. The
 * login calls switch the acting user partway through a test, so the order of steps in the owner
 * test matters.
 */
package com.crm.sankeshop.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.ui.community.group.list.DtGroupSearchActivity;
import com.crm.sankeshop.ui.community.group.list.MyDtGroupActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupAuditingActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupCreateActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupEditActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupRejectActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupUserApplyActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupUserDelActivity;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.EasyTitleBar;

import org.junit.Test;

/** 4.7 group detail, 4.8 my groups, 4.9 create -> review, 4.10 manage, 4.11 search. */
public class GroupTest extends CommTest {

    /**
     * Starts the detail screen for the given group id and fails unless waitText appears, so
     * callers go on only after that group's data has loaded.
     */
    private Activity group(String id, String waitText) {
        Activity a = start(DtGroupDetailActivity.class, intent(DtGroupDetailActivity.class, "dtGroupId", id));
        assertTrue(waitFor(() -> shows(a, waitText)));
        return a;
    }

    @Test
    public void groupDetailShowsItsPostsAndJoinWaitsForReview() {
        Activity joined = group("gr1", "春天喝点陈皮水");
        // The feed holds only this group's posts, so a post from another group must be absent.
        assertTrue(shows(joined, "控糖第30天") && !shows(joined, "家庭常备药清单"));
        Activity other = group("gr3", "控糖互助");
        // Group gr3 needs approval, so following it only files a request: a review toast appears
        // and a membership record mentioning gr3 is stored.
        tap(other.findViewById(R.id.tvFollow));
        assertTrue(waitFor(() -> "该社群已开启审核，审核通过后可加入社群".equals(toast())));
        assertTrue(server.records("groupMembers").toString().contains("gr3"));
    }

    @Test
    public void myGroupsJoinedAndCreated() {
        Activity a = start(MyDtGroupActivity.class, intent(MyDtGroupActivity.class));
        // The counts in the tab titles come from seed data: the default user has joined one group
        // and created none.
        assertTrue(waitFor(() -> shows(a, "我加入的(1)") && shows(a, "养生交流群")));
        assertTrue(shows(a, "我创建的(0)"));
    }

    @Test
    public void createGroupGoesToReview() {
        Activity mine = start(MyDtGroupActivity.class, intent(MyDtGroupActivity.class));
        // The title bar's right icon leads to group creation. With no group on file it opens the
        // create form.
        tap(((EasyTitleBar) mine.findViewById(R.id.titleBar)).getRightImgView());
        DtGroupCreateActivity create = next(DtGroupCreateActivity.class);
        // Submitting with an empty name is refused with a toast before any data is sent.
        tap(create.findViewById(R.id.tvConfirm));
        assertEquals("请输入社群名", toast());
        ((EditText) create.findViewById(R.id.etName)).setText("护眼小组");
        // Storage permission is granted first so the picture picker can open.
        grantStorage();
        tap(create.findViewById(R.id.llIv));
        choosePicture();
        ((EditText) create.findViewById(R.id.etKeyword)).setText("护眼");
        tap(create.findViewById(R.id.tvConfirm));
        // The form closes once the group is accepted, and the stored record must carry the new
        // name.
        assertTrue(waitFor(() -> create.isFinishing()));
        assertTrue(server.records("groups").toString().contains("护眼小组"));
        // After creation the app moves to the auditing screen. The same right icon then leads
        // there too, because the user's group is now pending.
        next(DtGroupAuditingActivity.class);
        tap(((EasyTitleBar) mine.findViewById(R.id.titleBar)).getRightImgView());
        next(DtGroupAuditingActivity.class);
    }

    @Test
    public void rejectedGroupCanBeReapplied() {
        // Switches to a user whose seeded group was rejected, so the right icon opens the
        // rejection screen with its reason.
        login("13800138003"); // 王医生's group was rejected
        Activity mine = start(MyDtGroupActivity.class, intent(MyDtGroupActivity.class));
        tap(((EasyTitleBar) mine.findViewById(R.id.titleBar)).getRightImgView());
        Activity reject = next(DtGroupRejectActivity.class);
        assertTrue(shows(reject, "社群简介不完整"));
        // The create button on the rejection screen reopens the create form for a new application.
        tap(reject.findViewById(R.id.tvCreate));
        next(DtGroupCreateActivity.class);
    }

    @Test
    public void ownerRemovesMemberAndApprovesRequest() {
        // Signs in as the owner of gr1 so that the dot on the detail screen opens the edit screen.
        login("13800138001"); // 健康达人阿明 owns 养生交流群
        Activity g = group("gr1", "养生交流群");
        tap(g.findViewById(R.id.ivDot));
        DtGroupEditActivity edit = next(DtGroupEditActivity.class);
        assertTrue(waitFor(() -> shows(edit, "养生交流群")));
        tap(edit.findViewById(R.id.llMember));
        DtGroupUserDelActivity del = next(DtGroupUserDelActivity.class);
        assertTrue(waitFor(() -> shows(del, "营养师丽丽")));
        // The right text in the title bar enters selection mode. The member row is then tapped to
        // select it before delete.
        tap(((EasyTitleBar) del.findViewById(R.id.titleBar)).getRightText());
        tapText(del.getWindow().getDecorView(), "营养师丽丽");
        tap(del.findViewById(R.id.stvDelete));
        // Deletion needs confirming in a dialog. After that the row leaves the list and member
        // record gm3 is gone from the server.
        tap(dialog().findViewById(R.id.tv_ui_confirm));
        assertTrue(waitFor(() -> !shows(del, "营养师丽丽")));
        assertFalse(server.records("groupMembers").toString().contains("\"gm3\""));

        // Switches to the owner of gr2, whose request list holds a request from the first user.
        login("13800138004"); // 跑步的小周 owns 城市跑团, 健康达人阿明 asked to join
        Activity apply = start(DtGroupUserApplyActivity.class, intent(DtGroupUserApplyActivity.class, "dtGroupId", "gr2"));
        assertTrue(waitFor(() -> shows(apply, "健康达人阿明")));
        // The owner's own entry and any already approved entries must not be listed.
        assertFalse(shows(apply, "跑步的小周") || shows(apply, "已同意")); // the owner asked for nothing
        tap(row(apply.getWindow().getDecorView(), "健康达人阿明").findViewById(R.id.tvAgree));
        // Approving stores membership gm5 for user u2 in group gr2 with status 1. It is matched as
        // exact JSON text, so the order of the fields counts.
        assertTrue(waitFor(() -> server.records("groupMembers").toString().contains("{\"id\":\"gm5\",\"aid\":\"gr2\",\"uid\":\"u2\",\"status\":1")));
    }

    @Test
    public void searchGroupsByName() {
        Activity a = start(DtGroupSearchActivity.class, intent(DtGroupSearchActivity.class));
        assertTrue(waitFor(() -> shows(a, "控糖互助")));
        // The query goes into the search view's edit box, and the IME search action submits it as
        // the keyboard's search key would.
        EditText et = ((CommSearchView) a.findViewById(R.id.searchView)).getEditTextView();
        et.setText("跑团");
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The results replace the old list rather than adding to it, so the unmatched group must
        // disappear.
        assertTrue(waitFor(() -> shows(a, "城市跑团") && !shows(a, "控糖互助")));
    }
}
