/*
 * Drives the community tab of the main screen and checks what it shows: joined groups, groups to
 * join, feed posts, the picture grid and the first-visit tip dialog. It also checks the
 * full-screen preview of a grid picture and the topic and user links inside a post's text. Every
 * test reaches the tab through openTab, which waits until a seeded feed post is on screen, so
 * later assertions run against loaded data. Robolectric's ShadowDialog is reset between the two
 * visits in the tip test, so the second check cannot pick up the dialog from the first visit.
 */
package com.crm.sankeshop.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.detail.TopicDetailActivity;
import com.crm.sankeshop.ui.community.widget.FourImageLayout;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.common.PreviewImgActivity;
import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 4.1 community tab: my groups, groups to join, the feed with links and image grids, the first-visit tip;
 * 4.17 full-screen preview of a grid picture. */
public class CommunityHomeTest extends CommTest {

    /**
     * Starts the main screen, switches to the community tab and waits for a seeded post to appear,
     * then returns the main activity so callers can search its views.
     */
    private Activity openTab() {
        Activity main = start(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.ll_community).performClick();
        waitFor(() -> shows(main, "春天喝点陈皮水"));
        return main;
    }

    @Test
    public void tabShowsGroupsFeedAndTipOnlyOnce() {
        Activity main = openTab();
        // Right after the tab loads, the first-visit tip is expected to be the latest dialog.
        Dialog tip = dialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.tvClose).performClick();
        assertFalse(tip.isShowing());
        assertTrue(shows(main, "养生交流群"));   // joined
        assertTrue(shows(main, "城市跑团"));     // to join
        assertTrue(shows(main, "控糖第30天"));
        // The seeded post has three pictures, as the preview's 2/3 shows. They fill grid slots one
        // to three, so the third slot is shown and the fourth is hidden.
        FourImageLayout grid = main.findViewById(R.id.fourImages);
        assertTrue(grid.findViewById(R.id.four3).isShown());
        assertFalse(grid.findViewById(R.id.four4).isShown());
        main.finish();
        // Clearing Robolectric's dialog record before reopening the tab means a null dialog()
        // afterwards shows that the tip was not shown again.
        ShadowDialog.reset();
        openTab();
        assertNull(dialog());
    }

    @Test
    public void gridPictureOpensFullScreenPreview() {
        Activity main = openTab();
        FourImageLayout grid = main.findViewById(R.id.fourImages);
        // Tapping the second slot should open the preview on that picture, shown as position 2 of
        // 3.
        grid.findViewById(R.id.four2).performClick();
        Activity preview = next(PreviewImgActivity.class);
        assertTrue(shows(preview, "2/3"));
    }

    @Test
    public void feedLinksOpenTopicAndMentionedUser() {
        Activity main = openTab();
        TextView content = (TextView) find(main.getWindow().getDecorView(), "春天喝点陈皮水");
        // Collects every clickable span in the post text. The text each span covers decides which
        // screen it must open.
        ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        for (ClickableSpan span : spans) {
            String label = content.getText().subSequence(((Spanned) content.getText()).getSpanStart(span),
                    ((Spanned) content.getText()).getSpanEnd(span)).toString();
            // Calling onClick directly runs the span's action without any touch handling, and
            // startNext then takes the activity it launched.
            span.onClick(content);
            Activity opened = startNext();
            // Spans whose text starts with # are topic links, and every other span is treated as a
            // user mention.
            if (label.startsWith("#")) {
                assertEquals(TopicDetailActivity.class, opened.getClass());
                assertTrue(waitFor(() -> shows(opened, "#春季养生")));
            } else {
                assertEquals(TaHomePageActivity.class, opened.getClass());
                assertTrue(waitFor(() -> shows(opened, "国家二级营养师")));
            }
        }
        // This is checked after the loop, because a text with fewer than two spans would otherwise
        // pass: the loop asserts nothing when it has no spans.
        assertTrue(spans.length >= 2);
    }
}
