/*
 * Checks the older picture and video post screens, the topic page and its two sort tabs, and the
 * appeal flow for a removed post. The post screens are entered by tapping a post row on a user's
 * home page, so the app chooses the screen type from the post itself. The topic and appeal screens
 * are started directly with intent extras. Results are read from the screens, from the video
 * screen's fragments and from the test server's request and record logs.
 */
package com.crm.sankeshop.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.detail.DtDetailPicActivity;
import com.crm.sankeshop.ui.community.detail.DtDetailVideoActivity;
import com.crm.sankeshop.ui.community.detail.TopicDetailActivity;
import com.crm.sankeshop.ui.community.detail.VideoCommentListDialog;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealActivity;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealRejectActivity;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealSuccessActivity;
import com.crm.sankeshop.ui.community.detail.DtDetailActivity;

import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;

import org.junit.Test;

/** 4.4 the older picture and video post screens, 4.5 topic page, 4.12 appeal of a taken-down post. */
public class PostScreensTest extends CommTest {

    @Test
    public void picturePostShowsPicturesAndComments() {
        // The home page loads asynchronously, so the test waits until a row with the author's name
        // exists before tapping it.
        Activity home = start(TaHomePageActivity.class, intent(TaHomePageActivity.class, "targetUserId", "u2"));
        assertTrue(waitFor(() -> row(home.getWindow().getDecorView(), "健康达人阿明") != null));
        tap(row(home.getWindow().getDecorView(), "健康达人阿明"));
        // A picture post opens the picture screen, which shows the first of three pictures and a
        // count of three comments.
        Activity a = next(DtDetailPicActivity.class);
        assertTrue(waitFor(() -> shows(a, "1/3") && shows(a, "共3条评论") && shows(a, "学到了，谢谢分享！")));
    }

    @Test
    public void videoPostOpensItsCommentSheet() {
        Activity home = start(TaHomePageActivity.class, intent(TaHomePageActivity.class, "targetUserId", "u5"));
        assertTrue(waitFor(() -> row(home.getWindow().getDecorView(), "跑步的小周") != null));
        tap(row(home.getWindow().getDecorView(), "跑步的小周"));
        Activity a = next(DtDetailVideoActivity.class);
        assertTrue(waitFor(() -> shows(a, "今天完成10公里")));
        // The comment icon in the video row opens a dialog fragment, not an activity, so the test
        // looks for it among the support fragments.
        tap(row(a.getWindow().getDecorView(), "今天完成10公里").findViewById(R.id.ivComment));
        assertTrue(waitFor(() -> {
            // Each poll walks the current fragments, because the sheet appears asynchronously. It
            // matches only once its view shows a count of zero comments.
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a)
                    .getSupportFragmentManager().getFragments()) {
                if (f instanceof VideoCommentListDialog && find(f.getView(), "共0条评论") != null) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void topicPageHotAndNew() {
        Activity a = start(TopicDetailActivity.class, intent(TopicDetailActivity.class, "topicId", "t1"));
        assertTrue(waitFor(() -> shows(a, "#春季养生") && shows(a, "最热") && shows(a, "最新")));
        // Both tabs must query topic t1, one with type 0 and the other with type 1. Both are
        // matched as text in the request log.
        assertTrue(waitFor(() -> server.requests().toString().contains("\"targetId\":\"t1\",\"type\":0")
                && server.requests().toString().contains("\"targetId\":\"t1\",\"type\":1")));
    }

    @Test
    public void appealSubmitRejectAndApproved() {
        Activity a = start(DtAppealActivity.class, intent(DtAppealActivity.class, "dtTitle", "第一次发帖", "id", "dt5"));
        // Submitting without a reason is refused with a toast.
        tap(a.findViewById(R.id.tvSubmit));
        assertEquals("请输入申诉原因", toast());
        ((EditText) a.findViewById(R.id.tvReject)).setText("内容是原创的");
        tap(a.findViewById(R.id.tvSubmit));
        assertTrue(waitFor(() -> "提交成功".equals(toast())));
        assertTrue(server.records("appeals").toString().contains("内容是原创的"));

        // The reject screen shows the reason passed in as an intent extra. Its create button leads
        // back to a new appeal form.
        Activity rejected = start(DtAppealRejectActivity.class, intent(DtAppealRejectActivity.class,
                "dtTitle", "第一次发帖", "id", "dt5", "rejectReason", "证据不足"));
        assertTrue(shows(rejected, "证据不足"));
        tap(rejected.findViewById(R.id.tvCreate));
        next(DtAppealActivity.class);

        // The success screen needs only the post id, and its go button opens the post detail.
        Activity ok = start(DtAppealSuccessActivity.class, intent(DtAppealSuccessActivity.class, "id", "dt5"));
        tap(ok.findViewById(R.id.tvGo));
        next(DtDetailActivity.class);
    }
}
