/*
 * Covers the post detail screen: its text, goods, comments and replies, the like and favourite
 * toggles, link labels in the text, deleting one's own post, a comment with a picture and a
 * mention, refusing empty or non-member comments, and the share sheet. Each test opens a post by
 * id through open and waits for seeded text, then acts through taps and dialogs. It checks the
 * toast, the screen and the test server's records. Server data can be changed before a post is
 * opened, as the link test does, so the screen renders the changed field.
 */
package com.crm.sankeshop.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.at.AtUserSelectActivity;
import com.crm.sankeshop.ui.community.detail.DtDetailActivity;
import com.crm.sankeshop.ui.mine.see.MySeeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 4.2 post detail, 4.3 comments with image and @mention, 4.18 share sheet. */
public class PostDetailTest extends CommTest {

    /**
     * Starts the detail screen for the given post id and fails unless waitText is shown.
     */
    private Activity open(String id, String waitText) {
        Activity a = start(DtDetailActivity.class, intent(DtDetailActivity.class, "id", id));
        assertTrue(waitFor(() -> shows(a, waitText)));
        return a;
    }

    @Test
    public void detailShowsPostGoodsCommentsAndRepliesAndLikesAndFavourites() {
        Activity a = open("dt1", "学到了，谢谢分享！");
        assertTrue(shows(a, "春天喝点陈皮水") && shows(a, "健胃消食片") && shows(a, "不客气，坚持喝效果更好"));
        // In the seed data the user already likes dt1 and has not collected it. The two taps
        // therefore remove like lk1 and add a collect record.
        tap(a.findViewById(R.id.llZan));       // already liked: unlike
        tap(a.findViewById(R.id.llCollect));   // not yet collected: collect
        assertTrue(waitFor(() -> server.records("postCollects").toString().contains("\"dt1\"")));
        assertFalse(server.records("likes").toString().contains("\"lk1\""));
    }

    @Test
    public void eachOfTwoLinksInThePostTextBecomesALinkLabel() {
        // The post text holds two URLs. Each URL is replaced by a link label, so the words around
        // them stay and the addresses go. The assert's message argument prints the actual text if
        // it fails.
        server.setField("posts", "dt1", "detail", "看 https://a.example.com/x 和 https://b.example.com/y 吧");
        Activity a = open("dt1", "学到了，谢谢分享！");
        String text = ((TextView) a.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(text, text.startsWith("看   网页链接 和   网页链接 吧"));
    }

    @Test
    public void deleteOwnPostAfterConfirm() {
        Activity a = open("dt5", "第一次发帖");
        tap(a.findViewById(R.id.ivDot));
        // The dot menu opens a sheet. Its delete entry then asks for confirmation in a second
        // dialog.
        tap(dialog().findViewById(R.id.tvDelete));
        tap(dialog().findViewById(R.id.tv_ui_confirm));
        assertTrue(waitFor(() -> a.isFinishing()));
        assertFalse(server.records("posts").toString().contains("\"dt5\""));
        assertEquals("删除成功", toast());
        // the viewed post is gone from the browsing history, which still opens
        Activity see = start(MySeeActivity.class, intent(MySeeActivity.class));
        // The history screen still loads, and its post tab counts two entries.
        assertTrue(waitFor(() -> shows(see, "帖子(2)")));
    }

    @Test
    public void commentWithPictureAndMentionIsListed() {
        Activity a = open("dt1", "学到了，谢谢分享！");
        // The comment button opens a sheet dialog that holds the input field, the picture button
        // and the mention button.
        tap(a.findViewById(R.id.stvComment));
        Dialog sheet = dialog();
        ((EditText) sheet.findViewById(R.id.etContent)).setText("收藏了 ");
        grantStorage();
        tap(sheet.findViewById(R.id.ivPic));
        choosePicture();
        tap(sheet.findViewById(R.id.ivAt));
        // The mention picker is a separate activity. Choosing a user there returns to the sheet
        // with the @name added to the text.
        AtUserSelectActivity picker = next(AtUserSelectActivity.class);
        assertTrue(waitFor(() -> shows(picker, "营养师丽丽")));
        tapText(picker.getWindow().getDecorView(), "营养师丽丽");
        tap(sheet.findViewById(R.id.tvSend));
        // The comment must show its text plus the mention, and the stored record must hold the
        // mentioned user's id u3. A logged request containing "upload" shows that the picture was
        // sent.
        assertTrue(waitFor(() -> shows(a, "收藏了 @营养师丽丽")));
        String saved = server.records("comments").toString();
        assertTrue(saved.contains("收藏了 @营养师丽丽") && saved.contains("u3"));
        assertTrue(server.requests().toString().contains("upload"));
    }

    @Test
    public void emptyCommentIsRefused() {
        Activity a = open("dt1", "学到了，谢谢分享！");
        // The count is taken first so the test can prove that nothing was saved.
        int before = server.records("comments").size();
        tap(a.findViewById(R.id.stvComment));
        Dialog sheet = dialog();
        ((EditText) sheet.findViewById(R.id.etContent)).setText("   ");
        tap(sheet.findViewById(R.id.tvSend));
        assertEquals("请输入内容", toast());
        assertTrue(sheet.isShowing());
        assertEquals(before, server.records("comments").size());
    }

    @Test
    public void nonMemberCannotComment() {
        // Post dt4 belongs to a group this user has not joined, so the comment button only shows a
        // toast.
        Activity a = open("dt4", "家庭常备药清单");
        tap(a.findViewById(R.id.stvComment));
        assertEquals("加入社群后才可操作", toast());
    }

    @Test
    public void shareSheetWithoutWeChatAndCopyLink() {
        Activity a = open("dt1", "学到了，谢谢分享！");
        tap(a.findViewById(R.id.llShare));
        // No chat client is installed in the test environment, so sharing to friends only shows a
        // toast.
        tap(dialog().findViewById(R.id.tvShareFriend));
        assertEquals("您还没有安装微信客户端哦!", toast());
        tap(a.findViewById(R.id.llShare));
        tap(dialog().findViewById(R.id.tvCopyLink));
        assertEquals("已复制到剪贴板", toast());
        // The copied link must end with the post detail route for id dt1. The part before it is
        // not checked.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("#/communityPages/postsDetail?id=dt1"));
    }
}
